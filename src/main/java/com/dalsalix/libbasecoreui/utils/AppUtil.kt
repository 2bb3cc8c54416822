/*
 * Treats a device as an old small-screen phone when its display height in pixels is below 1920.
 */
package com.dalsalix.libbasecoreui.utils

import android.content.Context

object AppUtil {
    /**
     * 小屏老机型：屏幕高度不到 1920 像素
     */
    fun isOldSmallPhone(context: Context): Boolean {
        return context.resources.displayMetrics.heightPixels < 1920
    }
}
