/*
 * Retrofit API with one suspending POST that sends a map body and returns ResExtBean items.
 */
package com.wellemex.libdatarepository.api

import com.wellemex.libdatarepository.bean.ResExtBean

import retrofit2.http.Body
import retrofit2.http.POST

interface ResourceApiService {

    //获取帮我还列表
    @POST("category/getListTree")
    suspend fun getTableThreeList(@Body map: Map<String, @JvmSuppressWildcards Any>): List<ResExtBean>
}
