/*
 * Forwards analytics events to the Umeng MobclickAgent once init has stored an Application, and
 * drops events that arrive before that or that have an empty id. Calls from a background thread
 * are reposted to the main looper through the shared Handler, so the SDK call always runs on the
 * main thread. Calls already on the main thread report immediately.
 */
package com.dalsalix.lib_statistics;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * 友盟工具类
 */
public class UmEventUtils {

    /**
     * Stays null until init is called; both onEvent methods return silently while it is null, so
     * earlier events are lost, not queued.
     */
    private static Application application;

    public static void init(Application app) {
        application = app;

    }

    private static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 判断当前线程是否在主线程
     */
    private static boolean isInMainThread() {
        Thread mainThread = Looper.getMainLooper().getThread();
        Thread curThread = Thread.currentThread();
        // Compares thread ids; true only when the caller is the thread that owns the main looper.
        return mainThread.getId() == curThread.getId();
    }


    /**
     * 事件上传
     *
     * @param eventId eventId
     */
    public static void onEvent(final String eventId, final Map<String, String> params) {
        if (application == null || TextUtils.isEmpty(eventId)) {
            return;
        }
        if (isInMainThread()) {
            if (params == null) {
                MobclickAgent.onEvent(application, eventId);
            } else {
                MobclickAgent.onEvent(application, eventId, params);
            }
        } else {
            // The params reference is captured, not copied, so changes made to the map after this
            // call but before the post runs are what gets reported.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (params == null) {
                        MobclickAgent.onEvent(application, eventId);
                    } else {
                        MobclickAgent.onEvent(application, eventId, params);
                    }
                }
            });
        }
    }

    /**
     * 事件上传
     *
     * @param eventId eventId
     */
    public static void onEvent(final String eventId) {
        if (application == null || TextUtils.isEmpty(eventId)) {
            return;
        }
        Log.d("UmEventUtils", "事件名称--------->" + eventId);
        if (isInMainThread()) {
            MobclickAgent.onEvent(application, eventId);

        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEvent(application, eventId);
                }
            });
        }
    }
}
