/*
 * Opens one of four backend-hosted pages in a WebView, chosen by the ProtocolType extra that start
 * puts on the intent. The enum value maps to an action-bar title and a path segment that is
 * appended to the Retrofit base URL after "page/".
 */
package com.dalsalix.libbasecoreui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalsalix.lib_net.core.RetrofitManager;
import com.dalsalix.libbasecoreui.databinding.ActivityPrivacyV2WebBinding;
import com.dalsalix.libbasecoreui.utils.PrivacyConstantsUtils;

/**
 * 协议页面：隐私政策、用户协议、常见问题、备案信息（后台的 page/ 页面）
 */
public class PrivacyWebActivity extends AppCompatActivity {

    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        Intent intent = new Intent(context, PrivacyWebActivity.class);
        intent.putExtra("type", type);
        // startActivity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK, otherwise the platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyV2WebBinding binding = ActivityPrivacyV2WebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The enum is Serializable, so it comes back through getSerializableExtra; without the
        // extra it is null, and a switch on a null enum throws NullPointerException.
        PrivacyConstantsUtils.ProtocolType type = (PrivacyConstantsUtils.ProtocolType) getIntent().getSerializableExtra("type");
        String title;
        String page;
        switch (type) {
            case USER_PROTOCOL:
                title = "用户协议";
                page = "agreement";
                break;
            case FAQ_PROTOCOL:
                title = "常见问题";
                page = "faq";
                break;
            case BEI_AN:
                title = "备案信息";
                page = "beian";
                break;
            // PRIVACY lands here, e.g. ProtocolType.PRIVACY gives the title 隐私政策 and the URL base
            // + "page/privacy".
            default:
                title = "隐私政策";
                page = "privacy";
        }
        binding.myActionBar.setTitle(title);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(RetrofitManager.getInstance().getBaseUrl() + "page/" + page);
    }
}
