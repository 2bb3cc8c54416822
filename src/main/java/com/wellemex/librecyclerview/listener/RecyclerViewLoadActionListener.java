package com.wellemex.librecyclerview.listener;

/**
 * Told when RecyclerRefreshViewLayout starts loading more, refreshing or retrying.
 */
public interface RecyclerViewLoadActionListener {
    void onLoadMore();

    void onRefresh();

    void onRetry();
}
