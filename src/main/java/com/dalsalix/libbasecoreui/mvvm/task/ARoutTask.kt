/*
 * Initializes ARouter with the application context, and reports true for both isOnMainThread and
 * isRunImmediately.
 */
package com.dalsalix.libbasecoreui.mvvm.task

import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalix.libbasecoreui.mvvm.launch.BaseTask

/**
 * ARoutTask 初始化
 */
class ARoutTask(val context: Application) : BaseTask() {
    override fun run() {
        // ARouter has to be initialized before any route navigation made through it.
        ARouter.init(context)
    }

    override fun isOnMainThread(): Boolean {
        return true
    }

    override fun isRunImmediately(): Boolean {
        return true
    }
}
