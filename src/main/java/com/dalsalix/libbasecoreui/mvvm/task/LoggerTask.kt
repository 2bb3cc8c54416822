/*
 * Sets up the Logger library with a pretty format strategy and an Android log adapter, and lets
 * AppConfigInfo.APP_DEBUG decide whether that adapter prints anything.
 */
package com.dalsalix.libbasecoreui.mvvm.task

import com.dalsalix.libbasecoreui.mvvm.launch.BaseTask
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.wellemex.libdatarepository.bean.AppConfigInfo

/**
 * 日志类，判断是否输出日志
 */
class LoggerTask : BaseTask() {
    override fun run() {
        // 这是 Logger 的 PrettyFormatStrategy
        val formatStrategy: FormatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true) // 是否显示线程
            .methodCount(5) // 要显示的方法行数
            .tag("corelog") // 每个日志的全局标记
            .build()
        // Each Logger call passes through this adapter; with the strategy above, its output shows
        // the thread, five method lines and the tag corelog.
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                // APP_DEBUG is read on every log call rather than once at setup, so a later change
                // to it takes effect at once; while it is false, this adapter drops every message.
                return AppConfigInfo.APP_DEBUG
            }
        })
    }

    override fun isOnMainThread(): Boolean {
        return false
    }

    override fun isRunImmediately(): Boolean {
        return false
    }
}
