/*
 * Sends the registration request and, separately, fetches the user record, each reporting to
 * RegisterView through the view's lifecycle owner. The two calls are not chained here, so fetching
 * the new user is left to whoever calls getUserInfo.
 */
package com.galtalio.module_user.model;

import com.dalsalix.lib_net.observer.ProgressObserver;
import com.galtalio.module_user.view.RegisterView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class RegisterModel extends BaseViewModel<RegisterView> {

    /**
     * The new account's token goes to returnRegister.
     */
    public void register(Map<String, Object> params) {
        RepositoryManager.getInstance().getUserRepository().register(mView.getLifecycleOwner(), params).subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(Object token) {
                // The reply is typed Object and passed on unchanged; nothing is stored here.
                mView.returnRegister(token);
            }
        });
    }

    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner()).subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(UserInfoBean userInfoBean) {
                mView.returnUserInfo(userInfoBean);
            }
        });
    }
}
