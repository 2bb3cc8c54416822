package com.wellemex.librecyclerview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Defaults of the pull-to-refresh header of every RecyclerRefreshViewLayout.
 */
public class RecyclerViewLayoutConfig {
    private static volatile int accentColor = 0xFF666666;

    /**
     * Reads the header defaults from resources; it may run off the main thread, so it touches no view.
     */
    public static void initRefreshLayout(Context context) {
        accentColor = ContextCompat.getColor(context, R.color.gray_66);
    }

    /**
     * A refresh header with the defaults (main thread).
     */
    public static ClassicsHeader createRefreshHeader(Context context) {
        ClassicsHeader header = new ClassicsHeader(context, null);
        header.setEnableLastTime(false);
        header.setTextSizeTitle(14);
        header.setDrawableProgressSize(16);
        header.setDrawableMarginRight(16);
        header.setAccentColor(accentColor);
        header.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.ic_progress_puzzle));
        header.setSpinnerStyle(SpinnerStyle.FixedBehind);
        return header;
    }
}
