package com.wellemex.librecyclerview.listener;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The request behind a RecyclerRefreshViewLayout: params carry pageNum and pageSize, page starts at 1.
 */
public interface RecyclerViewLoadNetConfig<T> {
    Observable<T> getNetObservable(Map<String, Object> params, int page);

    /**
     * The rows of one response.
     */
    List getNetListData(T data);
}
