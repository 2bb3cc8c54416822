/*
 * Static helpers that send the user elsewhere: they open the store listing, open the H5 VIP
 * payment page, gate actions behind login, add user tag fields to request maps, show an overlay
 * hint and prompt VIP users to bind a phone. Login gating reads the MMKV flag KEY_IS_SH. When it
 * is false every check passes; when it is true the user must be logged in or is routed to the
 * login screen through ARouter. toShowBindPhoneDialog finishes the caller whenever it is an
 * X5PayActivity, whichever path is taken, so the pay page and the bind-phone prompt are linked
 * through that activity.
 */
package com.dalsalix.libbasecoreui.baseswitch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.window.EasyWindow;
import com.dalsalix.lib_res.R;
import com.dalsalix.libbasecoreui.BaseApplication;
import com.dalsalix.libbasecoreui.dialog.TipsDialogFragment;
import com.dalsalix.libbasecoreui.ui.X5PayActivity;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.dalsalix.libbasecoreui.utils.ChannelUtils;
import com.dalsalix.libbasecoreui.utils.MmkvUtils;
import com.dalsalix.libbasecoreui.utils.MyStatusBarUtils;
import com.dalsalix.libbasecoreui.utils.PermissionUtil;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：外部跳转入口类
 *
 */
public class PublicFunction {

    /**
     * 功能描述：跳转到应用市场评论
     *
     * @param context 跳转的上下文
     */
    public static void goComment(Context context) {
        try {
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets a non-Activity context, such as the application, start the activity.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        } catch (Exception e) {
            ToastUtils.showShort("您的手机未安装应用市场");
            e.printStackTrace();
        }
    }

    /**
     * 功能描述：vip购买
     *
     * @param context 跳转的上下文
     */
    public static void toX5PayVip(Context context,boolean isStartOtherTask) {
        // When login is required and missing, checkLogin has already navigated to the login page,
        // so nothing is opened here.
        if (checkLogin(isStartOtherTask)) {
            String url = MmkvUtils.get("KEY_H5_PAY_URL", "");
            // Query parameters are appended only when a base URL is stored. The status bar height
            // is converted to dp for the page: 72 px at density 3.0 gives 24.
            if (!StringUtils.isEmpty(url)){
                url = url+"?token="+UserInfoUtils.getInstance().getToken()
                        +"&statusBarHeight="+ SizeUtils.px2dp(MyStatusBarUtils.getStatusBarHeight(context))
                        +"&channel="+ChannelUtils.getLoginChannel();
            }
            // isStartOtherTask only affects the login navigation; this call starts the pay page
            // with false.
            X5PayActivity.start(context,
                   url ,
                   false);
        }
    }

    /**
     * 功能描述：联系客服
     *
     * @param context 跳转的上下文
     */
    public static void toLxkf(Context context, String url, boolean isStartOtherTask) {
        X5PayActivity.start(context,
                url,
                isStartOtherTask);
    }


    /**
     * 功能描述：判断是否需要登录
     *
     * @param isStartOtherTask 是否开启新的实例
     */
    public static boolean checkLogin(boolean isStartOtherTask) {
        //未开启审核模式，免登
        if(!MmkvUtils.get("KEY_IS_SH",false)){
            return true;
        }
        //审核模式，需要登录
        if (UserInfoUtils.getInstance().isLogin()){
            return true;
        }else {
            if (isStartOtherTask){
                // The two branches differ only in FLAG_ACTIVITY_NEW_TASK on the login route.
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
            }else {
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN")
                        .navigation();
            }
            // Returning false tells callers to stop, since the login screen has already been
            // requested.
            return false;
        }
    }

