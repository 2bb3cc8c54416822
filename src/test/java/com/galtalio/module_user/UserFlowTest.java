/*
 * Drives the user module's account screens under Robolectric against the test backend: phone
 * login, registration, password reset with picture and SMS codes, WeChat sign-in, phone binding,
 * logout and account deletion. Each test runs on a fresh device id and an empty login, built in
 * guestDevice. Screens are opened through their ARouter paths or built directly, filled through
 * their EditText ids and clicked by label text. Results are checked in three places: the backend's
 * user records, the UserInfoUtils singleton and the events posted. The private helpers register
 * and sign in users at the backend, and they read the drawn picture code to obtain an SMS code.
 */
package com.galtalio.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.click;
import static testing.Screens.find;
import static testing.Screens.post;
import static testing.Screens.toast;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalix.lib_data.constants.EventBusConstants;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.dalsalix.libbasecoreui.utils.MmkvUtils;
import com.dalsalix.module_host.activity.LauncherActivity;
import com.galtalio.module_user.activity.BindPhoneActivity;
import com.galtalio.module_user.activity.DeleteAccountActivity;
import com.galtalio.module_user.activity.LoginActivity;
import com.galtalio.module_user.activity.PwdSetActivity;
import com.galtalio.module_user.activity.RegisterActivity;
import com.galtalio.module_user.activity.UserInfoActivity;
import com.galtalio.module_user.dialogfragment.PicVerifyCodeDialog;
import com.mob.MobSDK;
import com.wellemex.libdatarepository.bean.AppConfigInfo;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import testing.AppTest;

/** Login, register, password reset, phone binding, logout and account deletion. */
public class UserFlowTest extends AppTest {
    /**
     * Static, so it keeps counting across the tests of one run and each test gets a new device id.
     */
    private static int device;

    @Before
    public void guestDevice() {
        // The first test uses user-device-1, the next user-device-2, so guest records at the
        // backend never carry over between tests.
        AppConfigInfo.UNIQUE_ID = "user-device-" + (++device);
        UserInfoUtils.getInstance().clearLoginInfo();
        // Starting from an empty token lets tests assert "" to show that no login happened.
        UserInfoUtils.getInstance().setToken("");
    }

    @Test
    public void phoneUserLogsInThroughTheRoute() throws Exception {
        register("13800000001", "secret1");
        LoginActivity login = open("/usermodule/route/USER_LOGIN", LoginActivity.class);
        // Ticks the agreement box; without it, login only shows the agreement toast, as the
        // refusal test shows.
        login.findViewById(R.id.iv_check).performClick();
        type(login, R.id.et_input_phone, "13800000001");
        type(login, R.id.et_input_pwd, "secret1");
        click(login, "登录");
        // The login runs on the network, so the test waits for the screen to finish.
        waitFor(login::isFinishing);
        assertEquals(server.user("13800000001").get("id"), UserInfoUtils.getInstance().getUserId());
        assertEquals("13800000001", UserInfoUtils.getInstance().getLocalUserInfo().account);
        assertTrue(posted(EventBusConstants.LOGIN_SUCCESS));
    }

