// Stand-in for XPopup's BasePopupView (not the real library): a dimmed full-size layer added over the activity's
// android.R.id.content. The subclass layout (getImplLayoutId) is inflated on the first show, then onCreate() runs.
// A tap outside the content or Back dismisses it; the callback hears onShow/onDismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private boolean created, showing;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setFocusableInTouchMode(true);
        // A tap on the dim layer always dismisses here, while the library makes this an option
        // (dismissOnTouchOutside, on by default).
        setOnClickListener(v -> dismiss());
    }

    /** Layout of the popup content; 0 = none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the content layout was inflated. */
    protected void onCreate() {
    }

    int getContentGravity() {
        return Gravity.CENTER;
    }

    /**
     * The popup appears and later goes at once, with no animation, while the library animates it
     * in and out by default.
     */
    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) throw new IllegalStateException("XPopup needs an Activity context");
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                ((LayoutParams) content.getLayoutParams()).gravity = getContentGravity();
                content.setClickable(true); // taps on the content do not dismiss
                addView(content);
            }
            onCreate();
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        EditText edit = popupInfo != null && popupInfo.autoFocusEditText ? findEditText(this) : null;
        if (edit != null) {
            edit.requestFocus();
            if (popupInfo.autoOpenSoftInput) imm().showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
        } else {
            requestFocus();
        }
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        imm().hideSoftInputFromWindow(getWindowToken(), 0);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back always dismisses here, while the library makes this an option
        // (dismissOnBackPressed, on by default).
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private InputMethodManager imm() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static EditText findEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    private static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
