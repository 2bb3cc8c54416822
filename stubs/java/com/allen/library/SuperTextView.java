// Stand-in for the allen SuperTextView library (not the real library): a plain RelativeLayout row; its children
// come from the layout (none of the library's own text attributes are read).
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SuperTextView extends RelativeLayout {
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
