/*
 * Declares the user info screen's delete and logout handlers and receives UserInfoModel's user
 * record and guest-login token.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface UserInfoView extends BaseMVVMView {

    void onDeleteAccount();

    void onLogout();

    void returnUserInfo(UserInfoBean userInfoBean);

    void returnToken(String token);
}
