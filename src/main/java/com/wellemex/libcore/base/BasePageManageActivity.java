package com.wellemex.libcore.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libpagemanager.PageManager;

/**
 * MVVM activity whose getPageManagerView() shows loading / content / empty / error through mPageManage; a tap on
 * the empty or error state calls requestNetData() again.
 */
public abstract class BasePageManageActivity<VM extends BaseViewModel, B extends ViewDataBinding>
        extends BaseMVVMActivity<VM, B> {
    protected PageManager mPageManage;

    @Override
    public void initView() {
        super.initView();
        mPageManage = new PageManager(getPageManagerView(), this::requestNetData);
    }

    protected abstract void requestNetData();

    protected abstract View getPageManagerView();
}
