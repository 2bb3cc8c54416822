/*
 * A blank, transparent view that is as tall as the status bar, placed in a layout as a spacer
 * covering the status bar area. Every constructor runs init, which reads the height from
 * MyStatusBarUtils using the application context and sets full-width layout params of that height.
 */
package com.dalsalix.libbasecoreui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalix.libbasecoreui.BaseApplication;
import com.dalsalix.libbasecoreui.R;
import com.dalsalix.libbasecoreui.utils.MyStatusBarUtils;

/**
 * 可以让一个 view 继承这个自定义的 statusbar view
 * Android 4.4之后系统通过修改 Activity 主题的方式来实现状态栏的透明
 * 但是在一些情况下并不能完美的解决,所以自定义了 view 来代替系统的 statusbar
 *
 */
public class StatusBarHeightView extends View {

    public StatusBarHeightView(Context context) {
        super(context);
        init();
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        int heightStatusBar = MyStatusBarUtils.getStatusBarHeight(BaseApplication.getApplication());
        setBackgroundColor(getResources().getColor(R.color.transparent));
        // These params may be replaced when a parent adds the view with its own params, for
        // example when it is inflated from XML.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightStatusBar));
    }

}
