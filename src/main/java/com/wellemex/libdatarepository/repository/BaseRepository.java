/*
 * Base for repositories. It holds the four API services they call through, which the initService
 * overloads set, plus getNetMap for wrapping request bodies. Each overload writes only the fields
 * it takes and leaves the others unchanged.
 */
package com.wellemex.libdatarepository.repository;

import com.wellemex.libdatarepository.api.HomeApiService;
import com.wellemex.libdatarepository.api.ResourceApiService;
import com.wellemex.libdatarepository.api.SystemApiService;
import com.wellemex.libdatarepository.api.UserApiService;

import java.util.HashMap;
import java.util.Map;

public class BaseRepository {

    protected UserApiService userApiService;
    protected HomeApiService homeApiService;
    protected SystemApiService systemApiService;
    protected ResourceApiService resourceApiService;

    public void initService(UserApiService userService,HomeApiService homeService,SystemApiService systemService) {
        this.userApiService = userService;
        this.homeApiService = homeService;
        this.systemApiService = systemService;
    }
    public void initService(UserApiService userService,HomeApiService homeService) {
        this.userApiService = userService;
        this.homeApiService = homeService;
    }
    public void initService(UserApiService userService) {
        this.userApiService = userService;
    }
    /**
     * This overload is the only one that sets resourceApiService; the other three never touch it.
     */
    public void initService(ResourceApiService resourceApiService) {
        this.resourceApiService = resourceApiService;
    }

    /**
     * Wraps params under the single key "param", e.g. {code=1} becomes {param={code=1}}, and a
     * null params gives {param=null}. A new HashMap is built on each call.
     */
    public Map<String, Object> getNetMap(Map<String, Object> params) {
        Map<String, Object> map = new HashMap<>();
        map.put("param", params);
        return map;
    }
}
