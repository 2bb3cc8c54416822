/*
 * A LinearLayout that takes a rounded solid background from its rv_* attributes through
 * RoundButton.applyRound, run once after the superclass constructor.
 */
package com.dalsalix.libbasecoreui.round;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 圆角背景的 LinearLayout（app:rv_backgroundColor、app:rv_cornerRadius）
 */
public class RoundLinearLayout extends LinearLayout {

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundButton.applyRound(this, attrs);
    }
}
