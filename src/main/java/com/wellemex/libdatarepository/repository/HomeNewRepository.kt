/*
 * Singleton repository, created once on first access under a lock, that passes the request map
 * unchanged to the resource API and returns its list.
 */
package com.wellemex.libdatarepository.repository

import com.wellemex.libdatarepository.bean.ResExtBean

import kotlin.LazyThreadSafetyMode

class HomeNewRepository private constructor() : BaseRepository() {

    companion object {
        val instance: HomeNewRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = { HomeNewRepository() })
    }

    //获取帮我还列表
    suspend fun getHelpMeBackTableList(map: Map<String, Any>): List<ResExtBean> =
            resourceApiService.getTableThreeList(map)
}
