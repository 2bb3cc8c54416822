/*
 * Builds RxJava countdown streams that start ticking at once on a new thread and deliver each
 * value on the Android main thread. The int version counts whole seconds, and take(countTime + 1)
 * bounds it by count. The long versions tick every 1000 units of the given TimeUnit and stop after
 * a window of countTime + 1000 units of that unit.
 */
package com.dalsalix.libbasecoreui.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Timer计时工具类
 */
public class TimerUtils {

    /**
     * 倒计时：每秒发射一次，从 countTime 递减到 0，负数按 0 处理
     */
    public static Observable<Integer> countdown(int countTime) {
        if (countTime < 0) countTime = 0;
        final int finalTime = countTime;
        // With countTime 3, interval emits 0, 1, 2 and 3, which map to 3, 2, 1 and 0, and take(4)
        // completes right after 0.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return finalTime - aLong.intValue();
                    }
                }).take(countTime + 1);
    }


    public static Observable<Long> countdown(long countTime,TimeUnit timeUnit) {
        if (countTime < 0) countTime = 0;
        final long finalTime = countTime;
        // take with a time span stops by elapsed time, not by count: a countTime of 3000 in
        // MILLISECONDS gives a 4000 ms window.
        return Observable.interval(0, 1000, timeUnit)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return finalTime - aLong.intValue();
                    }
                }).take(countTime + 1000,timeUnit);
    }


    /**
     * Emits the raw tick index 0, 1, 2 and so on instead of a remaining value, over the same time
     * window as the long countdown.
     */
    public static Observable<Long> countdownTime(long countTime,TimeUnit timeUnit) {
        if (countTime < 0) countTime = 0;
        return Observable.interval(0, 1000, timeUnit)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .take(countTime + 1000,timeUnit);
    }

}
