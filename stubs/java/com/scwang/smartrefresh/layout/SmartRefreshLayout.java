// Stand-in for SmartRefreshLayout (old com.scwang.smartrefresh package; not the real library): a FrameLayout whose
// RefreshHeader child waits behind the content. A downward drag while the content cannot scroll up slides the
// content down (half the finger distance); released past the header bottom (at least 60dp) it stays open and
// the listener's onRefresh runs until finishRefresh(). No load-more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final int minHeight;
    private OnMultiPurposeListener listener;
    private float downY, offset;
    private boolean dragging, refreshing;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        this.listener = listener;
    }

    /** Ends a running refresh: the content slides back and the header hides. */
    public RefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            // The content jumps straight back with no animation, and the release at the header
            // height also jumps, while the library animates both moves.
            moveTo(0, false);
        }
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View header = header();
        if (header != null) header.setVisibility(INVISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDragIfPulled(ev);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev);
                if (dragging) moveTo(Math.max(0f, (ev.getY() - downY) / 2f), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (offset >= headerHeight()) {
                        refreshing = true;
                        moveTo(headerHeight(), false);
                        if (listener != null) listener.onRefresh(this);
                    } else {
                        moveTo(0, false);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** A pull starts on a downward move past the touch slop while the content is at its top. */
    private void startDragIfPulled(MotionEvent ev) {
        if (!dragging && !refreshing && ev.getY() - downY > touchSlop
                && (content() == null || !content().canScrollVertically(-1))) dragging = true;
    }

    private void moveTo(float y, boolean isDragging) {
        offset = y;
        int height = headerHeight();
        View content = content(), header = header();
        if (content != null) content.setTranslationY(y);
        if (header != null) {
            RefreshHeader h = (RefreshHeader) header;
            header.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
            header.setTranslationY(h.getSpinnerStyle() == SpinnerStyle.FixedBehind ? 0 : y - height);
            h.onMoving(isDragging, refreshing, y / height, (int) y, height);
        }
        if (listener != null) {
            // The last argument only repeats the header height, and nothing here limits how far
            // the content can be pulled, while the library passes the header height times its max
            // drag rate and stops the pull there.
            listener.onHeaderMoving((RefreshHeader) header, isDragging, y / height, (int) y, height, height);
        }
    }

    private int headerHeight() {
        View header = header();
        return Math.max(minHeight, header == null ? 0 : header.getBottom());
    }

    private View header() {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) instanceof RefreshHeader) return getChildAt(i);
        return null;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) if (!(getChildAt(i) instanceof RefreshHeader)) return getChildAt(i);
        return null;
    }
}
