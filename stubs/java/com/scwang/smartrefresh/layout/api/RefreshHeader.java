// Stand-in for SmartRefreshLayout's RefreshHeader (old com.scwang.smartrefresh package; not the real library):
// a header view that follows the pull.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshHeader {
    /** FixedBehind keeps the header still behind the content; any other value moves it with the content. */
    SpinnerStyle getSpinnerStyle();

    /** percent = offset / height; refreshing = released past the height and waiting for finishRefresh(). */
    void onMoving(boolean isDragging, boolean refreshing, float percent, int offset, int height);
}
