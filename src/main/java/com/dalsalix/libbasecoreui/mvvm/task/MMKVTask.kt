/*
 * Declares a startup task whose run body is empty; it holds the application context and reports
 * true for isOnMainThread and isRunImmediately.
 */
package com.dalsalix.libbasecoreui.mvvm.task

import android.app.Application

import com.dalsalix.libbasecoreui.mvvm.launch.BaseTask

class MMKVTask(val context: Application) : BaseTask() {
    override fun isOnMainThread(): Boolean {
        return true
    }

    override fun isRunImmediately(): Boolean {
        return true
    }

    override fun run() {
    }
}
