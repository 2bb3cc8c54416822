/*
 * Callbacks through which DeleteAccountModel hands back the deletion reply and the follow-up login
 * token.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface DeleteAccountView extends BaseMVVMView {

    void returnVCode(Object object);

    void returnLogoff(Object object);

    void returnLogin(String token);
}
