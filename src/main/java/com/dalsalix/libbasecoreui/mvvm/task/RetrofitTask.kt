/*
 * Configures RetrofitManager with the fixed base URL from getUrl and a header supplier that adds
 * the user's token as Authorization, then initializes the RepositoryManager singleton.
 */
package com.dalsalix.libbasecoreui.mvvm.task

import android.content.Context

import com.dalsalix.lib_net.core.RetrofitManager
import com.dalsalix.libbasecoreui.mvvm.launch.BaseTask
import com.dalsalix.libbasecoreui.user.UserInfoUtils
import com.wellemex.libdatarepository.manager.RepositoryManager

/**
 * RetrofitTask 初始化
 */
class RetrofitTask(val context: Context) : BaseTask() {
    override fun run() {
        // The headers come from a lambda rather than from a fixed map, so the token is read from
        // UserInfoUtils each time RetrofitManager calls it, not once at startup.
        RetrofitManager.initRetrofit(getUrl(), 1) {
            hashMapOf<String, String>("Authorization" to UserInfoUtils.getInstance().token)
        }
        RepositoryManager.getInstance().init()
    }


    /**
     * 获取接口地址
     *
     * @return baseUrl
     */
    private fun getUrl(): String {
        return "https://api.app.example/api/"
    }

    override fun isOnMainThread(): Boolean {
        return false
    }

    override fun isRunImmediately(): Boolean {
        return false
    }
}
