/*
 * Callbacks a screen implements to receive user info, the String result of binding a phone, and
 * the code request result.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface BindPhoneView extends BaseMVVMView {

    void returnUserInfo(UserInfoBean userInfoBean);

    void returnBindPhone(String token);

    void returnVCode(Object object);
}
