// Stand-in for XPopup's PopupInfo (not the real library): the options a Builder gives a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean autoOpenSoftInput;
    public boolean autoFocusEditText = true;
    public XPopupCallback xPopupCallback;
}
