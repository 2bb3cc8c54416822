/*
 * Handles the user info screen's account requests. Deleting the account by id clears the stored
 * login info and token, then runs a guest login built from the device's unique id. The resulting
 * token goes to UserInfoView.returnToken, and getUserInfo independently hands the fetched record
 * to returnUserInfo. All requests share the view's lifecycle owner and activity.
 */
package com.galtalio.module_user.model;

import com.dalsalix.lib_net.observer.ProgressObserver;
import com.dalsalix.libbasecoreui.baseswitch.PublicFunction;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.dalsalix.libbasecoreui.utils.ChannelUtils;
import com.galtalio.module_user.databinding.ActivityUserInfoBinding;
import com.galtalio.module_user.view.UserInfoView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.AppConfigInfo;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

public class UserInfoModel extends BaseViewModel<UserInfoView> {

    /**
     * Deletes the signed-in account, then signs in again as the device's guest.
     */
    public void toDeleteAccount(ActivityUserInfoBinding binding, String id) {
        RepositoryManager.getInstance().getUserRepository().deleteUserAccount(mView.getLifecycleOwner(), id).subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(Object o) {
                // Clearing happens before login() so the guest login starts without the deleted
                // account's token still stored.
                UserInfoUtils.getInstance().clearLoginInfo();
                UserInfoUtils.getInstance().setToken("");
                login();
            }
        });
    }

    /**
     * Guest login by the device id; the token goes to returnToken.
     */
    public void login() {
        // The request map is built fresh on each call, and every value is fixed except the
        // channel.
        Map<String, Object> params = new HashMap<>();
        params.put("appId", "YOUR_APP_ID");
        params.put("type", "2");
        // unionInfo and unionId both carry AppConfigInfo.UNIQUE_ID, which ties the guest login to
        // the device rather than to a person.
        params.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        params.put("unionId", AppConfigInfo.UNIQUE_ID);
        params.put("channel", ChannelUtils.getLoginChannel());
        // The map goes through PublicFunction.getLoginLablesMap before the request is sent.
        RepositoryManager.getInstance().getUserRepository().getUserLogin(mView.getLifecycleOwner(), PublicFunction.getLoginLablesMap(params)).subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(String token) {
                // Handed to the view unchanged; this model does not store the guest token.
                mView.returnToken(token);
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
