/*
 * Drives the host module's start-up screens under Robolectric: the launcher's privacy dialog and
 * login branches, the guide's first step and the industry label choice. Each test sets stored
 * state (consent in MMKV, a local user, a device id), builds an activity and then reads where the
 * launcher went from the next started activity on the application's shadow. The UserInfoUtils
 * singleton, MMKV and AppConfigInfo.UNIQUE_ID are shared across tests, so freshState resets the
 * login and the device id before each one. Network and start-up work runs off the main thread, so
 * results are awaited by polling with waitFor, sleeping or idling the main looper.
 */
package com.dalsalix.module_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.dalsalix.libbasecoreui.constants.ConfigConstants;
import com.dalsalix.libbasecoreui.ui.FeedBackActivity;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.dalsalix.libbasecoreui.utils.MmkvUtils;
import com.dalsalix.libbasecoreui.widget.PrivacyAgreementDialog;
import com.dalsalix.module_host.activity.ChoiceLablesActivity;
import com.dalsalix.module_host.activity.GuideActivity;
import com.dalsalix.module_host.activity.LauncherActivity;
import com.dalsalix.module_host.activity.MainActivity;
import com.umeng.commonsdk.UMConfigure;
import com.wellemex.libdatarepository.bean.AppConfigInfo;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import testing.AppTest;
import testing.Screens;

/** The launcher's start, the guide's first step and the industry label choice. */
public class HostFlowTest extends AppTest {
    /**
     * The MMKV key under which the privacy dialog stores consent. Tests read it to check consent
     * and preset it to true to skip the dialog.
     */
    private static final String CONSENT = ConfigConstants.MMKVKEY.privacyDialogIsShow.name();

    /**
     * Runs before each test, so no test inherits a login or a device id left by an earlier one.
     */
    @Before
    public void freshState() {
        UserInfoUtils.getInstance().clearLoginInfo();
        // With the id cleared, the first-start test's wait ends only once the start-up task has
        // set a new value, not on one left by an earlier test.
        AppConfigInfo.UNIQUE_ID = null;   // set again by the start-up task after consent
    }

    @Test
    public void firstStartConfirmLogsInAsGuestAndOpensTheGuide() throws InterruptedException {
        // setup() runs create, start and resume. With no consent stored, the launcher shows the
        // privacy dialog.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyAgreementDialog && dialog.isShowing());
        // Confirming is what stores consent and starts the start-up tasks awaited below.
        dialog.findViewById(R.id.tvConfirm).performClick();
        // the device id comes from a start-up task on a worker; the main looper runs only when idled here
        for (long end = System.currentTimeMillis() + 10_000; AppConfigInfo.UNIQUE_ID == null && System.currentTimeMillis() < end; ) {
            // Polls in 20 ms steps for at most 10 s. If the deadline passes, the loop just ends
            // with UNIQUE_ID still null, and the backend lookup below fails instead.
            Thread.sleep(20);
        }
        // started() only peeks, so it can be polled repeatedly and read again on the next line.
        waitFor(() -> started() != null);
        assertEquals(GuideActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(MmkvUtils.get(CONSENT, false));
        // The guest's backend record is keyed by the device id; type "2" is the guest type, the
        // same one that logout restores elsewhere.
        Map<String, Object> guest = server.user(AppConfigInfo.UNIQUE_ID);
        assertEquals("2", guest.get("type"));
        assertEquals(guest.get("id"), UserInfoUtils.getInstance().getLocalUserInfo().id);
        assertTrue(launcher.isFinishing());
        waitFor(() -> UMConfigure.isInit);
        // Once UMConfigure reports init, the SDK's initialisation-failure toast must not have been
        // shown.
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"));

        // the version answer's QQ contact reaches customer service
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertEquals("800012345", ((TextView) feedback.findViewById(com.dalsalix.libbasecoreui.R.id.tv_qq)).getText().toString());
        // Copies the shown contact number to the clipboard, which the next line reads back.
        feedback.onCopyQQ();
        assertEquals("800012345", ClipboardUtils.getText().toString());
    }

    @Test
    public void theChannelsLoginCodePutsTheVersionInReviewOrOut() {
        // Consent is preset, so the launcher skips the dialog and goes straight to its login.
        MmkvUtils.save(CONSENT, true);
        System.setProperty("stub.login.code", "2");   // any code but the app's version (1) means review
        // The property is cleared in finally, so later tests get the stub's default code even if
        // the wait times out.
        try {
            Robolectric.buildActivity(LauncherActivity.class).setup();
            waitFor(() -> started() != null);
        } finally {
            System.clearProperty("stub.login.code");
        }
        // Default false: true proves the launcher wrote the flag for the mismatching code.
        assertTrue(MmkvUtils.get("KEY_IS_SH", false));

        // Empties the started-activity queue, so the next wait sees the second launcher's start
        // and not the first one's leftover intent.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        waitFor(() -> started() != null);
        // Default true, so a false result proves the second start, with the default code, wrote
        // the flag back to false.
        assertFalse(MmkvUtils.get("KEY_IS_SH", true));
    }

    @Test
    public void storedPhoneUserLogsInWithAccountAndPassword() throws Exception {
        // Registers the account at the backend, so the stored credentials below can log in.
        Screens.post("user/register", "{\"param\":{\"account\":\"13900000002\",\"password\":\"pw-123\"}}");
        MmkvUtils.save(CONSENT, true);
        // A type "0" user with a stored password takes the launcher's account-and-password login
        // branch.
        MmkvUtils.save("user_pwd", "pw-123");
        UserInfoBean stored = new UserInfoBean();
        stored.type = "0";
        stored.account = "13900000002";
        UserInfoUtils.getInstance().saveUserInfoToLocal(stored);

        Robolectric.buildActivity(LauncherActivity.class).setup();
        // Consent is already stored, so no privacy dialog may appear.
        assertNull(ShadowDialog.getLatestDialog());
        waitFor(() -> started() != null);
        // The app's user id must match the id of the backend record for the account.
        assertEquals(server.user("13900000002").get("id"), UserInfoUtils.getInstance().getUserId());
        assertEquals("13900000002", UserInfoUtils.getInstance().getLocalUserInfo().account);
    }

    @Test
    public void cancelFinishes() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Cancelling the privacy dialog finishes the launcher without storing consent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertTrue(launcher.isFinishing());
        // With default false, this only shows consent was not stored as true.
        assertFalse(MmkvUtils.get(CONSENT, false));
    }

