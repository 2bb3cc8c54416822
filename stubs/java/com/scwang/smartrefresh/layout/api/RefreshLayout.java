// Stand-in for SmartRefreshLayout's RefreshLayout (old com.scwang.smartrefresh package; not the real library).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends a running refresh: the content slides back and the header hides. */
    RefreshLayout finishRefresh();
}
