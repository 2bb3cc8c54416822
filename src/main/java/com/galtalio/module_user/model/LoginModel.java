/*
 * Signs in with account and password and then loads the user. The login reply's token is stored
 * through UserInfoUtils before getUserInfo is called. The user record therefore reaches LoginView
 * only after a successful login followed by a successful info fetch. getUserInfo can also be
 * called on its own.
 */
package com.galtalio.module_user.model;

import com.dalsalix.lib_net.observer.ProgressObserver;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.galtalio.module_user.view.LoginView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class LoginModel extends BaseViewModel<LoginView> {

    /**
     * Account + password login: the token is stored, then the user info goes to returnUserInfo.
     */
    public void accountLogin(Map<String, Object> params) {
        RepositoryManager.getInstance().getUserRepository().getAccountLogin(mView.getLifecycleOwner(), params).subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(String token) {
                // Stored first; the info request is started only after this line, inside the login
                // reply.
                UserInfoUtils.getInstance().setToken(token);
                getUserInfo();
            }
        });
    }

    public void getUserInfo() {
        // Passes false as ProgressObserver's second argument where the login call passes true.
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner()).subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(UserInfoBean userInfoBean) {
                mView.returnUserInfo(userInfoBean);
            }
        });
    }
}
