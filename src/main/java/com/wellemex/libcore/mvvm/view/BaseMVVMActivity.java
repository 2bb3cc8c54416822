package com.wellemex.libcore.mvvm.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.wellemex.libcore.base.BaseCommonActivity;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * Activity whose mViewModel comes from its @CreateViewModel and is ready (with this as its view) before initView().
 */
public abstract class BaseMVVMActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseCommonActivity<B>
        implements BaseMVVMView {
    protected VM mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mViewModel = createViewModel(this, this);
        super.onCreate(savedInstanceState);
    }

    /**
     * The view model named by the view's @CreateViewModel, scoped to owner, with view attached; null without one.
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(ViewModelStoreOwner owner, BaseMVVMView view) {
        CreateViewModel annotation = view.getClass().getAnnotation(CreateViewModel.class);
        if (annotation == null || annotation.value().length == 0) {
            return null;
        }
        VM viewModel = (VM) new ViewModelProvider(owner).get((Class<VM>) annotation.value()[0]);
        viewModel.attachView(view);
        return viewModel;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }
}
