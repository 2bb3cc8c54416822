package com.wellemex.libcore.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

/**
 * View model that talks back to its screen through mView.
 */
public class BaseViewModel<V extends BaseMVVMView> extends ViewModel {
    protected V mView;

    /**
     * Called by the base activity / fragment right after the view model is obtained (again after a recreation).
     */
    public void attachView(V view) {
        mView = view;
    }
}
