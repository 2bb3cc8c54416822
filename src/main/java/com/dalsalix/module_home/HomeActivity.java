/*
 * Screen that inflates fragment_home_page2 with a HomePageModel2 view model, named by the
 * CreateViewModel annotation, and sends that model's request as soon as its view is set up. The
 * HomePageView2 callbacks each forward to the page manager to switch rlContent between loading,
 * error, empty and content states.
 */
package com.dalsalix.module_home;

import android.view.View;

import com.dalsalix.module_home.databinding.FragmentHomePage2Binding;
import com.dalsalix.module_home.model.HomePageModel2;
import com.dalsalix.module_home.view.HomePageView2;
import com.wellemex.libcore.base.BasePageManageActivity;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libdatarepository.bean.AppVersionBean;

@CreateViewModel(HomePageModel2.class)
public class HomeActivity extends BasePageManageActivity<HomePageModel2, FragmentHomePage2Binding> implements HomePageView2 {

    @Override
    public void initView() {
        super.initView();
        // Runs only after the base initialisation, so the request is sent once per initView call
        // with mViewModel and mBinding in place.
        requestNetData();
    }

    @Override
    protected void requestNetData() {
        mViewModel.sendRequest();
    }

    @Override
    protected View getPageManagerView() {
        return mBinding.rlContent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page2;
    }

    @Override
    public void showError(String errorMsg, int errorCode) {
        // The error code is not used; only the message is shown.
        mPageManage.showError(errorMsg);
    }


    @Override
    public void showLoading(String msg) {
        mPageManage.showLoading(msg);
    }

    @Override
    public void showContent(AppVersionBean appVersionBean) {
        // The version bean is not read; only the displayed state changes.
        mPageManage.showContent();
    }

    @Override
    public void showEmpty(String errorMsg) {
        mPageManage.showEmpty(errorMsg);
    }
}
