/*
 * Initializes UI libraries, namely the RecyclerView refresh layout configuration and
 * BGASwipeBackHelper, and reports false for both isOnMainThread and isRunImmediately.
 */
package com.dalsalix.libbasecoreui.mvvm.task

import android.app.Application

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper

import com.dalsalix.libbasecoreui.mvvm.launch.BaseTask
import com.wellemex.librecyclerview.RecyclerViewLayoutConfig

/**
 * 一些UI相关的
 */
class ViewTask(val context: Application) : BaseTask() {
    override fun run() {
        RecyclerViewLayoutConfig.initRefreshLayout(context)
        // Only the application is given to the helper, since the second argument is null and
        // passes no class list.
        BGASwipeBackHelper.init(context, null)
    }

    override fun isOnMainThread(): Boolean {
        return false
    }

    override fun isRunImmediately(): Boolean {
        return false
    }
}
