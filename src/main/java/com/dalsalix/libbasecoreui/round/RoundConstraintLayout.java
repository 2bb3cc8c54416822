/*
 * Gives a ConstraintLayout the same rounded solid background as RoundButton by calling
 * RoundButton.applyRound on its XML attributes after the layout's own constructor has run.
 */
package com.dalsalix.libbasecoreui.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 圆角背景的 ConstraintLayout（app:rv_backgroundColor、app:rv_cornerRadius）
 */
public class RoundConstraintLayout extends ConstraintLayout {

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundButton.applyRound(this, attrs);
    }
}
