/*
 * Wraps runtime-permission requests in PermissionX and manages one app-wide floating window shown
 * through EasyWindow on the application context. The window is kept in a static field, so a later
 * showEasyFloat call sees it already exists and returns without creating a second one.
 */
package com.dalsalix.libbasecoreui.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.dalsalix.libbasecoreui.BaseApplication;
import com.dalsalix.libbasecoreui.R;
import com.dalsalix.libbasecoreui.listener.FloatClickListener;
import com.hjq.window.EasyWindow;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

public class PermissionUtil {
    private static EasyWindow floatWindow;

    /**
     * 是否有悬浮窗权限
     */
    public static boolean hasOverlayPermission(Context context) {
        // Below API 23 overlay access is granted at install time, so only newer versions query
        // Settings.canDrawOverlays.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * 申请权限，被拒绝时先用 reason 说明原因
     */
    public static void requestPermissionsBy(FragmentActivity activity, String[] permissions, RequestCallback callback, String reason) {
        // When any permission is refused, the explain callback gets the denied list and shows
        // reason with 确定 and 取消 buttons; the final grant result goes to callback.
        PermissionX.init(activity)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, reason, "确定", "取消"))
                .request(callback);
    }

    /**
     * 显示全局悬浮球（一次），点击回调 listener
     */
    public static synchronized void showEasyFloat(FloatClickListener listener) {
        // The class lock plus the null check create the window at most once; without overlay
        // permission nothing is shown, and a later call can try again.
        if (floatWindow != null || !hasOverlayPermission(BaseApplication.getApplication())) {
            return;
        }
        // The click lambda captures listener, so the listener from the first successful call stays
        // in effect for as long as the window exists.
        floatWindow = EasyWindow.with(BaseApplication.getApplication())
                .setContentView(R.layout.window_hint)
                .setText(android.R.id.message, "键盘")
                .setOnClickListener(android.R.id.message, v -> listener.floatClick());
        floatWindow.show();
    }
}
