/*
 * View model for the launcher's start-up requests: the app version check, guest or WeChat login,
 * account login and the user profile fetch. Each request goes through the user repository, bound
 * to the view's lifecycle owner, and reports back through LauncherView callbacks rather than
 * LiveData. Both login paths share tokenObserver, so a token always goes to returnToken. Any
 * failure of a login or of the profile fetch ends in onUserMeError.
 */
package com.dalsalix.module_host.viewmodel;

import com.dalsalix.lib_net.observer.ProgressObserver;
import com.dalsalix.libbasecoreui.baseswitch.PublicFunction;
import com.dalsalix.libbasecoreui.utils.ChannelUtils;
import com.dalsalix.module_host.view.LauncherView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.AppConfigInfo;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

public class LauncherViewModel extends BaseViewModel<LauncherView> {

    /**
     * A failed request hands null on, so the launcher still logs in.
     */
    public void getAppVersion() {
        // Sends the app id, this build's version name and the install channel.
        RepositoryManager.getInstance().getUserRepository().getAppVersion(mView.getLifecycleOwner(), "YOUR_APP_ID", AppConfigInfo.VERSION_NAME, ChannelUtils.getChannel()).subscribe(new ProgressObserver<AppVersionBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(AppVersionBean appVersionBean) {
                mView.returnAppVersion(appVersionBean);
            }

            @Override
            public void _onError(String message, int code) {
                // The parent's error handling runs first, and then null is passed to the view.
                super._onError(message, code);
                mView.returnAppVersion(null);
            }
        });
    }

    /**
     * Guest (type "2", device id) or WeChat (type "3", stored unionInfo) login, with the saved labels.
     */
    public void login(String type, String unionInfo) {
        Map<String, Object> params = new HashMap<>();
        // unionInfo is the caller's login payload, and unionId is this install's stored unique id.
        // The channel comes from getLoginChannel, a separate method from the getChannel used in
        // the version check.
        params.put("appId", "YOUR_APP_ID");
        params.put("type", type);
        params.put("unionInfo", unionInfo);
        params.put("unionId", AppConfigInfo.UNIQUE_ID);
        params.put("channel", ChannelUtils.getLoginChannel());
        // The base map passes through PublicFunction.getLoginLablesMap, and its result is what the
        // repository sends.
        RepositoryManager.getInstance().getUserRepository().getUserLogin(mView.getLifecycleOwner(), PublicFunction.getLoginLablesMap(params)).subscribe(tokenObserver());
    }

    /**
     * The caller builds the whole request body; nothing is added to it here.
     */
    public void accountLogin(Map<String, Object> params) {
        RepositoryManager.getInstance().getUserRepository().getAccountLogin(mView.getLifecycleOwner(), params).subscribe(tokenObserver());
    }

    /**
     * A new observer is built for each call, so two logins in flight each report on their own.
     */
    private ProgressObserver<String> tokenObserver() {
        return new ProgressObserver<String>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(String token) {
                mView.returnToken(token);
            }

            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
                mView.onUserMeError();
            }
        };
    }

    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner()).subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(UserInfoBean userInfoBean) {
                mView.returnUserInfo(userInfoBean);
            }

            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
                // Shares onUserMeError with the login failures, and no argument is passed, so the
                // view cannot tell which request failed.
                mView.onUserMeError();
            }
        });
    }
}
