/*
 * Gives a TextView-based button a rounded solid background built from the RoundView styleable
 * attributes, through applyRound, which the round layouts in this package also call. Each
 * constructor calls applyRound once, after super has applied the XML attributes, so the rounded
 * drawable replaces the background only when rv_backgroundColor is present.
 */
package com.dalsalix.libbasecoreui.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dalsalix.libbasecoreui.R;

/**
 * 圆角背景的按钮（app:rv_backgroundColor、app:rv_cornerRadius）
 */
public class RoundButton extends TextView {

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        applyRound(this, attrs);
    }

    /**
     * Gives the view a rounded solid background from its rv_* attributes (none: left as it is).
     */
    static void applyRound(View view, AttributeSet attrs) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.RoundView);
        if (a.hasValue(R.styleable.RoundView_rv_backgroundColor)) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(a.getColor(R.styleable.RoundView_rv_backgroundColor, Color.TRANSPARENT));
            // Without rv_cornerRadius the radius is 0, giving square corners; getDimension returns
            // the value already converted to pixels.
            bg.setCornerRadius(a.getDimension(R.styleable.RoundView_rv_cornerRadius, 0));
            view.setBackground(bg);
        }
        // Recycling sits outside the if so the TypedArray is released whether or not a colour was
        // found.
        a.recycle();
    }
}
