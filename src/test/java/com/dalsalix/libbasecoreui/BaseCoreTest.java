/*
 * Robolectric tests, on the shared AppTest base, of the application start sequence, restoring a
 * saved user, the login check, the stored label parameters and the countdown timer. Each test
 * starts logged out through the @Before hook, because the UserInfoUtils singleton would otherwise
 * carry state from one test to the next. The start test polls static fields written by background
 * tasks. The countdown test replaces Rx schedulers globally and restores them in finally.
 */
package com.dalsalix.libbasecoreui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalsalix.lib_data.constants.EventBusConstants;
import com.dalsalix.libbasecoreui.baseswitch.PublicFunction;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.dalsalix.libbasecoreui.utils.MmkvUtils;
import com.dalsalix.libbasecoreui.utils.TimerUtils;
import com.umeng.commonsdk.UMConfigure;
import com.valmetia.imemodule.application.ImeSdkApplication;
import com.wellemex.libdatarepository.bean.AppConfigInfo;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import testing.AppTest;

/** Application start, local login, login checks, countdown. */
public class BaseCoreTest extends AppTest {

    @Before
    public void loggedOut() {
        UserInfoUtils.getInstance().clearLoginInfo();
    }

    @Test
    public void startRunsPrivacyTasksOnlyAfterConsent() {
        ImeSdkApplication app = (ImeSdkApplication) RuntimeEnvironment.getApplication();
        assertSame(app, ImeSdkApplication.getContext());
        // statics outlive the per-test application: start once more from a clean state
        AppConfigInfo.UNIQUE_ID = null;
        UMConfigure.sAppkey = null;
        app.onCreate();
        waitFor(() -> UMConfigure.sAppkey != null);          // GlobalInformationTask, the last normal worker task
        assertEquals("OTHER", AppConfigInfo.CHANNEL);
        // Draining the main looper lets any posted start work run, so a null UNIQUE_ID afterwards
        // means the work waits for consent rather than running late.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull("OtherTask ran before consent", AppConfigInfo.UNIQUE_ID);

        // After initThirdSdk, a background task fills UNIQUE_ID with a non-empty value.
        app.initThirdSdk();
        waitFor(() -> AppConfigInfo.UNIQUE_ID != null);
        assertFalse(AppConfigInfo.UNIQUE_ID.isEmpty());
    }

    @Test
    public void localLoginRestoresTheSavedUser() {
        UserInfoBean user = new UserInfoBean();
        user.id = "42";
        user.type = "0";
        user.nickName = "小王";
        UserInfoUtils.getInstance().saveUserInfoToLocal(user);
        // Saving to local storage does not log in: the in-memory user stays null until localLogin
        // reads the saved one back.
        assertNull(UserInfoUtils.getInstance().getUserInfo());

        UserInfoUtils.getInstance().localLogin();
        assertEquals("42", UserInfoUtils.getInstance().getUserId());
        assertTrue(UserInfoUtils.getInstance().isLogin());
        // localLogin also posts LOGIN_SUCCESS on the event bus, which posted() checks.
        assertTrue(posted(EventBusConstants.LOGIN_SUCCESS));
    }

    @Test
    public void checkLoginOpensLoginOnlyInReviewModeWithoutUser() {
        assertTrue(PublicFunction.checkLogin(false));                       // review mode off: no login needed
        // With KEY_IS_SH on, checkLogin requires a user; with none it returns false and starts the
        // login activity.
        MmkvUtils.save("KEY_IS_SH", true);
        assertFalse(PublicFunction.checkLogin(true));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.galtalio.module_user.activity.LoginActivity", login.getComponent().getClassName());

        UserInfoBean guest = new UserInfoBean();
        guest.type = "2";
        // As the assertions below show, type "2" does not count as logged in and type "1" does.
        UserInfoUtils.getInstance().setUserInfo(guest);
        assertFalse(PublicFunction.checkLogin(false));                      // a guest is not logged in
        guest.type = "1";
        assertTrue(PublicFunction.checkLogin(false));
    }

    @Test
    public void loginLablesComeFromTheUserElseFromTheStoredChoice() {
        assertTrue(PublicFunction.getLoginLablesMap(null).isEmpty());
        Map<String, Object> params = new HashMap<>();
        assertTrue(PublicFunction.getLoginLablesMap(params).isEmpty());     // nothing chosen yet

        // The stored choice is an id and a name joined by '&'. tagsId is read from the returned
        // map, while tags is read back from params, so the method writes into the map it is given.
        MmkvUtils.save("USER_LABLES", "12&电商");
        assertEquals("12", PublicFunction.getLoginLablesMap(params).get("tagsId"));
        assertEquals("电商", params.get("tags"));

        UserInfoBean user = new UserInfoBean();
        user.tagsId = "7";
        user.tags = "教育";
        // A saved user's tags take precedence over the stored choice.
        UserInfoUtils.getInstance().saveUserInfoToLocal(user);
        assertEquals("7", PublicFunction.getLoginLablesMap(params).get("tagsId"));
        assertEquals("教育", params.get("tags"));
    }

    @Test
    public void countdownEmitsDownToZero() {
        TestScheduler clock = new TestScheduler();
        // Computation timers run on the virtual clock, while new-thread and main-thread work run
        // inline, so emissions land in seen during advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        try {
            List<Integer> seen = new ArrayList<>();
            TimerUtils.countdown(3).subscribe(seen::add);
            // Five virtual seconds cover the four ticks from 3 down to 0, and the exact list shows
            // nothing else was emitted.
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            assertEquals(List.of(3, 2, 1, 0), seen);
        } finally {
            // The global hooks must be reset, or later tests in the same JVM would keep the test
            // clock.
            RxJavaPlugins.reset();
            RxAndroidPlugins.reset();
        }
    }
}
