/*
 * Singleton that turns screen-level calls into UserApiService requests. Each method takes a
 * LifecycleOwner, builds the request from its arguments, and returns the service's
 * AndroidObservable after with(owner). Most map-taking methods wrap the map with getNetMap so the
 * body becomes {"param": ...}, while getResExtList and getUserChoiceLables send the map as given.
 * userApiService is null until RepositoryManager.init has run, so every method throws
 * NullPointerException before then.
 */
package com.wellemex.libdatarepository.repository;

import androidx.lifecycle.LifecycleOwner;

import com.dalsalix.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.ClassifyOneBean;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserRepository extends BaseRepository{


    /**
     * volatile makes the fully constructed instance visible to other threads once it is assigned,
     * which the double-checked getInstance relies on.
     */
    private static volatile UserRepository singleton = null;
    private UserRepository(){}

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from creating two instances.
     */
    public static UserRepository getInstance() {
        if (singleton == null) {
            synchronized (UserRepository.class) {
                if (singleton == null) {
                    singleton = new UserRepository();
                }
            }
        }
        return singleton;
    }

    /**
     * The body becomes {"param": params}, and the call goes to user/login with the timeout
     * headers.
     */
    public AndroidObservable<String> getUserLogin(LifecycleOwner owner, Map<String, Object> params) {
        Map<String, Object> map = getNetMap(params);
        return userApiService.getUserLogin(map).with(owner);
    }

    /**
     * Sends {"param":{"appId","currentV","channel"}} through userApiService, not systemApiService.
     * Null arguments are kept as null values.
     */
    public AndroidObservable<AppVersionBean> getAppVersion(LifecycleOwner owner, String appId, String currentV, String channel) {
        Map<String, Object> params = new HashMap<>();
        params.put("appId",appId);
        params.put("currentV",currentV);
        params.put("channel",channel);
        Map<String, Object> map = getNetMap(params);
        return userApiService.getAppVersion(map).with(owner);
    }

    /**
     * params is sent unwrapped, unlike most map-taking methods, so the caller must build the whole
     * body.
     */
    public AndroidObservable<List<ResExtBean>> getResExtList(LifecycleOwner owner, Map<String, Object> params) {
        return userApiService.getResExtList(params).with(owner);
    }

    public AndroidObservable<Object> getFeedback(LifecycleOwner owner, Map<String, Object> params) {
        Map<String, Object> map = getNetMap(params);
        return userApiService.getFeedback(map).with(owner);
    }

    public AndroidObservable<Object> register(LifecycleOwner owner, Map<String, Object> params) {
        Map<String, Object> map = getNetMap(params);
        return userApiService.register(map).with(owner);
    }

    /**
     * Takes no request arguments, and the GET sends no body.
     */
    public AndroidObservable<UserInfoBean> getUserInfo(LifecycleOwner owner) {
        return userApiService.getUserInfo().with(owner);
    }

    public AndroidObservable<String> getAccountLogin(LifecycleOwner owner, Map<String, Object> params) {
        Map<String, Object> map = getNetMap(params);
        return userApiService.getAccountLogin(map).with(owner);
    }

    /**
     * The phone string goes into the URL path, not into a body.
     */
    public AndroidObservable<Object> getVCode(LifecycleOwner owner, String phone) {
        return userApiService.getVCode(phone).with(owner);
    }

    public AndroidObservable<String> findAccountBySms(LifecycleOwner owner, Map<String, Object> params) {
        Map<String, Object> map = getNetMap(params);
        return userApiService.findAccountBySms(map).with(owner);
    }

    public AndroidObservable<Object> logoff(LifecycleOwner owner, Map<String, Object> params) {
        Map<String, Object> map = getNetMap(params);
        return userApiService.logoff(map).with(owner);
    }

    public AndroidObservable<List<GoodsBean>> memberLevel(LifecycleOwner owner) {
        return userApiService.memberLevel().with(owner);
    }

    public AndroidObservable<OrderBean> addPayOrder(LifecycleOwner owner, Map<String, Object> params) {
        Map<String, Object> map = getNetMap(params);
        return userApiService.addPayOrder(map).with(owner);
    }

    public AndroidObservable<String> bindPhone(LifecycleOwner owner, Map<String, Object> params) {
        Map<String, Object> map = getNetMap(params);
        return userApiService.bindPhone(map).with(owner);
    }

    /**
     * resId and starType fill path segments directly, and there is no body.
     */
    public AndroidObservable<Object> collectionRes(LifecycleOwner owner, String resId, int starType) {
        return userApiService.collectionRes(resId,starType).with(owner);
    }

    /**
     * Sends params unwrapped to category/getListTree, as getResExtList does for its endpoint.
     */
    public AndroidObservable<List<ClassifyOneBean>> getUserChoiceLables(LifecycleOwner owner,Map<String, Object> params) {
        return userApiService.getUserLablesBean(params).with(owner);
    }

    public AndroidObservable<Object> resetUserLables(LifecycleOwner owner, Map<String, Object> params) {
        Map<String, Object> map = getNetMap(params);
        return userApiService.resetUserLables(map).with(owner);
    }

    /**
     * Issues DELETE user/{id} with the given id in the path and no body.
     */
    public AndroidObservable<Object> deleteUserAccount(LifecycleOwner owner, String id) {
        return userApiService.cancelAccount(id).with(owner);
    }
}
