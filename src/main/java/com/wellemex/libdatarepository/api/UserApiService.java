/*
 * Retrofit interface that maps the user, version, feedback, membership, order and label endpoints
 * to AndroidObservable calls. Paths are relative, so Retrofit resolves them against the base URL
 * set on the builder that RetrofitManager supplies. Methods taking a Map send it as the request
 * body. UserRepository wraps most of those maps under a "param" key before calling here, but not
 * those for getResExtList and getUserLablesBean.
 */
package com.wellemex.libdatarepository.api;

import com.dalsalix.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.ClassifyOneBean;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserApiService {

    /**
     * The three timeout headers are attached to this request as literal header values; getUserInfo
     * and getAccountLogin carry the same set.
     */
    @Headers({"CONNECT_TIMEOUT:600000", "READ_TIMEOUT:600000", "WRITE_TIMEOUT:600000"})
    @POST("user/login")
    AndroidObservable<String> getUserLogin(@Body Map<String, Object> params);

    @POST("app-v/check")
    AndroidObservable<AppVersionBean> getAppVersion(@Body Map<String, Object> params);

    @POST("res-ext/list")
    AndroidObservable<List<ResExtBean>> getResExtList(@Body Map<String, Object> params);

    @POST("feedback/")
    AndroidObservable<Object> getFeedback(@Body Map<String, Object> params);

    @POST("user/register")
    AndroidObservable<Object> register(@Body Map<String, Object> params);

    @Headers({"CONNECT_TIMEOUT:600000", "READ_TIMEOUT:600000", "WRITE_TIMEOUT:600000"})
    @GET("user/me/")
    AndroidObservable<UserInfoBean> getUserInfo();

    /**
     * Posts to the same user/login path as getUserLogin; the two differ only in the body the
     * caller builds.
     */
    @Headers({"CONNECT_TIMEOUT:600000", "READ_TIMEOUT:600000", "WRITE_TIMEOUT:600000"})
    @POST("user/login")
    AndroidObservable<String> getAccountLogin(@Body Map<String, Object> params);

    /**
     * The phone string becomes the last path segment, which Retrofit URL-encodes, and the POST has
     * no body.
     */
    @POST("user/{phone}")
    AndroidObservable<Object> getVCode(@Path("phone") String phone);

    @PUT("user/UpPassword")
    AndroidObservable<String> findAccountBySms(@Body Map<String, Object> params);

    @PUT("user/phone/logout/")
    AndroidObservable<Object> logoff(@Body Map<String, Object> params);

    @GET("member-level/list")
    AndroidObservable<List<GoodsBean>> memberLevel();

    @POST("order/")
    AndroidObservable<OrderBean> addPayOrder(@Body Map<String, Object> params);

    @PUT("user/binding")
    AndroidObservable<String> bindPhone(@Body Map<String, Object> params);

    /**
     * Both values fill path segments, e.g. resId "42" and starType 1 give res/42/1/, and the
     * trailing slash is kept.
     */
    @POST("res/{resId}/{starType}/")
    AndroidObservable<Object> collectionRes(@Path("resId") String resId, @Path("starType") int starType);

    @POST("category/getListTree")
    AndroidObservable<List<ClassifyOneBean>> getUserLablesBean(@Body Map<String, Object> params);

    @PUT("user_info/put/")
    AndroidObservable<Object> resetUserLables(@Body Map<String, Object> params);

    @DELETE("user/{id}")
    AndroidObservable<Object> cancelAccount(@Path("id") String id);

}
