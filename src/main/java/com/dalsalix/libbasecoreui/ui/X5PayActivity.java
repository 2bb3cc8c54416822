/*
 * Shows a payment web page in the com.tencent.smtt WebView and hands payment-app URLs off to
 * installed apps. start() puts the URL and header flag into the intent. initView reads them back
 * and finishes at once when the URL is empty; otherwise initWebView sets up the WebView, installs
 * the client and the "Android" JavaScript bridge, and loads the page. The client keeps the last
 * Referer request header in mReffer, so a later tenpay URL can be reloaded with it. When the page
 * calls memberPaySucceed, the view model fetches the user again, and the observer from initEvent
 * stores that user and posts a login-success event.
 */
package com.dalsalix.libbasecoreui.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drake.tooltip.dialog.BubbleDialog;
import com.dalsalix.lib_data.constants.EventBusConstants;
import com.dalsalix.lib_data.entity.eventbus.EventEntity;
import com.dalsalix.libbasecoreui.R;
import com.dalsalix.libbasecoreui.baseswitch.PublicFunction;
import com.dalsalix.libbasecoreui.databinding.ActivityX5PayBinding;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.dalsalix.libbasecoreui.utils.WebViewJavaScriptFunction;
import com.dalsalix.libbasecoreui.view.X5PayWebView;
import com.dalsalix.libbasecoreui.viewmodel.X5PayViewModel;
import com.orhanobut.logger.Logger;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.AppConfigInfo;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 支付
 */
@CreateViewModel(X5PayViewModel.class)
public class X5PayActivity extends BaseMVVMActivity<X5PayViewModel, ActivityX5PayBinding> implements X5PayWebView {

    private boolean isShowDialog = false;
    /**
     * Set once in initView from the "url" extra and loaded by initWebView.
     */
    public String mUrl;
    private WebView mWebView;
    /**
     * Last Referer header seen by shouldInterceptRequest; it stays null until an intercepted
     * request carries one, and each later request that has one overwrites it.
     */
    private String mReffer;
    /**
     * Created and shown in initWebView, then dismissed by onPageFinished or onDestroy; it stays
     * null when the URL is empty, which is why both dismiss sites check for null.
     */
    private BubbleDialog bubbleDialog;
    /**
     * Controls two things: whether the header bar shows, and whether the user agent gets the
     * "APPH5" suffix.
     */
    private boolean isShowHead;

