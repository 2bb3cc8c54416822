package com.dalsalix.module_host.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface LauncherView extends BaseMVVMView {
    void returnToken(String token);

    /**
     * null when the version request failed.
     */
    void returnAppVersion(AppVersionBean data);

    void returnUserInfo(UserInfoBean userInfoBean);

    /**
     * A failed login or user fetch: the launcher goes on without a user.
     */
    void onUserMeError();
}
