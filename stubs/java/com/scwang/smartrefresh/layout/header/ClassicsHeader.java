// Stand-in for SmartRefreshLayout's ClassicsHeader (old com.scwang.smartrefresh package; not the real library):
// a centred TextView saying pull / release / refreshing, in the accent colour, with the progress drawable on
// its left while refreshing (no arrow, no last refresh time).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ClassicsHeader extends TextView implements RefreshHeader {
    private float progressSizeDp = 20;
    private Drawable progress;
    private SpinnerStyle spinnerStyle;

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = dp(16);
        setPadding(pad, pad, pad, pad);
        setText("下拉刷新");
    }

    /** The last refresh time is never shown. */
    public void setEnableLastTime(boolean enable) {
    }

    public void setTextSizeTitle(float sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /** No arrow is drawn, so its size is not used. */
    public void setDrawableArrowSize(float dp) {
    }

    public void setDrawableProgressSize(float dp) {
        progressSizeDp = dp;
    }

    public void setDrawableMarginRight(float dp) {
        setCompoundDrawablePadding(dp(dp));
    }

    public void setAccentColor(int color) {
        setTextColor(color);
    }

    public void setProgressDrawable(Drawable drawable) {
        progress = drawable;
    }

    public void setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public void onMoving(boolean isDragging, boolean refreshing, float percent, int offset, int height) {
        setText(refreshing ? "正在刷新…" : percent >= 1f ? "释放刷新" : "下拉刷新");
        Drawable icon = refreshing ? progress : null;
        if (icon != null) icon.setBounds(0, 0, dp(progressSizeDp), dp(progressSizeDp));
        setCompoundDrawables(icon, null, null, null);
        if (progress instanceof Animatable) {
            if (refreshing) ((Animatable) progress).start();
            else ((Animatable) progress).stop();
        }
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
