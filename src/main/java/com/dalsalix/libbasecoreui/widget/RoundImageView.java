/*
 * Clips an image view to a rounded rectangle with an outline provider and clipToOutline, so the
 * drawn image is rounded while the bitmap itself is left as it is.
 */
package com.dalsalix.libbasecoreui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalsalix.libbasecoreui.R;

/**
 * 圆角图片（app:rv_cornerRadius，默认 8dp）
 */
public class RoundImageView extends AppCompatImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        // The default is 8dp in pixels, e.g. 24 px at density 3.0.
        final float radius = a.getDimension(R.styleable.RoundView_rv_cornerRadius, 8 * getResources().getDisplayMetrics().density);
        a.recycle();
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The view's current width and height are read each time the outline is requested.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Clipping to the outline is what rounds the drawn content; the provider alone only shapes
        // shadows.
        setClipToOutline(true);
    }
}
