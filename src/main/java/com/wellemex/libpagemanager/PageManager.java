/*
 * Wraps a content view with a state overlay: the constructor builds a white panel holding a
 * spinner and a text line, swaps the content for a frame in its parent, and stacks content and
 * panel inside that frame. Each show method funnels into show(), which sets spinner, text and
 * retry tap, then hides the content; showContent alone hides the panel instead.
 */
package com.wellemex.libpagemanager;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows loading / content / empty / error over a content view. The view is moved into a frame that takes its
 * place (and id) in its parent; a state panel covers it except in the content state. Tapping the empty or
 * error panel runs onRetry.
 */
public class PageManager {
    private final View content;
    private final LinearLayout statePanel;
    private final ProgressBar progress;
    private final TextView stateText;
    /**
     * Run on a tap of the empty or error panel; may be null, and then those taps do nothing.
     */
    private final Runnable onRetry;

    public PageManager(View contentView, Runnable onRetry) {
        this.content = contentView;
        this.onRetry = onRetry;
        Context context = contentView.getContext();
        statePanel = new LinearLayout(context);
        statePanel.setOrientation(LinearLayout.VERTICAL);
        statePanel.setGravity(Gravity.CENTER);
        statePanel.setBackgroundColor(0xFFFFFFFF);
        // A clickable panel absorbs touches, so taps during loading stop at the panel.
        statePanel.setClickable(true);
        statePanel.setVisibility(View.GONE);
        progress = new ProgressBar(context);
        statePanel.addView(progress);
        stateText = new TextView(context);
        stateText.setGravity(Gravity.CENTER);
        stateText.setTextColor(0xFF666666);
        statePanel.addView(stateText);

        FrameLayout frame = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            // The frame takes the content's index, layout params and id, so the parent lays it out
            // exactly where the content was.
            int index = parent.indexOfChild(contentView);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            parent.removeViewAt(index);
            frame.setId(contentView.getId());
            parent.addView(frame, index, params);
        }
        frame.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Added after the content, so the panel draws over it when visible.
        frame.addView(statePanel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void showLoading(String msg) {
        show(true, TextUtils.isEmpty(msg) ? "加载中..." : msg, false);
    }

    public void showContent() {
        statePanel.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
    }

    public void showEmpty(String msg) {
        // A null or empty msg falls back to the built-in text; the retry prompt is appended on a
        // second line either way.
        show(false, (TextUtils.isEmpty(msg) ? "暂无数据" : msg) + "\n点击刷新", true);
    }

    public void showError(String msg) {
        show(false, (TextUtils.isEmpty(msg) ? "加载失败" : msg) + "\n点击重试", true);
    }

    private void show(boolean loading, String text, boolean retry) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        stateText.setText(text);
        // Only empty and error pass retry, so loading clears any earlier retry listener.
        statePanel.setOnClickListener(retry && onRetry != null ? v -> onRetry.run() : null);
        statePanel.setClickable(true);
        // INVISIBLE, unlike GONE, keeps the content's size in the layout while the panel covers
        // it.
        content.setVisibility(View.INVISIBLE);
        statePanel.setVisibility(View.VISIBLE);
    }
}
