/*
 * Receives the user record LoginModel fetches after a stored login token.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface LoginView extends BaseMVVMView {

    void returnUserInfo(UserInfoBean bean);
}
