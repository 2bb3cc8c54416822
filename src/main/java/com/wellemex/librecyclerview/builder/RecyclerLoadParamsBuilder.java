/*
 * A fluent builder that carries one adapter into the immutable RecyclerLoadParams that firstLoad
 * reads. build does not check the adapter, so a missing one arrives as null, and load then only
 * finishes the refresh.
 */
package com.wellemex.librecyclerview.builder;

import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

/**
 * Builds the parameters of RecyclerRefreshViewLayout.firstLoad.
 */
public class RecyclerLoadParamsBuilder {
    private SingleTypeBindingAdapter adapter;

    public RecyclerLoadParamsBuilder adapter(SingleTypeBindingAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public RecyclerLoadParams build() {
        return new RecyclerLoadParams(adapter);
    }

    public static class RecyclerLoadParams {
        public final SingleTypeBindingAdapter adapter;

        RecyclerLoadParams(SingleTypeBindingAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
