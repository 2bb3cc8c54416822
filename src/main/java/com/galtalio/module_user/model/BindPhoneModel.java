/*
 * Runs the bind-phone screen's two requests through the shared user repository, each tied to the
 * view's lifecycle owner and reporting back to BindPhoneView. The bind reply is a token that the
 * view receives unchanged, and getUserInfo passes on the fetched user record. The two calls are
 * independent: neither triggers the other.
 */
package com.galtalio.module_user.model;

import com.dalsalix.lib_net.observer.ProgressObserver;
import com.galtalio.module_user.view.BindPhoneView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class BindPhoneModel extends BaseViewModel<BindPhoneView> {

    /**
     * Binds the phone to the signed-in user; the new token goes to returnBindPhone.
     */
    public void bindPhone(Map<String, Object> params) {
        RepositoryManager.getInstance().getUserRepository().bindPhone(mView.getLifecycleOwner(), params).subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(String token) {
                // The token is not stored here; what happens next is up to the view.
                mView.returnBindPhone(token);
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
