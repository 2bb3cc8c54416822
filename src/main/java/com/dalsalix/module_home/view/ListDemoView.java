/*
 * Marker view contract for a list screen, adding nothing to BaseMVVMView.
 */
package com.dalsalix.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface ListDemoView extends BaseMVVMView {
	
}
