/*
 * Receives PwdSetModel's results: the user record after a token-bearing reset, or a token-less
 * reset.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface PwdSetView extends BaseMVVMView {

    void returnUserInfo(UserInfoBean userInfoBean);

    void returnVCode(Object o);

    void returnFindAccount();
}
