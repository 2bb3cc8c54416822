/*
 * Shows toasts with one of two custom layouts through the ToastUtils library. Each call sets the
 * view and gravity through its static setters right before showing, so the style last used stays
 * set for later show calls.
 */
package com.dalsalix.libbasecoreui.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.SizeUtils;
import com.hjq.toast.ToastUtils;
import com.dalsalix.libbasecoreui.R;

public class ToastHelper {

    private ToastHelper() {
    }

    //发布成功 Toast
    public static void showPublishOk(Context context, String toastMsg) {
        ToastUtils.setView(LayoutInflater.from(context).inflate(R.layout.d_toast_customs, null));
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.show(toastMsg);
    }

    //消息 Toast
    public static void showJfMessage(Context context, String toastMsg) {
        ToastUtils.setView(LayoutInflater.from(context).inflate(R.layout.d_toast_custom_message, null));
        // The message toast is shifted vertically from the centre by 83 dp, converted to pixels
        // for the screen density.
        ToastUtils.setGravity(Gravity.CENTER, 0, SizeUtils.dp2px(83));
        ToastUtils.show(toastMsg);
    }



}
