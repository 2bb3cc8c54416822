/*
 * Callbacks the mine page view implements, one for each menu entry the page can trigger.
 */
package com.dalsalix.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface MinePageView extends BaseMVVMView {
    void onKeybordSetting();

    void onVip();

    void onLogin();

    //反馈问题
    void onFeedback();

    void onLxkf();

    //常见问题
    void onCjwt();

    void onYhxy();

    //关于我们
    void onAboutAs();

    void onYszc();
}
