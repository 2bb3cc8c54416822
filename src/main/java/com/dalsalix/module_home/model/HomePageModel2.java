/*
 * Sends two requests through the user repository. One fetches the version info for the current
 * version name and channel and hands it to the view. The other fetches a resource list with a page
 * size of 3 and only logs it.
 */
package com.dalsalix.module_home.model;

import com.blankj.utilcode.util.LogUtils;
import com.dalsalix.lib_net.observer.ProgressObserver;
import com.dalsalix.libbasecoreui.utils.ChannelUtils;
import com.dalsalix.module_home.view.HomePageView2;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.AppConfigInfo;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageModel2 extends BaseViewModel<HomePageView2> {
    public void sendRequest() {
        // Shows loading, then clears the content with null before the request. showContent must
        // therefore accept null.
        mView.showLoading("");
        mView.showContent(null);
        RepositoryManager.getInstance().getUserRepository().getAppVersion(mView.getLifecycleOwner(),
                "YOUR_APP_ID", AppConfigInfo.VERSION_NAME, ChannelUtils.getChannel()).subscribe(new ProgressObserver<AppVersionBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(AppVersionBean appVersionBean) {
                LogUtils.d(appVersionBean.toString());
                // On success the content is replaced with the returned version bean. No error
                // handler is added here.
                mView.showContent(appVersionBean);
            }
        });
    }

    public void getBookChapterList() {
        mView.showLoading("");
        Map<String, Object> params = new HashMap<>();
        // pageSize is a top-level key here, unlike HomePageModel, which nests its request under
        // "param".
        params.put("pageSize", 3);
        RepositoryManager.getInstance().getUserRepository().getResExtList(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<ResExtBean> resExtBeans) {
                        LogUtils.d(resExtBeans);
                    }
                });
    }
}
