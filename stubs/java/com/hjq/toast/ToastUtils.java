// Stand-in for the hjq Toaster library's ToastUtils (not the real library): shows a plain android.widget.Toast
// with the last view and gravity set; the text goes into that view's @android:id/message TextView.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {
    private static Application sApp;
    private static View sView;
    private static boolean sHasGravity;
    private static int sGravity, sX, sY;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApp = application;
    }

    public static void setView(View view) {
        sView = view;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sHasGravity = true;
        sGravity = gravity;
        sX = xOffset;
        sY = yOffset;
    }

    public static void show(CharSequence text) {
        if (sApp == null) throw new IllegalStateException("ToastUtils.init was not called");
        if (text == null || text.length() == 0) return;
        final View view = sView;
        Runnable r = () -> {
            Toast toast;
            if (view != null) {
                TextView message = view.findViewById(android.R.id.message);
                if (message != null) message.setText(text);
                toast = new Toast(sApp);
                toast.setView(view);
                toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            } else {
                // With no view set, this stub shows the system's plain toast, while the library
                // applies its own default toast style.
                toast = Toast.makeText(sApp, text, Toast.LENGTH_SHORT);
            }
            if (sHasGravity) toast.setGravity(sGravity, sX, sY);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
