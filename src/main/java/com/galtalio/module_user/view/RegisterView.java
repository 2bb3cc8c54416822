/*
 * Receives RegisterModel's results: the registration reply, and separately the fetched user
 * record.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface RegisterView extends BaseMVVMView {

    void returnRegister(Object object);

    void returnUserInfo(UserInfoBean userInfoBean);
}
