/*
 * Initializes MobSDK, switches Umeng page tracking to automatic mode and submits a granted
 * privacy-policy result to MobSDK; the task reports true for isInvolvesPrivacy.
 */
package com.dalsalix.libbasecoreui.mvvm.task

import android.app.Application

import com.dalsalix.libbasecoreui.mvvm.launch.BaseTask
import com.mob.MobSDK
import com.umeng.analytics.MobclickAgent

/**
 * MobSDK 初始化任务上报
 */
class MobSDKTask(val context: Application) : BaseTask() {
    override fun run() {
        MobSDK.init(context)
        // In AUTO mode, Umeng records activity pages without manual page start and end calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // Consent is always reported as granted, and the callback is null, so the outcome of the
        // submission is not observed.
        MobSDK.submitPolicyGrantResult(true, null)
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
