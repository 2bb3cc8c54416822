// Stand-in for drake Tooltip's BubbleDialog (not the real library): a small untitled Dialog showing a spinning
// progress indicator beside the given title.
package com.drake.tooltip.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BubbleDialog extends Dialog {
    public BubbleDialog(Context context, CharSequence title) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(title);
        text.setPadding(pad, 0, 0, 0);
        box.addView(text);
        setContentView(box);
    }
}
