/*
 * Declares a startup task whose run body is empty; it reports true for isInvolvesPrivacy and
 * isOnMainThread, and false for isRunImmediately.
 */
package com.dalsalix.libbasecoreui.mvvm.task

import android.app.Application

import com.dalsalix.libbasecoreui.mvvm.launch.BaseTask

class ADTask(val context: Application) : BaseTask() {
    override fun run() {
    }

    override fun isInvolvesPrivacy(): Boolean {
        return true
    }

    override fun isOnMainThread(): Boolean {
        return true
    }

    override fun isRunImmediately(): Boolean {
        return false
    }
}