    @Test
    public void loginIsRefusedWithoutAgreementOrWithAWrongPassword() throws Exception {
        register("13800000002", "secret2");
        // Built directly and left unticked, so the first login attempt is refused for the
        // agreement.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_input_phone, "13800000002");
        type(login, R.id.et_input_pwd, "wrong-pw");
        click(login, "登录");
        assertEquals("请先阅读并同意相关协议", toast());
        login.findViewById(R.id.iv_check).performClick();
        // WeChat is not installed on the shadow package manager here, so WeChat login only toasts.
        click(login, "微信登录");
        assertEquals("请先安装微信客户端！", toast());
        click(login, "登录");
        // The wrong password reaches the backend; the error toast arrives asynchronously.
        waitFor(() -> "账号或密码错误".equals(toast()));
        // A refused login leaves no local user, an empty token and no login event.
        assertNull(UserInfoUtils.getInstance().getLocalUserInfo());
        assertEquals("", UserInfoUtils.getInstance().getToken());
        assertFalse(posted(EventBusConstants.LOGIN_SUCCESS));
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerCreatesTheAccountAndClosesLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_check).performClick();
        click(login, "注册账号");
        // This consumes the intent that the register label started, and the screen is built with
        // it so its extras are kept.
        Intent next = shadowOf(login).getNextStartedActivity();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        type(register, R.id.et_input_phone, "13800000003");
        type(register, R.id.et_input_pwd, "secret3");
        click(register, "注册");
        waitFor(register::isFinishing);
        assertEquals("0", server.user("13800000003").get("type"));
        assertEquals(server.user("13800000003").get("id"), UserInfoUtils.getInstance().getUserId());
        assertTrue(posted(EventBusConstants.REGISTER_SUCCESS));
        // Registration also finishes the login screen that opened it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void resetPasswordNeedsThePictureCodeAndTheSmsCodeAndSignsIn() throws Exception {
        register("13800000004", "oldpw1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, "忘记密码");
        Intent next = shadowOf(login).getNextStartedActivity();
        // The password screen is built from the intent the forgot-password label started.
        PwdSetActivity screen = Robolectric.buildActivity(PwdSetActivity.class, next).setup().get();
        type(screen, R.id.et_input_phone, "13800000004");
        PicVerifyCodeDialog dialog = picDialog(screen);
        ((EditText) dialog.requireView().findViewById(R.id.et_pic_code)).setText("0000");   // no 0 in the picture alphabet
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();
        // A wrong picture code is refused locally; no SMS code is requested for the phone.
        assertEquals("图形验证码错误", toast());
        assertNull(server.lastCode("13800000004"));

        String code = smsCode(dialog, "13800000004");
        // Adds one to the real code modulo one million and pads it to six digits, so it always
        // differs: 123456 becomes 123457 and 999999 becomes 000000.
        type(screen, R.id.et_verify_code, String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000));
        type(screen, R.id.et_input_pwd, "newpw1");
        click(screen, "确认修改");
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(screen.isFinishing());
        type(screen, R.id.et_verify_code, code);
        click(screen, "确认修改");
        waitFor(screen::isFinishing);
        // Logs in at the backend directly with the new password.
        post("user/login", "{\"param\":{\"type\":1,\"account\":\"13800000004\",\"password\":\"newpw1\"}}");
        assertEquals(server.user("13800000004").get("id"), UserInfoUtils.getInstance().getUserId());
        assertEquals("13800000004", UserInfoUtils.getInstance().getLocalUserInfo().account);
        // The reset flow stores the new password in MMKV under user_pwd.
        assertEquals("newpw1", MmkvUtils.get("user_pwd", ""));
        assertTrue(posted(EventBusConstants.LOGIN_SUCCESS));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wechatSignInAfterConsentMakesATypeThreeUserWhoLogsBackInAndOut() {
        // Sets a fixed ANDROID_ID for the device.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a9b");
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installs a WeChat package, so WeChat login proceeds instead of showing the not-installed
        // toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // first start: 同意 runs the privacy start-up tasks, MobSDK's set-up among them
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // The launcher's consent starts the start-up tasks that MobSDK needs before WeChat login.
        ShadowDialog.getLatestDialog().findViewById(com.dalsalix.libbasecoreui.R.id.tvConfirm).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        waitFor(MobSDK::isReady);   // the task runs on a start-up worker
        LoginActivity login = open("/usermodule/route/USER_LOGIN", LoginActivity.class);
        login.findViewById(R.id.iv_check).performClick();
        click(login, "微信登录");
        waitFor(login::isFinishing);
        // The backend keys the WeChat user by the unionInfo stored locally.
        String union = UserInfoUtils.getInstance().getLocalUserInfo().unionInfo;
        Map<String, Object> user = server.user(union);
        assertEquals("3", user.get("type"));
        assertEquals(user.get("id"), UserInfoUtils.getInstance().getUserId());
        // The backend nickname equals the user name in ShareSDK's WeChat platform record.
        assertEquals(ShareSDK.getPlatform(Wechat.NAME).getDb().getUserName(), user.get("nickName"));
        assertTrue(posted(EventBusConstants.LOGIN_SUCCESS));

        // the next start logs the same user in through the launcher's WeChat branch
        UserInfoUtils.getInstance().setToken("");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // Both token and user info must be set before the id is compared.
        waitFor(() -> !UserInfoUtils.getInstance().getToken().isEmpty() && UserInfoUtils.getInstance().getUserInfo() != null);
        assertEquals(user.get("id"), UserInfoUtils.getInstance().getUserId());

        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(info, "退出登录");
        waitFor(info::isFinishing);
        // Logout returns the app to a guest of type "2" and clears the WeChat user id in ShareSDK.
        assertEquals("2", UserInfoUtils.getInstance().getLocalUserInfo().type);
        assertNull(ShareSDK.getPlatform(Wechat.NAME).getDb().getUserId());
    }

    @Test
    public void bindPhoneTurnsTheGuestIntoAPhoneUser() throws Exception {
        // The guest is logged in at the backend, and its id is kept to show that binding keeps it.
        UserInfoUtils.getInstance().setToken(guestToken(AppConfigInfo.UNIQUE_ID));
        Object guestId = server.user(AppConfigInfo.UNIQUE_ID).get("id");
        BindPhoneActivity screen = open("/usermodule/route/USER_BIND_PHONE", BindPhoneActivity.class);
        type(screen, R.id.et_input_phone, "13800000005");
        type(screen, R.id.et_verify_code, smsCode(picDialog(screen), "13800000005"));
        type(screen, R.id.et_input_pwd, "bindpw1");
        click(screen, "绑定");
        waitFor(screen::isFinishing);
        // The phone record has the guest's id, so the same user was converted, not a new one
        // created.
        assertEquals(guestId, server.user("13800000005").get("id"));
        assertEquals(guestId, UserInfoUtils.getInstance().getUserId());
        assertEquals("0", UserInfoUtils.getInstance().getUserInfo().type);
    }

