/*
 * Application base class that starts the app's libraries and exposes itself as a static instance.
 * onCreate records the instance, sends unhandled RxJava errors to printStackTrace, then runs the
 * normal setup: MMKV, toasts, config flags, Retrofit with an Authorization header, and a queue of
 * startup tasks. The privacy-related task group starts only when a stored flag says the privacy
 * dialog was shown. Subclasses supply the channel and debug flag.
 */
package com.dalsalix.libbasecoreui;

import android.app.Application;

import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.ToastUtils;
import com.dalsalix.lib_net.BuildHeadersListener;
import com.dalsalix.lib_net.core.RetrofitManager;
import com.dalsalix.libbasecoreui.constants.ConfigConstants;
import com.dalsalix.libbasecoreui.mvvm.launch.AppStartUtil;
import com.dalsalix.libbasecoreui.mvvm.task.ARoutTask;
import com.dalsalix.libbasecoreui.mvvm.task.GlobalInformationTask;
import com.dalsalix.libbasecoreui.mvvm.task.LoggerTask;
import com.dalsalix.libbasecoreui.mvvm.task.MobSDKTask;
import com.dalsalix.libbasecoreui.mvvm.task.OtherTask;
import com.dalsalix.libbasecoreui.mvvm.task.UMTask;
import com.dalsalix.libbasecoreui.mvvm.task.ViewTask;
import com.dalsalix.libbasecoreui.mvvm.task.X5Task;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.dalsalix.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.bean.AppConfigInfo;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseApplication extends Application {
    private static BaseApplication application;

    /**
     * Returns null until onCreate has run.
     */
    public static BaseApplication getApplication(){
        return application;
    }

    /**
     * 获取渠道字符串
     */
    public abstract String getChannel();

    /**
     * 是否是debug模式
     */
    public abstract boolean appIsDebug();

    /**
     * Reads the UMENG_APPKEY meta-data entry declared for the app.
     */
    public String getUmAppKey(){
      return MetaDataUtils.getMetaDataInApp("UMENG_APPKEY");
    }



    /**
     * 涉及隐私的初始化任务
     */
    public  void initThirdSdk(){
        //初始化第三方
        AppStartUtil.getInstance()
                .startInvolvesPrivacyTask() ;
    }



    /**
     * 普通的初始化任务
     */
    protected void initNormalSdk() {
        //初始化
        MMKV.initialize(this);
        ToastUtils.init(this);
        // Copied into static fields here, so code reading them before initNormalSdk runs sees
        // whatever they held before.
        AppConfigInfo.APP_DEBUG = appIsDebug();
        AppConfigInfo.CHANNEL = getChannel();
        // The base URL comes from the api.base.url system property, falling back to the fixed prod
        // address when it is unset.
        RetrofitManager.initRetrofit(System.getProperty("api.base.url", "https://api.example/api/prod/"), 1,
                new BuildHeadersListener() {
                    @Override
                    public Map<String, String> buildHeaders() {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("Authorization", UserInfoUtils.getInstance().getToken());
                        return map;
                    }
                });
        Utils.init(this);
        RepositoryManager.getInstance().init();
        AppStartUtil.getInstance()
                .addTask(new ARoutTask(this))
                .addTask(new LoggerTask())
                .addTask(new ViewTask(this))
                .addTask(new GlobalInformationTask(this))
                .addTask(new X5Task(this))
                .addTask(new OtherTask(this))
                .addTask(new UMTask(this))
                .addTask(new MobSDKTask(this))
                .startTask();
    //lock为了确保主线程的task已经被初始化完成
        AppStartUtil.getInstance().startLockMainThread();
    }

    /**
     * 友盟
     */
    private void initUm() {
        UMConfigure.setLogEnabled(appIsDebug());
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE,
                "");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any setup so that getApplication is non-null for code run during it.
        application = this;
        //捕获RxJava未处理的异常
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
        // MMKV.initialize runs in here, ahead of the stored-flag read below.
        initNormalSdk();
        //隐私弹窗已展示过才初始化第三方
        if(MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(),false)){
            initThirdSdk();
        }

    }



}
