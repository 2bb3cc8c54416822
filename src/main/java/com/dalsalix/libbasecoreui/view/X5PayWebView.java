/*
 * Extends BaseMVVMView without adding members, giving a distinct view type.
 */
package com.dalsalix.libbasecoreui.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface X5PayWebView  extends BaseMVVMView {
}
