// Stand-in for angcyo's DslTabLayout (not the real library): a horizontal row whose children are the tabs. A tap
// on a child, or setCurrentItem, marks that child selected (the others not) and tells the listener.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class DslTabLayout extends LinearLayout {
    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    private OnTabSelectedListener listener;

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabSelected(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int index) {
        if (index < 0 || index >= getChildCount()) return;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == index);
        if (listener != null) listener.onTabSelected(index);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v)));
    }
}
