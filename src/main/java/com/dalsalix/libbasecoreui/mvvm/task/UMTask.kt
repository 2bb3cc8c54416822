/*
 * Initializes the Umeng event helper and then the Umeng SDK for a phone device with SDK logging
 * turned off; the task reports true for isRunImmediately and isInvolvesPrivacy.
 */
package com.dalsalix.libbasecoreui.mvvm.task

import android.app.Application

import com.dalsalix.lib_statistics.UmEventUtils
import com.dalsalix.libbasecoreui.mvvm.launch.BaseTask
import com.umeng.commonsdk.UMConfigure

/**
 * UMTask 初始化
 */
class UMTask(val context: Application) : BaseTask() {
    override fun run() {
        UmEventUtils.init(context)
        // Logging is turned off before init, so the init call itself also produces no SDK log
        // output.
        UMConfigure.setLogEnabled(false)
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    override fun isInvolvesPrivacy(): Boolean {
        return true
    }

    override fun isOnMainThread(): Boolean {
        return false
    }

    override fun isRunImmediately(): Boolean {
        return true
    }
}