    @Override
    public int getLayoutId() {
        return R.layout.activity_x5_pay;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a context that is not an Activity, such as the
     * application context. The extra keys must match the ones read in initView.
     */
    public static void start(Context context, String url, boolean isShowHead) {
        Intent intent = new Intent(context, X5PayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("isShowHead", isShowHead);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        super.initView();
        // Hands this activity to the layout's data-binding variable, so the layout can reach the
        // X5PayWebView callbacks.
        mBinding.setView(this);
        setWindowStatus(R.color.transparent, false);
        Intent intent = getIntent();
        if (intent != null) {
            mUrl = intent.getStringExtra("url");
            // Defaults to false, which hides the header when the extra is missing.
            isShowHead = intent.getBooleanExtra("isShowHead", false);
        }
        mBinding.flHead.setVisibility(isShowHead ? View.VISIBLE : View.GONE);
        // A null or empty URL shows the toast and finishes without creating the dialog or setting
        // up the WebView.
        if (!StringUtils.isEmpty(mUrl)) {
            initWebView();
        } else {
            ToastUtils.showShort("出现异常,请联系客服");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here avoids leaking the dialog window when the activity is destroyed before
        // any page finishes loading.
        if (bubbleDialog != null && bubbleDialog.isShowing()) {
            bubbleDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        if (AppConfigInfo.APP_DEBUG) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // The dialog stays on screen until the first onPageFinished.
        bubbleDialog = new BubbleDialog(this, "请稍后");
        bubbleDialog.show();
        mWebView = mBinding.webView;
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setSupportZoom(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setBlockNetworkImage(false);
        // On API 16 and up, pages loaded from file URLs can read neither other file URLs nor other
        // origins, while setAllowFileAccess above still allows file URLs to load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSetting.setAllowFileAccessFromFileURLs(false);
            webSetting.setAllowUniversalAccessFromFileURLs(false);
        }
        // The client and the bridge are installed before loadUrl so that the first navigation and
        // the page's scripts already see them.
        initWebViewClient();
        initJavaScriptInterface();
        // The suffix is added with no separating space, and only when the header is hidden.
        if (!isShowHead) {
            // 在UA上追加标记，告知页面来自App内的浏览
            webSetting.setUserAgentString(webSetting.getUserAgentString() + "APPH5");
        }
        mWebView.loadUrl(mUrl);

    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Fires after memberPaySucceed triggers getUserInfo. The user is stored in memory and in
        // MMKV before the event is posted, so subscribers that read UserInfoUtils see the new
        // user.
        mViewModel.userInfoBeanLiveData.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                UserInfoUtils.getInstance().setUserInfo(userInfoBean);
                UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
                //主动触发登录成功
                EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
                PublicFunction.toShowBindPhoneDialog(X5PayActivity.this);
            }
        });
    }

    private void initWebViewClient() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                Logger.d("onPageStarted, view:" + webView + ", url:" + url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                Logger.d("onPageFinished, view:" + webView + ", url:" + url);
                // Runs on every finished page, but only the first call finds the dialog still
                // showing.
                if (bubbleDialog != null && bubbleDialog.isShowing()) {
                    bubbleDialog.dismiss();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // parseScheme is true for startApp URLs or wxPay matches, so when the first inner
                // test fails the wxPay branch is always taken.
                if (parseScheme(url)) {
                    if (url.contains("platformapi/startApp")) {
                        if (checkAliPayInstalled(webView.getContext())) {
                            try {
                                // The URL is parsed as an intent URI. Clearing the component and
                                // selector leaves the intent to be resolved by its scheme and
                                // data, not by an explicit target named in the URL.
                                Intent intent = Intent.parseUri(url,
                                        Intent.URI_INTENT_SCHEME);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                intent.setSelector(null);
                                startActivity(intent);
                            } catch (Exception e) {

                            }
                        } else {
                            ToastUtils.showShort("请先安装支付宝");
                        }
                        // Returns true even when the app is missing, so the WebView never tries to
                        // load the custom scheme.
                        return true;
                    } else if (wxPay(url)) {
                        // tenpay URLs stay in the WebView and are reloaded with a header map. The
                        // map holds "referer" when mReffer is known and is empty otherwise.
                        if (url.startsWith("https://wx.tenpay.com")) {
                            HashMap<String, String> header = new HashMap<>();

                            if (!StringUtils.isEmpty(mReffer)) {
                                // 微信H5支付需要带上Referer，否则无法支付
                                header.put("referer", mReffer);
                                webView.loadUrl(url, header);
                            } else {
                                webView.loadUrl(url, header);
                            }
                            return true;
                        } else {
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                            return true;
                        }

                    }

                } else if (isHttpUrl(url)) {
                    webView.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                Logger.d("onReceivedError: " + errorCode + ", description: " + description + ", url: " + failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                if (sslErrorHandler != null) {
                    // Cancelling stops the load, so a page with a certificate error is never
                    // shown.
                    sslErrorHandler.cancel();// 拒绝无效证书
                }
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // Only records the header; the response comes from the default handling unchanged.
                Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
                if (requestHeaders != null && requestHeaders.containsKey("Referer")) {
                    mReffer = requestHeaders.get("Referer");
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
        });

    }

    private boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        // The app counts as installed when some activity resolves an alipays startApp view intent.
        ComponentName componentName = it.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    private boolean parseScheme(String url) {
        return url.contains("platformapi/startApp") || wxPay(url);
    }

    /**
     * 判断是否是合法的http地址
     */

    public boolean isHttpUrl(String url) {
        return url.startsWith("http") || url.startsWith("https") || url.startsWith("Http") || url.startsWith("Https");
    }

    /**
     * 判断微信支付
     */
    public boolean wxPay(String url) {
        return url.startsWith("weixin://wap/pay?")
                || url.startsWith("http://weixin/wap/pay")
                || url.startsWith("https://wx.tenpay.com/")
                || url.startsWith("https://weixin/wap/pay");
    }


    /**
     * 初始化js桥
     */
    private void initJavaScriptInterface() {
        // Registered as "Android", so page scripts call window.Android.returnApp() or
        // window.Android.memberPaySucceed().
        mWebView.addJavascriptInterface(new WebViewJavaScriptFunction() {
            @Override
            public void onJsFunctionCalled(String tag) {

            }

            @JavascriptInterface
            public void returnApp(){
                // Closes the screen whatever the WebView's history holds.
                finish();
            }

            @JavascriptInterface
            public void memberPaySucceed() {
                // Bridge calls arrive off the main thread, so the view-model call is posted to the
                // UI thread.
                runOnUiThread(()->{
                    mViewModel.getUserInfo();
                });
            }

        }, "Android");
    }

    @Override
    public void onBackPressed() {
        // 接管返回键
        if (mBinding.webView != null && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
