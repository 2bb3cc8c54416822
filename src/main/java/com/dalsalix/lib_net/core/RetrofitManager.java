/*
 * Process-wide holder for the backend base URL and one shared OkHttpClient. initRetrofit must run
 * before getInstance is used, because the instance is null until then; a second call replaces it.
 * Each request passes one interceptor that adds the listener's headers and turns the timeout
 * control headers into per-call timeouts. getRetrofitBuilder hands out a fresh builder each time
 * that shares the client but carries new converter and call adapter factories.
 */
package com.dalsalix.lib_net.core;

import com.dalsalix.lib_net.BuildHeadersListener;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

/**
 * Holds the base URL and the HTTP client; every service gets its own Retrofit from getRetrofitBuilder().
 */
public class RetrofitManager {
    /**
     * Volatile so an instance published by initRetrofit on one thread is seen fully built by
     * others.
     */
    private static volatile RetrofitManager instance;

    private final String baseUrl;
    private final OkHttpClient client;

    private RetrofitManager(String baseUrl, int timeoutMinutes, BuildHeadersListener listener) {
        this.baseUrl = baseUrl;
        // One minute value serves connect, read and write; OkHttp treats 0 as no timeout.
        this.client = new OkHttpClient.Builder()
                .connectTimeout(timeoutMinutes, TimeUnit.MINUTES)
                .readTimeout(timeoutMinutes, TimeUnit.MINUTES)
                .writeTimeout(timeoutMinutes, TimeUnit.MINUTES)
                .addInterceptor(chain -> proceed(chain, listener))
                .build();
    }

    /**
     * @param timeoutMinutes default connect, read and write timeout; a request's CONNECT_TIMEOUT, READ_TIMEOUT and
     *                       WRITE_TIMEOUT headers (milliseconds) override it
     * @param listener       asked for the headers of each request
     */
    public static void initRetrofit(String baseUrl, int timeoutMinutes, BuildHeadersListener listener) {
        instance = new RetrofitManager(baseUrl, timeoutMinutes, listener);
    }

    public static RetrofitManager getInstance() {
        return instance;
    }

    /**
     * The backend's base URL; its pages (policies, pay page) lie under it too.
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    public Retrofit.Builder getRetrofitBuilder() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new ResponseConverterFactory())
                .addCallAdapterFactory(new AndroidCallAdapterFactory());
    }

    private static okhttp3.Response proceed(Interceptor.Chain chain, BuildHeadersListener listener) throws java.io.IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // The listener is asked again for every request, so header values may change between
        // calls; a null listener or a null map adds nothing.
        Map<String, String> headers = listener == null ? null : listener.buildHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getValue() != null) {
                    // header() replaces any header of the same name already on the request, so
                    // listener values win over the service's; entries with null values are
                    // skipped.
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        for (String name : new String[]{"CONNECT_TIMEOUT", "READ_TIMEOUT", "WRITE_TIMEOUT"}) {
            String value = request.header(name);
            if (value == null) {
                continue;
            }
            // The value is in milliseconds: READ_TIMEOUT: 5000 gives only this call a 5 s read
            // timeout. Spaces are trimmed, and a non-numeric value throws NumberFormatException.
            int millis = Integer.parseInt(value.trim());
            // The control header is stripped so it never reaches the server.
            builder.removeHeader(name);
            if (name.startsWith("CONNECT")) {
                chain = chain.withConnectTimeout(millis, TimeUnit.MILLISECONDS);
            } else if (name.startsWith("READ")) {
                chain = chain.withReadTimeout(millis, TimeUnit.MILLISECONDS);
            } else {
                chain = chain.withWriteTimeout(millis, TimeUnit.MILLISECONDS);
            }
        }
        return chain.proceed(builder.build());
    }
}