    @Test
    public void logoutTurnsTheUserBackIntoAGuest() throws Exception {
        signedIn("13800000006");
        UserInfoActivity screen = open("/usermodule/route/USER_INFO_ACTIVITY", UserInfoActivity.class);
        // The info screen shows the account as the name.
        assertEquals("13800000006", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        click(screen, "退出登录");
        waitFor(screen::isFinishing);
        // After logout, the user is the guest record of this device.
        assertEquals(server.user(AppConfigInfo.UNIQUE_ID).get("id"), UserInfoUtils.getInstance().getUserId());
        assertEquals("2", UserInfoUtils.getInstance().getLocalUserInfo().type);
        assertTrue(posted(EventBusConstants.LOGIN_SUCCESS));
    }

    @Test
    public void deletingTheAccountRemovesItAndLeavesAGuest() throws Exception {
        signedIn("13800000007");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(info, "注销账号");
        // Idling runs the fragment transaction, so the confirm dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("CloseAccountDialogFragment");
        find(confirm.requireView(), "确定注销").performClick();
        waitFor(info::isFinishing);
        // Deletion removes the backend record and leaves a guest.
        assertNull(server.user("13800000007"));
        assertEquals("2", UserInfoUtils.getInstance().getUserInfo().type);

        // the SMS screen: the password must match too
        signedIn("13800000008");
        // The second case deletes through the SMS screen, which also checks the password.
        DeleteAccountActivity screen = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        type(screen, R.id.et_input_phone, "13800000008");
        type(screen, R.id.et_verify_code, smsCode(picDialog(screen), "13800000008"));
        type(screen, R.id.et_input_pwd, "wrong-pw");
        click(screen, "确认注销");
        // The backend refuses the wrong password and the screen stays open.
        waitFor(() -> "密码错误".equals(toast()));
        type(screen, R.id.et_input_pwd, "secret");
        click(screen, "确认注销");
        waitFor(screen::isFinishing);
        // The record is gone, no local user remains and the logout event was posted.
        assertNull(server.user("13800000008"));
        assertNull(UserInfoUtils.getInstance().getLocalUserInfo());
        assertTrue(posted(EventBusConstants.LOGIN_OUT));
    }

    /**
     * Returns the backend's register response; signedIn uses it as the token.
     */
    private static String register(String phone, String password) throws Exception {
        return post("user/register", "{\"param\":{\"account\":\"" + phone + "\",\"password\":\"" + password + "\"}}");
    }

    /** A phone user signed in at the backend and in the app. */
    private static void signedIn(String phone) throws Exception {
        // The register response is stored as the app's token, and a matching type "0" user is set
        // locally.
        UserInfoUtils.getInstance().setToken(register(phone, "secret"));
        UserInfoBean user = new UserInfoBean();
        user.id = (String) server.user(phone).get("id");
        user.type = "0";
        user.account = phone;
        UserInfoUtils.getInstance().setUserInfo(user);
    }

    /**
     * ARouter starts the activity through the shadow, so the intent is taken from the queue, its
     * target checked and the screen built with it.
     */
    private static <T extends Activity> T open(String path, Class<T> type) {
        ARouter.getInstance().build(path).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The picture-code dialog opened by the screen's 获取验证码. */
    private static PicVerifyCodeDialog picDialog(FragmentActivity screen) {
        // The dialog is added by a fragment transaction that only runs once the main looper idles.
        click(screen, "获取验证码");
        shadowOf(Looper.getMainLooper()).idle();
        return (PicVerifyCodeDialog) screen.getSupportFragmentManager().findFragmentByTag("PicVerifyCodeDialog");
    }

    /** Types the code drawn in the picture and returns the SMS code the backend then printed. */
    private static String smsCode(PicVerifyCodeDialog dialog, String phone) throws Exception {
        // mCode holds the drawn picture code; reflection reads it so the dialog can be passed.
        Field drawn = PicVerifyCodeDialog.class.getDeclaredField("mCode");
        drawn.setAccessible(true);
        ((EditText) dialog.requireView().findViewById(R.id.et_pic_code)).setText((String) drawn.get(dialog));
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();
        // Waits until the backend has recorded a code for the phone and the dialog has been
        // dismissed.
        waitFor(() -> server.lastCode(phone) != null && !dialog.isAdded());
        return server.lastCode(phone);
    }
}
