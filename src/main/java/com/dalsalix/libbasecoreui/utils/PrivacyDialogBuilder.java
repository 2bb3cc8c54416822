/*
 * Fills a single PrivacyDialogConfig through chained setters and hands it to a new
 * PrivacyAgreementDialog. Each setter writes one config field and returns the builder, so the
 * setters can be called in any order before build.
 */
package com.dalsalix.libbasecoreui.utils;

import android.app.Activity;

import com.dalsalix.libbasecoreui.widget.PrivacyAgreementDialog;

/**
 * 隐私协议弹窗构建
 */
public class PrivacyDialogBuilder {
    private final Activity activity;
    private final PrivacyDialogConfig config = new PrivacyDialogConfig();

    private PrivacyDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public static PrivacyDialogBuilder create(Activity activity) {
        return new PrivacyDialogBuilder(activity);
    }

    public PrivacyDialogBuilder setReplayCompanyName(String companyName) {
        config.companyName = companyName;
        return this;
    }

    public PrivacyDialogBuilder setReplayAppName(String appName) {
        config.appName = appName;
        return this;
    }

    public PrivacyDialogBuilder setCustomJump(boolean customJump) {
        config.customJump = customJump;
        return this;
    }

    public PrivacyDialogBuilder setPrivacyDialogListener(PrivacyDialogConfig.PrivacyDialogListener listener) {
        config.listener = listener;
        return this;
    }

    /**
     * The dialog stores this same config object, so setters called after build still change a
     * dialog built earlier.
     */
    public PrivacyAgreementDialog build() {
        return new PrivacyAgreementDialog(activity, config);
    }
}
