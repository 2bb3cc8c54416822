// Stand-in for the hjq EasyWindow library (not the real library): a floating window added through WindowManager
// (TYPE_APPLICATION_OVERLAY on O+, so it needs the overlay permission) and removed after the set duration.
package com.hjq.window;

import android.app.Application;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class EasyWindow {
    private final Application app;
    private final WindowManager wm;
    private final WindowManager.LayoutParams lp;
    private View content;
    private int duration;

    @SuppressWarnings("deprecation")
    private EasyWindow(Application application) {
        app = application;
        wm = (WindowManager) application.getSystemService(Application.WINDOW_SERVICE);
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.CENTER;
    }

    public static EasyWindow with(Application application) {
        return new EasyWindow(application);
    }

    /** Milliseconds the window stays; 0 keeps it. */
    public EasyWindow setDuration(int ms) {
        duration = ms;
        return this;
    }

    public EasyWindow setContentView(int layoutId) {
        content = LayoutInflater.from(app).inflate(layoutId, new FrameLayout(app), false);
        return this;
    }

    public EasyWindow setAnimStyle(int styleId) {
        lp.windowAnimations = styleId;
        return this;
    }

    public EasyWindow setImageDrawable(int viewId, int drawableId) {
        ((ImageView) content.findViewById(viewId)).setImageResource(drawableId);
        return this;
    }

    public EasyWindow setText(int viewId, CharSequence text) {
        ((TextView) content.findViewById(viewId)).setText(text);
        return this;
    }

    /** Added for PermissionUtil.showEasyFloat (the floating ball): a click listener on a content view; makes the window touchable. */
    public EasyWindow setOnClickListener(int viewId, View.OnClickListener listener) {
        lp.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        content.findViewById(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * Each call adds the content view to the WindowManager again and never checks whether the
     * window is already shown. A second show() before the timed removal therefore makes
     * WindowManager throw, since the view is already attached. EasyWindow does not add a showing
     * window a second time.
     */
    public void show() {
        final View view = content;
        wm.addView(view, lp);
        if (duration > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                try {
                    wm.removeView(view);
                } catch (IllegalArgumentException ignored) {
                    // already removed
                }
            }, duration);
        }
    }
}
