/*
 * A FrameLayout that takes a rounded solid background from its rv_* attributes through
 * RoundButton.applyRound, run once after the superclass constructor.
 */
package com.dalsalix.libbasecoreui.round;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 圆角背景的 FrameLayout（app:rv_backgroundColor、app:rv_cornerRadius）
 */
public class RoundFrameLayout extends FrameLayout {

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundButton.applyRound(this, attrs);
    }
}
