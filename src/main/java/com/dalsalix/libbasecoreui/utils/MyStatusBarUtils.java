/*
 * Reads the system status-bar height from the framework dimen resource and applies it as a top
 * margin, so content sits below the status bar.
 */
package com.dalsalix.libbasecoreui.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class MyStatusBarUtils {

    /**
     * 状态栏高度(px)
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An identifier of 0 means the resource was not found, and the height is then reported as
        // 0.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 给 view 加上状态栏高度的上边距
     */
    public static void setMargin(Context context, View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view whose parent gives it plain LayoutParams without margins is left unchanged.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = getStatusBarHeight(context);
            view.setLayoutParams(lp);
        }
    }
}
