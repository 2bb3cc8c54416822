/*
 * Builds in code a SmartRefreshLayout holding a refresh header and a vertical RecyclerView, and
 * wraps them in a PageManager for the loading, empty and error states. Pull-to-refresh, the retry
 * tap and scrolling to the end all go through load. load asks the net config for one page, applies
 * the rows to the adapter on the main thread, and updates page, hasMore and loading, which the
 * scroll listener reads to decide whether to fetch page + 1. Callers set the net config and the
 * optional action listener, then call firstLoad with the adapter.
 */
package com.wellemex.librecyclerview.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.wellemex.libpagemanager.PageManager;
import com.wellemex.librecyclerview.RecyclerViewLayoutConfig;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadActionListener;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A paged list: pull to refresh, load more at the end, and loading / empty / error states (a tap on the
 * empty or error state retries). Pages start at 1 and hold PAGE_SIZE rows; a shorter page is the last one.
 */
public class RecyclerRefreshViewLayout extends FrameLayout {
    /**
     * This is sent as pageSize and is also the threshold for hasMore: a page of 10 or more rows
     * allows another page, while 9 rows end paging.
     */
    public static final int PAGE_SIZE = 10;

    private final SmartRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private PageManager pageManager;
    private RecyclerViewLoadNetConfig<Object> netConfig;
    private RecyclerViewLoadActionListener actionListener;
    private SingleTypeBindingAdapter adapter;
    /**
     * The one request in flight. load disposes it before starting another, so a superseded
     * response is not applied.
     */
    private Disposable request;
    /**
     * The last page that loaded successfully. A failed page leaves it unchanged, so the next
     * scroll to the end asks for the same page + 1 again.
     */
    private int page;
    private boolean loading;
    private boolean hasMore;

    public RecyclerRefreshViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SmartRefreshLayout(context, null);
        View header = RecyclerViewLayoutConfig.createRefreshHeader(context);
        header.setVisibility(INVISIBLE);
        refreshLayout.addView(header, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(refreshLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The lambda reads pageManager, which this statement assigns before any retry tap can run
        // it.
        pageManager = new PageManager(refreshLayout, () -> {
            if (actionListener != null) {
                actionListener.onRetry();
            }
            pageManager.showLoading("");
            load(1);
        });
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                if (actionListener != null) {
                    actionListener.onRefresh();
                }
                load(1);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being false
                // means the bottom is reached. The loading check stops a burst of scroll events
                // from each starting a request.
                if (dy > 0 && !loading && hasMore && !view.canScrollVertically(1)) {
                    if (actionListener != null) {
                        actionListener.onLoadMore();
                    }
                    load(page + 1);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <T> void setRefreshRecyclerNetConfig(RecyclerViewLoadNetConfig<T> config) {
        // The cast lets one field hold configs of any response type; load hands each response back
        // to the same config's getNetListData.
        netConfig = (RecyclerViewLoadNetConfig<Object>) config;
    }

    public void setRecyclerViewLoadActionListener(RecyclerViewLoadActionListener listener) {
        actionListener = listener;
    }

    /**
     * Shows the adapter and loads page 1 under the loading state.
     */
    public void firstLoad(RecyclerLoadParamsBuilder.RecyclerLoadParams params) {
        adapter = params.adapter;
        recyclerView.setAdapter(adapter);
        pageManager.showLoading("");
        load(1);
    }

    @SuppressWarnings("unchecked")
    private void load(int pageNum) {
        // With no config or no adapter there is nothing to fetch, but finishing the refresh still
        // ends a pull that reached this point.
        if (netConfig == null || adapter == null) {
            refreshLayout.finishRefresh();
            return;
        }
        if (request != null) {
            request.dispose();
        }
        // Set here and cleared only in the two callbacks below.
        loading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", PAGE_SIZE);
        request = netConfig.getNetObservable(params, pageNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    List rows = netConfig.getNetListData(data);
                    // Page 1 replaces all rows, and null rows clear the list. A later page
                    // appends, and null rows add nothing.
                    if (pageNum == 1) {
                        adapter.refresh(rows);
                    } else if (rows != null) {
                        for (Object row : rows) {
                            adapter.add(row);
                        }
                        adapter.refresh();
                    }
                    page = pageNum;
                    // Example: 10 rows set hasMore to true; null or 7 rows set it to false, so the
                    // scroll listener stops asking.
                    hasMore = rows != null && rows.size() >= PAGE_SIZE;
                    loading = false;
                    refreshLayout.finishRefresh();
                    // The state follows the whole list, not this page, so an empty later page
                    // still shows content.
                    if (adapter.getListData().isEmpty()) {
                        pageManager.showEmpty("");
                    } else {
                        pageManager.showContent();
                    }
                }, error -> {
                    // A failed page keeps the rows shown; with none, the error state offers a retry.
                    loading = false;
                    refreshLayout.finishRefresh();
                    if (adapter.getListData().isEmpty()) {
                        pageManager.showError(error.getMessage());
                    } else {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
