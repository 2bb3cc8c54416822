/*
 * Pre-initializes the Umeng SDK with the app key read from the manifest meta-data and the
 * configured channel, then installs a global RxJava error handler; it reports false for
 * isOnMainThread and isRunImmediately.
 */
package com.dalsalix.libbasecoreui.mvvm.task

import android.app.Application

import com.blankj.utilcode.util.MetaDataUtils
import com.dalsalix.libbasecoreui.mvvm.launch.BaseTask
import com.wellemex.libdatarepository.bean.AppConfigInfo
import com.umeng.commonsdk.UMConfigure

import io.reactivex.plugins.RxJavaPlugins

/**
 * 一些上层第三方库初始化
 */
class GlobalInformationTask(val context: Application) : BaseTask() {
    override fun run() {
        // preInit only records the key and channel; the full UMConfigure.init call happens in
        // UMTask.
        UMConfigure.preInit(
            context,
            MetaDataUtils.getMetaDataInApp("UMENG_APPKEY"),
            AppConfigInfo.CHANNEL
        )
        // RxJava errors that cannot be delivered are printed here instead of going to the default
        // handling, which rethrows them and can crash the app.
        RxJavaPlugins.setErrorHandler { it.printStackTrace() }
    }

    override fun isOnMainThread(): Boolean {
        return false
    }

    override fun isRunImmediately(): Boolean {
        return false
    }
}
