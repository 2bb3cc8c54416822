package com.dalsalix.libbasecoreui.mvvm.task

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.dalsalix.libbasecoreui.mvvm.launch.BaseTask
import com.tencent.smtt.sdk.QbSdk

/**
 * X5初始化
 */
class X5Task(val context: Context) : BaseTask() {
    override fun run() {
        // Allows the X5 core to download over mobile data, not only Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true)
        // Turns on the speedy class loader and dex loader service options for the TBS core, before
        // its init reads them.
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5Core: Boolean) {
                // isX5Core tells whether the X5 web view core finished loading.
                LogUtils.d("X5Web is $isX5Core", "X5Web")
            }

            override fun onCoreInitFinished() {
            }
        })
    }

    override fun isInvolvesPrivacy(): Boolean {
        return true
    }

    override fun isOnMainThread(): Boolean {
        return false
    }

    override fun isRunImmediately(): Boolean {
        return false
    }
}
