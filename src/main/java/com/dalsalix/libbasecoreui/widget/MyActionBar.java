/*
 * Builds a title bar in code: a back label on the left that finishes the hosting Activity, and a
 * centred title that is read from android:text in XML and can be changed with setTitle.
 */
package com.dalsalix.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 标题栏：左侧返回（关闭所在页面），中间标题（android:text）
 */
public class MyActionBar extends FrameLayout {
    private final TextView titleView;

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a one-element attribute array, index 0 holds android:text; getText returns null
        // when the attribute is absent, leaving the title empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        a.recycle();
        // 16dp converted to pixels, e.g. 32 px at density 2.0.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);

        TextView back = new TextView(context);
        back.setText("〈 返回");
        back.setTextColor(Color.parseColor("#333333"));
        back.setGravity(Gravity.CENTER_VERTICAL);
        back.setPadding(pad, 0, pad, 0);
        back.setOnClickListener(v -> {
            // getContext may be a ContextWrapper around the Activity, so the wrapper chain is
            // walked; when no Activity is found the click does nothing.
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    private static Activity findActivity(Context context) {
        // Each pass unwraps one ContextWrapper layer; reaching a context that is not a wrapper
        // ends the loop and returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
