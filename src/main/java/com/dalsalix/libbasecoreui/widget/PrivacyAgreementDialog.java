/*
 * Shows the privacy consent dialog described by a PrivacyDialogConfig: a message naming the app
 * and company, clickable links to the user agreement and the privacy policy, and cancel and
 * confirm buttons. Confirm stores true in MMKV under the privacyDialogIsShow key, then dismisses
 * and notifies the listener; cancel only dismisses and notifies. A link click opens
 * PrivacyWebActivity unless customJump is set, and reports to the listener when one is set.
 */
package com.dalsalix.libbasecoreui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dalsalix.libbasecoreui.R;
import com.dalsalix.libbasecoreui.constants.ConfigConstants;
import com.dalsalix.libbasecoreui.databinding.DialogFragmentPrivacyBinding;
import com.dalsalix.libbasecoreui.ui.PrivacyWebActivity;
import com.dalsalix.libbasecoreui.utils.MmkvUtils;
import com.dalsalix.libbasecoreui.utils.PrivacyConstantsUtils;
import com.dalsalix.libbasecoreui.utils.PrivacyDialogConfig;

/**
 * 隐私协议弹窗：同意后记下 privacyDialogIsShow，不再弹出
 */
public class PrivacyAgreementDialog extends Dialog {
    private final PrivacyDialogConfig config;

    public PrivacyAgreementDialog(Activity activity, PrivacyDialogConfig config) {
        super(activity);
        this.config = config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which is why it runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogFragmentPrivacyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_fragment_privacy, null, false);
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
        // A name left unset is concatenated as the text "null" in the message.
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用" + config.appName + "!" + config.companyName
                + "非常重视您的个人信息和隐私保护。在您使用前,请仔细阅读");
        link(text, "《用户协议》", PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
        text.append("和");
        link(text, "《隐私政策》", PrivacyConstantsUtils.ProtocolType.PRIVACY);
        text.append(",点击“同意”即表示您已阅读并同意以上条款。");
        binding.tvContent.setText(text);
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
            if (config.listener != null) {
                config.listener.cancel();
            }
        });
        binding.tvConfirm.setOnClickListener(v -> {
            // The flag is saved before dismiss and the callback, so it is stored even if the
            // listener finishes the activity.
            MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), true);
            dismiss();
            if (config.listener != null) {
                config.listener.confirm();
            }
        });
    }

    private void link(SpannableStringBuilder text, String label, final PrivacyConstantsUtils.ProtocolType type) {
        // The span covers exactly the appended label, e.g. text of length n gives the range n to n
        // plus the label length.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!config.customJump) {
                    PrivacyWebActivity.start(getContext(), type);
                }
                if (config.listener != null) {
                    // Only PRIVACY maps to clickPrivacyText; the other link, USER_PROTOCOL, goes
                    // to clickAgreementText.
                    if (type == PrivacyConstantsUtils.ProtocolType.PRIVACY) {
                        config.listener.clickPrivacyText();
                    } else {
                        config.listener.clickAgreementText();
                    }
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only the colour is set and super is not called, so the link is not underlined as
                // the default ClickableSpan would be.
                ds.setColor(Color.parseColor("#3478F6"));
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
