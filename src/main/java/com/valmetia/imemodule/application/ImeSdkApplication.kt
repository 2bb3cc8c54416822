/*
 * Application entry that exposes itself as a static context, names the OTHER channel, and reports
 * debug mode from the manifest's debuggable flag.
 */
package com.valmetia.imemodule.application

import android.content.Context
import android.content.pm.ApplicationInfo

import com.dalsalix.libbasecoreui.BaseApplication
import com.dalsalix.libbasecoreui.constants.ConfigConstants

/**
 * 应用入口：context 在其他初始化之前赋值
 */
class ImeSdkApplication : BaseApplication() {

    companion object {
        @JvmStatic
        lateinit var context: Context
    }

    override fun onCreate() {
        context = this
        super.onCreate()
    }

    override fun getChannel(): String {
        return ConfigConstants.CHANNEL.OTHER.name
    }

    override fun appIsDebug(): Boolean {
        // Masks out a single bit of the flags, so any nonzero result means the app is debuggable.
        return applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
