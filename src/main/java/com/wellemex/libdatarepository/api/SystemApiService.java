/*
 * Retrofit interface with one call, a POST to app-v/check that returns AppVersionBean;
 * UserApiService declares the same endpoint.
 */
package com.wellemex.libdatarepository.api;

import com.dalsalix.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.AppVersionBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SystemApiService {

    @POST("app-v/check")
    AndroidObservable<AppVersionBean> getAppVersion(@Body Map<String, Object> params);
}
