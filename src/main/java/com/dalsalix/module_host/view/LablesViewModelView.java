/*
 * Marker view contract for LablesViewModel; it adds nothing to BaseMVVMView.
 */
package com.dalsalix.module_host.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface LablesViewModelView extends BaseMVVMView {
}
