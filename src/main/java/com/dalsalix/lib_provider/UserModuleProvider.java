/*
 * ARouter provider contract for three user actions: comments from a context, buying VIP,
 * refreshing user info.
 */
package com.dalsalix.lib_provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface UserModuleProvider extends IProvider {
    /**
     * 跳转评论
     */
    void goComment(Context context);

    void goBuyVip();
    void updateUserInfoByToken();
}
