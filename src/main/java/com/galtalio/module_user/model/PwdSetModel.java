package com.galtalio.module_user.model;

import android.text.TextUtils;

import com.dalsalix.lib_net.observer.ProgressObserver;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.galtalio.module_user.view.PwdSetView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class PwdSetModel extends BaseViewModel<PwdSetView> {

    /**
     * Sets a new password with the SMS code. A returned token signs that account in: it is stored, then the user
     * info goes to returnUserInfo, as LoginModel does; a reply without one goes to returnFindAccount.
     */
    public void findAccountBySms(Map<String, Object> params) {
        RepositoryManager.getInstance().getUserRepository().findAccountBySms(mView.getLifecycleOwner(), params).subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(String token) {
                if (TextUtils.isEmpty(token)) {
                    mView.returnFindAccount();
                    return;
                }
                UserInfoUtils.getInstance().setToken(token);
                RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner()).subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(UserInfoBean userInfoBean) {
                        mView.returnUserInfo(userInfoBean);
                    }
                });
            }
        });
    }
}
