/*
 * Computes a device unique ID with CommonUtils and stores it in the shared AppConfigInfo.UNIQUE_ID
 * field; the task reports true for isInvolvesPrivacy and false for isOnMainThread.
 */
package com.dalsalix.libbasecoreui.mvvm.task

import android.app.Application

import com.dalsalix.libbasecoreui.mvvm.launch.BaseTask
import com.dalsalix.libbasecoreui.utils.CommonUtils
import com.wellemex.libdatarepository.bean.AppConfigInfo

/**
 * 其他
 */
class OtherTask(val context: Application) : BaseTask() {
    override fun run() {
        // Overwrites whatever UNIQUE_ID held before, so code that reads it before this task runs
        // sees the earlier value.
        AppConfigInfo.UNIQUE_ID = CommonUtils.getUniqueID(context)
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
