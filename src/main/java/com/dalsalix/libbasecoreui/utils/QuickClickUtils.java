package com.dalsalix.libbasecoreui.utils;

import android.os.SystemClock;

/**
 * 防止快速重复点击
 */
public class QuickClickUtils {
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * @return true when this click comes less than MIN_CLICK_INTERVAL ms after the last accepted one
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long gap = now - lastClickTime;
        if (lastClickTime != 0 && gap < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