    @Test
    public void laterStartWithKeyboardReadyOpensMain() {
        MmkvUtils.save(CONSENT, true);
        UserInfoBean stored = new UserInfoBean();
        // A guest who already has label 21, with Screens.keyboardReady called, makes the launcher
        // open MainActivity instead of the guide.
        stored.type = "2";
        stored.tagsId = "21";
        stored.tags = "学科辅导";
        UserInfoUtils.getInstance().saveUserInfoToLocal(stored);
        Screens.keyboardReady();

        Robolectric.buildActivity(LauncherActivity.class).setup();
        waitFor(() -> started() != null);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        // The backend record of the logged-in user carries the same label id.
        assertEquals("21", server.user(UserInfoUtils.getInstance().getUserId()).get("tagsId"));
    }

    @Test
    public void guideShowsStepOneWhileKeyboardIsNotEnabled() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The desc text is the step-one prefix joined to AppConfigInfo.APP_NAME.
        assertEquals("第一步:启用" + AppConfigInfo.APP_NAME, ((TextView) guide.findViewById(R.id.tv_setting_desc)).getText().toString());
    }

    @Test
    public void labelChoiceIsSavedAndTheUserComesBackWithIt() throws Exception {
        // The guest is logged in under this device id and the label list is shown with its four
        // items.
        ChoiceLablesActivity screen = labelsAsGuest("label-device");
        // Screens.click selects the item by its shown text.
        Screens.click(screen, "学科辅导");
        screen.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> {
            // Each poll advances the looper 100 ms, so the delayed fetch runs after about five
            // polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the user is fetched 500 ms later
            return screen.isFinishing();
        });
        assertEquals("21", server.user("label-device").get("tagsId"));
        // The saved labels take the form id&name, here 21 and its name joined by '&'.
        assertEquals("21&学科辅导", MmkvUtils.get("USER_LABLES", ""));
        assertEquals("学科辅导", UserInfoUtils.getInstance().getLocalUserInfo().tags);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void savingWithNothingChosenShowsTheToastAndSendsNothing() throws Exception {
        ChoiceLablesActivity screen = labelsAsGuest("empty-device");
        // Saving with no label selected.
        screen.findViewById(R.id.tv_sure).performClick();
        // Runs a second of posted main-looper work, so any toast or request the click queued has
        // its chance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("请先选择行业哟,才能生成更准确的成交话术~", Screens.toast());
        // The guest record's tagsId stays empty, showing nothing was sent.
        assertEquals("", server.user("empty-device").get("tagsId"));
        assertFalse(screen.isFinishing());
    }

    /**
     * Peeks without removing the intent, so an intent stays queued until a test clears it.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** The label screen of a guest logged in at the backend, its tree loaded and laid out. */
    private static ChoiceLablesActivity labelsAsGuest(String device) throws Exception {
        // The guest token is set before setup, so it is already in place for the requests the
        // screen makes while it is created.
        UserInfoUtils.getInstance().setToken(guestToken(device));
        ChoiceLablesActivity screen = Robolectric.buildActivity(ChoiceLablesActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The label tree loads asynchronously; the adapter count of four marks it as loaded.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Lets the loaded items lay out, so a lookup by text finds them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return screen;
    }
}
