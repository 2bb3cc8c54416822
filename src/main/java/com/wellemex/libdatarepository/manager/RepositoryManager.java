/*
 * Builds one Retrofit service per API interface, hands the services to the repository singletons,
 * and then serves as the shared entry point to those repositories. init must run before any
 * repository method is called, because the repositories hold null services until it does. The
 * manager itself is a lazily created singleton reached through getInstance.
 */
package com.wellemex.libdatarepository.manager;

import com.dalsalix.lib_net.core.RetrofitManager;
import com.wellemex.libdatarepository.api.HomeApiService;
import com.wellemex.libdatarepository.api.ResourceApiService;
import com.wellemex.libdatarepository.api.SystemApiService;
import com.wellemex.libdatarepository.api.UserApiService;
import com.wellemex.libdatarepository.repository.BaseRepository;
import com.wellemex.libdatarepository.repository.HomeNewRepository;
import com.wellemex.libdatarepository.repository.HomeRepository;
import com.wellemex.libdatarepository.repository.UserRepository;

import retrofit2.Retrofit;

public class RepositoryManager {


    private UserApiService userService;

    private HomeApiService homeApiService;
    private SystemApiService systemApiService;
    protected ResourceApiService resourceApiService;

    private RepositoryManager repositoryManager;
    private RepositoryManager(){}

    /**
     * Each createApiServices call builds a new Retrofit from RetrofitManager's builder.
     * UserRepository receives the user, home and system services but not resourceApiService, and
     * HomeNewRepository receives only resourceApiService.
     */
    public void init(){
        userService = createApiServices(UserApiService.class);
        homeApiService = createApiServices(HomeApiService.class);
        systemApiService = createApiServices(SystemApiService.class);
        resourceApiService = createApiServices(ResourceApiService.class);

        // HomeRepository first gets userService alone; the initService call two lines below sets
        // userService again, together with the home and system services.
        HomeRepository.getInstance().initService(userService);
        HomeNewRepository.Companion.getInstance().initService(resourceApiService);
        initService(HomeRepository.getInstance());
        initService(UserRepository.getInstance());
    }
    public HomeNewRepository getHomeNewRepository(){
        return HomeNewRepository.Companion.getInstance();
    }
    /**
     * The holder class is loaded on the first getInstance call, so JVM class initialization
     * creates INSTANCE lazily and exactly once.
     */
    private static class RepositoryManagerSingleton{
        private static final RepositoryManager INSTANCE=new RepositoryManager();
    }
    public static RepositoryManager getInstance(){
        return RepositoryManagerSingleton.INSTANCE;
    }

    public HomeRepository getHomeRepository(){
        return HomeRepository.getInstance();
    }
    public UserRepository getUserRepository(){
        return UserRepository.getInstance();
    }


    protected <T> T createApiServices(Class<T> clazz) {
        return getRetrofitBuilder().build().create(clazz);
    }

    protected Retrofit.Builder getRetrofitBuilder() {
        return RetrofitManager.getInstance().getRetrofitBuilder();
    }

    /**
     * Calls BaseRepository's three-argument initService, so any repository passed here keeps
     * whatever resourceApiService it already had.
     */
    private <T extends BaseRepository> void initService(T repository) {
        repository.initService(userService,homeApiService,systemApiService);
    }

}
