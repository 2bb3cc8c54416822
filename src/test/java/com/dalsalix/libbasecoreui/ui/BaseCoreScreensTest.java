/*
 * Robolectric tests of three screens against the AppTest server: the pay page's JavaScript bridge,
 * the feedback form and the policy web page. Each test drives the real activity, then checks the
 * server's stored data, the current user or the URL the web view loaded.
 */
package com.dalsalix.libbasecoreui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.click;
import static testing.Screens.find;
import static testing.Screens.first;
import static testing.Screens.toast;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.dalsalix.lib_data.constants.EventBusConstants;
import com.dalsalix.libbasecoreui.R;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.dalsalix.libbasecoreui.utils.PrivacyConstantsUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import testing.AppTest;

/** The pay page's bridge, feedback, the policy pages. */
public class BaseCoreScreensTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void paySucceededFetchesTheUserAndPostsLoginSuccess() throws Exception {
        // A guest token for a device the server knows, so the user fetch after payment returns
        // that device's user.
        UserInfoUtils.getInstance().setToken(guestToken("pay-device"));
        Intent intent = new Intent(app, X5PayActivity.class).putExtra("url", server.apiBaseUrl() + "page/pay");
        X5PayActivity pay = Robolectric.buildActivity(X5PayActivity.class, intent).setup().get();
        // without its core X5 draws with the platform WebView inside its own
        Object bridge = shadowOf(first(pay.findViewById(R.id.webView), WebView.class)).getJavascriptInterface("Android");
        // The bridge method is looked up by name on the object's runtime class, as page script
        // reaches it, and made accessible in case that class is not public.
        Method paid = bridge.getClass().getMethod("memberPaySucceed");
        paid.setAccessible(true);
        paid.invoke(bridge);

        waitFor(pay::isFinishing);              // a guest without phone is not offered the bind prompt
        // The fetched user replaced the local one: the in-memory id and the stored copy both match
        // the server's record.
        assertEquals(server.user("pay-device").get("id"), UserInfoUtils.getInstance().getUserId());
        assertEquals(UserInfoUtils.getInstance().getUserId(), UserInfoUtils.getInstance().getLocalUserInfo().id);
        assertFalse(UserInfoUtils.getInstance().isVip());   // billing stand-in: nothing was paid
        assertTrue(posted(EventBusConstants.LOGIN_SUCCESS));
    }

    @Test
    public void feedbackIsStoredAndAnEmptyOneRefused() {
        Intent intent = new Intent(app, FeedBackActivity.class).putExtra("type", 1);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();
        // Submitting with the content empty shows a toast and sends nothing to the server.
        click(feedback, "提交");
        assertEquals("请输入反馈内容", toast());
        assertTrue(server.feedback().isEmpty());

        ((EditText) feedback.findViewById(R.id.etInputContent)).setText("希望多一些行业话术");
        ((EditText) feedback.findViewById(R.id.etContact)).setText("13900000000");
        click(feedback, "提交");
        waitFor(feedback::isFinishing);
        List<Map<String, Object>> stored = server.feedback();
        assertEquals(1, stored.size());
        assertEquals("希望多一些行业话术", stored.get(0).get("content"));
        assertEquals("13900000000", stored.get(0).get("contact"));
        // The int extra 1 reaches the server as the string "1".
        assertEquals("1", stored.get(0).get("type"));
    }

    @Test
    public void policyPageShowsTheBackendPage() {
        // start only fires an intent; the activity is then built from the captured intent, so it
        // sees the same extras.
        PrivacyWebActivity.start(app, PrivacyConstantsUtils.ProtocolType.FAQ_PROTOCOL);
        Intent next = shadowOf(app).getNextStartedActivity();
        PrivacyWebActivity page = Robolectric.buildActivity(PrivacyWebActivity.class, next).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The FAQ type maps to the page/faq path under the API base URL.
        assertEquals(server.apiBaseUrl() + "page/faq", shadowOf(web).getLastLoadedUrl());
        assertNotNull(find(page.getWindow().getDecorView(), "常见问题"));
    }
}
