/*
 * Wraps a request Observable so callers can tie it to a lifecycle. Subscribing directly just
 * subscribes the source on the calling thread; with(owner) returns a new wrapper that subscribes
 * on the io scheduler, delivers on the main thread and completes early when the owner is
 * destroyed.
 */
package com.dalsalix.lib_net.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A request as an Observable; with(owner) runs it off the main thread, delivers on the main thread and drops it
 * when the owner is destroyed.
 */
public class AndroidObservable<T> extends Observable<T> {
    private final Observable<T> source;

    public AndroidObservable(Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public AndroidObservable<T> with(LifecycleOwner owner) {
        // Adds a lifecycle observer per subscription and emits on ON_DESTROY, which makes
        // takeUntil dispose the request and send onComplete downstream.
        Observable<Object> destroyed = Observable.create(emitter -> {
            Lifecycle lifecycle = owner.getLifecycle();
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            // Disposal may come from any thread, such as the io thread after the request ends, so
            // removing the observer is posted to the main thread.
            emitter.setCancellable(() -> AndroidSchedulers.mainThread()
                    .scheduleDirect(() -> lifecycle.removeObserver(observer)));
        });
        return new AndroidObservable<>(source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed));
    }
}
