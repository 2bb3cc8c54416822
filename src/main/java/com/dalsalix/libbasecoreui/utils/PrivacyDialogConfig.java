/*
 * Holds the privacy dialog's names, link behaviour and callback listener; PrivacyAgreementDialog
 * reads these when it builds its text and when it handles clicks.
 */
package com.dalsalix.libbasecoreui.utils;

/**
 * 隐私协议弹窗的配置
 */
public class PrivacyDialogConfig {
    public String companyName;
    public String appName;
    /**
     * true：点击协议链接时不打开内置页面，只回调 listener
     */
    public boolean customJump;
    public PrivacyDialogListener listener;

    public interface PrivacyDialogListener {
        void cancel();

        void confirm();

        void clickAgreementText();

        void clickPrivacyText();
    }
}
