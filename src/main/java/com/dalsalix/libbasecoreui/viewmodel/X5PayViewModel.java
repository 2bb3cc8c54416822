/*
 * Fetches the user profile again for the X5PayWebView view and publishes it to observers through
 * userInfoBeanLiveData.
 */
package com.dalsalix.libbasecoreui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dalsalix.lib_net.observer.ProgressObserver;
import com.dalsalix.libbasecoreui.view.X5PayWebView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

public class X5PayViewModel extends BaseViewModel<X5PayWebView> {

    public MutableLiveData<UserInfoBean> userInfoBeanLiveData = new MutableLiveData<>();

    /**
     * 支付成功后重新获取用户信息
     */
    public void getUserInfo() {
        // The request is tied to the view's lifecycle owner, and the observer is built on its
        // activity with the progress flag false.
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner()).subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(UserInfoBean userInfoBean) {
                // postValue allows delivery even when _onNext runs off the main thread; observers
                // still receive the value on the main thread.
                userInfoBeanLiveData.postValue(userInfoBean);
            }
        });
    }
}
