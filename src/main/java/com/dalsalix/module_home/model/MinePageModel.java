/*
 * Fetches the current user's info and reports the outcome through two LiveData fields: the bean on
 * success and the error message on failure. MinePageFragment observes both, to store the user and
 * to close its refresh spinner.
 */
package com.dalsalix.module_home.model;

import androidx.lifecycle.MutableLiveData;

import com.dalsalix.lib_net.observer.ProgressObserver;
import com.dalsalix.module_home.view.MinePageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

public class MinePageModel extends BaseViewModel<MinePageView> {

    public MutableLiveData<UserInfoBean> userInfoBeanLiveData = new MutableLiveData<>();
    /**
     * Carries only the message text. The error code passed to _onError is not kept.
     */
    public MutableLiveData<String> userInfoBeanError = new MutableLiveData<>();
    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner()).subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(UserInfoBean userInfoBean) {
                // postValue can be called from any thread. If several values are posted before the
                // main thread runs, observers see only the latest one.
                userInfoBeanLiveData.postValue(userInfoBean);
            }

            @Override
            public void _onError( String message, int code) {
                // The base error handling runs first, and only then is the message posted to
                // observers.
                super._onError( message, code);
                userInfoBeanError.postValue(message);
            }
        });
    }
}