    /**
     * 功能描述：无界标签字段拼接
     *
     * @param params 已有的参数
     */
    public static Map<String, Object> getLoginLablesMap(Map<String, Object> params) {
        // A null map yields a fresh empty map rather than null. A non-null map is filled in place
        // and returned.
        if (params != null) {
            UserInfoBean userInfo = UserInfoUtils.getInstance().getLocalUserInfo();
            // The cached user's tags are used when both tagsId and tags are non-empty; otherwise
            // the stored USER_LABLES string is used.
            if (userInfo != null &&
                    !StringUtils.isEmpty(userInfo.tagsId) &&
                    !StringUtils.isEmpty(userInfo.tags)) {
                params.put("tagsId", userInfo.tagsId);
                params.put("tags", userInfo.tags);

            } else if (!StringUtils.isEmpty(MmkvUtils.get("USER_LABLES", ""))) {
                // The stored string holds the id and the tags joined by '&', so "12&music" gives
                // tagsId "12" and tags "music".
                String[] split = MmkvUtils.get("USER_LABLES", "").split("&");
                params.put("tagsId", split[0]);
                params.put("tags", split[1]);

            }
            return params;
        }
        return new HashMap<>();
    }

    /**
     * 功能描述：是否先进行登录
     */
    public static boolean isNeedLoginFirst() {
        // True only in KEY_IS_SH mode while no user is logged in. This is the case in which
        // checkLogin returns false, but no navigation happens here.
        return MmkvUtils.get("KEY_IS_SH", false) && !UserInfoUtils.getInstance().isLogin();
    }

    /**
     * 功能描述：toast优化
     *
     */
    public static boolean hasSystemAlertPermission() {
        return PermissionUtil.hasOverlayPermission(
                BaseApplication.getApplication());
    }

    public static void showToast(String message) {
        try {
            // The hint is a window drawn above other apps, so it is shown only with overlay
            // permission; without that permission the call does nothing. Exceptions from the
            // window library are caught and printed.
            if (hasSystemAlertPermission()) {
                EasyWindow.with(BaseApplication.getApplication())
                        .setDuration(1000)
                        .setContentView(com.dalsalix.libbasecoreui.R.layout.window_hint)
                        .setAnimStyle(R.style.IOSAnimStyle)
                        .setImageDrawable(android.R.id.icon, R.mipmap.ic_dialog_tip_warning)
                        .setText(android.R.id.message, message)
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 功能描述：判断是否需要展示绑定手机号dialog
     *
     * @param activity 上下文
     */
    public static boolean toShowBindPhoneDialog(final FragmentActivity activity) {
        UserInfoBean userInfo = UserInfoUtils.getInstance().getUserInfo();
        // The prompt appears only for a VIP whose account field is empty. In that case the dialog
        // is shown and true is returned.
        if (userInfo != null && StringUtils.isEmpty(userInfo.account) && UserInfoUtils.getInstance().isVip()) {
            TipsDialogFragment dialogFragment = new TipsDialogFragment();
            dialogFragment.setSaveOrCancel("取消");
            dialogFragment.setData("时间久了忘记会员?\n 快去绑定手机号吧~");
            dialogFragment.setOnMessageDialogListener(new TipsDialogFragment.OnMessageDialogListener() {

                @Override
                public void setNegativeButton() {
                    // Both dialog buttons close the caller when it is the pay page, so dismissing
                    // and binding both leave that page.
                    if (activity instanceof X5PayActivity) {
                        activity.finish();
                    }
                }

                @Override
                public void setPositiveButton() {
                    //跳转绑定手机号页面
                    ARouter.getInstance().build("/usermodule/route/USER_BIND_PHONE").navigation();
                    if (activity instanceof X5PayActivity) {
                        activity.finish();
                    }
                }
            });
            dialogFragment.show(activity.getSupportFragmentManager());
            return true;
        } else {
            // When no prompt is needed, an X5PayActivity caller is still finished, so the pay page
            // closes either way.
            if (activity instanceof X5PayActivity) {
                activity.finish();
            }
            return false;
        }

    }

    /**
     * 功能描述：判断游客和会员是否可以免费播放
     */
    private static boolean checkIsCanFreeUse() {
        return false;
    }
}
