/*
 * Adapts Retrofit calls for service methods declared to return AndroidObservable<T>. T becomes the
 * response type the converter must produce, and each subscription clones and runs the call,
 * emitting its body or failing with a ResponseThrowable for a non-2xx HTTP status.
 */
package com.dalsalix.lib_net.core;

import com.dalsalix.lib_net.observer.AndroidObservable;
import com.dalsalix.libbasecoreui.throwable.ResponseThrowable;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets service methods return AndroidObservable&lt;T&gt;: each subscription runs the call once and emits its body.
 */
public class AndroidCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so it moves on to
        // the next call adapter factory.
        if (getRawType(returnType) != AndroidObservable.class) {
            return null;
        }
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, AndroidObservable<Object>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public AndroidObservable<Object> adapt(Call<Object> call) {
                return new AndroidObservable<>(Observable.fromCallable(() -> {
                    // A Retrofit Call can be executed only once, so cloning lets every new
                    // subscription send a fresh request; execute blocks the subscribing thread
                    // until the response arrives.
                    Response<Object> response = call.clone().execute();
                    if (!response.isSuccessful()) {
                        throw new ResponseThrowable(response.code(), response.message());
                    }
                    return response.body();
                }));
            }
        };
    }
}
