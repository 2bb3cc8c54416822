/*
 * Robolectric tests, on the AppTest server, of the main activity and the home module: tab
 * switching, the home lists and conversation entries, the keyboard-setup overlay, the mine tab's
 * refresh and logout, the VIP card, the policy links and the demo screens. launch() builds
 * MainActivity and keeps its controller so tests can pause and resume it. binding() finds a
 * fragment's data binding, item() waits until a row is laid out, and pull() fakes a downward drag
 * on a refresh layout. Each test starts logged out.
 */
package com.dalsalix.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalsalix.lib_data.constants.EventBusConstants;
import com.dalsalix.lib_data.entity.eventbus.EventEntity;
import com.dalsalix.libbasecoreui.ui.PrivacyWebActivity;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.dalsalix.libbasecoreui.utils.MmkvUtils;
import com.dalsalix.libbasecoreui.utils.PrivacyConstantsUtils.ProtocolType;
import com.dalsalix.module_home.databinding.FragmentArticlePageBinding;
import com.dalsalix.module_home.databinding.FragmentHomePageBinding;
import com.dalsalix.module_home.databinding.FragmentMinePageBinding;
import com.dalsalix.module_home.databinding.ItemBottomRecommandBinding;
import com.dalsalix.module_home.databinding.ItemHomeDhBinding;
import com.dalsalix.module_home.databinding.ItemHomeTalkHeadBinding;
import com.dalsalix.module_home.fragment.ArticlePageFragment;
import com.dalsalix.module_home.fragment.HomePageFragment;
import com.dalsalix.module_home.fragment.MinePageFragment;
import com.dalsalix.module_host.activity.MainActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import cn.jzvd.Jzvd;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

import testing.AppTest;
import testing.Screens;

/** The main screen's two tabs, the home tab, the mine tab and the demo screens. */
public class HomeTabsTest extends AppTest {
    /**
     * Kept from launch() so the overlay test can pause and resume the same activity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void freshUser() {
        UserInfoUtils.getInstance().clearLoginInfo();
    }

    @Test
    public void mainShowsBothTabsAndATabMovesThePager() {
        MainActivity main = launch();
        CommonTabLayout tabs = main.findViewById(com.dalsalix.module_host.R.id.tl_2);
        ViewPager pager = main.findViewById(com.dalsalix.module_host.R.id.viewPager);
        assertEquals("高效回复", tabs.getTitleView(0).getText().toString());
        assertEquals("我的", tabs.getTitleView(1).getText().toString());
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, tabs.getCurrentTab());
    }

    @Test
    public void homeTabListsRecommendationsAndATapPostsItsText() {
        Screens.keyboardReady();
        // The stored value is an image URL and a video URL joined by '|', both served by the test
        // server.
        MmkvUtils.save("KEY_VIDEO_JC_URL", server.apiBaseUrl() + "static/cover.png|" + server.apiBaseUrl() + "static/intro.mp4");
        FragmentHomePageBinding home = binding(launch(), HomePageFragment.class);
        waitFor(() -> home.recycleTips.getAdapter().getItemCount() == 5);
        ItemBottomRecommandBinding tip = item(home.recycleTips, 1);
        assertEquals("发货时间", tip.text.getText().toString());
        tip.getRoot().performClick();
        // The tap posts an event with code 1011 that carries the row's text; the test takes the
        // first such event from the recorded events.
        EventEntity copied = events.stream().filter(e -> e.getCode() == 1011).findFirst().get();
        assertEquals("发货时间", copied.getData());

        // the conversation list: the header, then each text typed in
        assertEquals(1, home.recycleView.getAdapter().getItemCount());
        ItemHomeTalkHeadBinding head = item(home.recycleView, 0);
        assertTrue(head.tvDesc.getText().toString().contains("掌握回复之道"));
        // once its surface is there the player fetches the intro video and prepares it
        head.jzVideo.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        // Each poll advances the main looper 500 ms. Either prepared or already finished counts,
        // since a short video may end before the check.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return head.jzVideo.state == Jzvd.STATE_PREPARED || head.jzVideo.state == Jzvd.STATE_AUTO_COMPLETE;
        });
        home.editText.setText("能便宜点吗");
        // The editor action submits the text: the field is cleared and the text is appended as row
        // 1, under the header.
        home.editText.onEditorAction(EditorInfo.IME_ACTION_UNSPECIFIED);
        assertEquals("", home.editText.getText().toString());
        ItemHomeDhBinding entry = item(home.recycleView, 1);
        assertEquals("能便宜点吗", entry.rbText.getText().toString());
        assertEquals("试用结束,您还可以:", entry.tvUserOver.getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);   // no WeChat on this device
        ShadowSettings.setCanDrawOverlays(false);                              // toasts as plain toasts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));        // past the quick-click interval
        entry.llOpenWeChat.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先安装微信", Screens.toast());
    }

    @Test
    public void overlayFollowsKeyboardSetUp() {
        FragmentHomePageBinding home = binding(launch(), HomePageFragment.class);
        // Before keyboardReady, the overlay is shown with its message and the input field cannot
        // take focus.
        assertEquals(View.VISIBLE, home.flMh.getVisibility());
        assertEquals("请先完成键盘设置", home.tvMark.getText().toString());
        assertFalse(home.editText.isFocusable());

        Screens.keyboardReady();
        // The fragment re-checks the setup on resume, so a pause and resume is what makes the
        // change show.
        controller.pause().resume();
        assertEquals(View.GONE, home.flMh.getVisibility());
        assertTrue(home.editText.isFocusable());

        MmkvUtils.save("KEY_IS_SH", true);   // login required, nobody logged in
        controller.pause().resume();
        assertEquals(View.VISIBLE, home.flMh.getVisibility());
        assertEquals("请先登录", home.tvMark.getText().toString());
    }

    @Test
    public void mineTabShowsTheStoredUserAndThePullFetchesTheBackendOne() throws Exception {
        // Gets a valid token first. The stored user is then given an invalid one, so the first
        // pull fails and the local name stays.
        String token = guestToken("mine-device");
        Object backendName = server.user("mine-device").get("nickName");
        UserInfoBean stored = new UserInfoBean();
        stored.type = "2";
        stored.nickName = "本地昵称";
        UserInfoUtils.getInstance().setUserInfo(stored);
        UserInfoUtils.getInstance().setToken("expired");
        FragmentMinePageBinding mine = binding(launch(), MinePageFragment.class);
        assertEquals("本地昵称", mine.tvName.getText().toString());

        // Child 1 of the refresh layout is the content; its translationY shows how far the pull
        // has moved it.
        View content = mine.refreshLayout.getChildAt(1);
        pull(mine.refreshLayout);
        // The content is still shifted right after the drag, which shows that a refresh started.
        assertTrue(content.getTranslationY() > 0);
        waitFor(() -> content.getTranslationY() == 0);   // the failure ends the refresh
        assertEquals("本地昵称", mine.tvName.getText().toString());

        UserInfoUtils.getInstance().setToken(token);
        pull(mine.refreshLayout);
        // With the valid token, the pull loads the server's user, shows its nickname, saves it
        // locally and returns the content to 0.
        waitFor(() -> backendName.equals(mine.tvName.getText().toString()));
        assertEquals(0, content.getTranslationY(), 0);
        assertEquals(backendName, UserInfoUtils.getInstance().getLocalUserInfo().nickName);

        UserInfoUtils.getInstance().clearLoginInfo();   // logged out, as when the token has expired
        // After LOGIN_OUT, the tab shows the logged-out label and the placeholder avatar, which is
        // checked through the drawable's source resource.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
        assertEquals("点击登录", mine.tvName.getText().toString());
        assertEquals(R.drawable.home_avatar_placeholder, shadowOf(mine.ivAvatar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void vipCardFollowsKeyPayAndTheUserLevel() {
        UserInfoBean vip = new UserInfoBean();
        vip.type = "0";
        vip.phone = "13900000009";
        vip.nickName = "会员甲";
        vip.level = 1;
        vip.dueTime = "2099-01-01";
        UserInfoUtils.getInstance().setUserInfo(vip);
        FragmentMinePageBinding mine = binding(launch(), MinePageFragment.class);
        // Without key_pay the VIP card stays hidden, while the VIP badge and the due-date line are
        // shown.
        assertEquals(View.GONE, mine.containerVip.getVisibility());
        assertEquals(View.VISIBLE, mine.icVip.getVisibility());
        assertEquals("会员到期时间: 2099-01-01", mine.tvVipLevel.getText().toString());

        MmkvUtils.save("key_pay", true);
        // Posting LOGIN_SUCCESS makes the tab re-read key_pay and show the card.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        assertEquals(View.VISIBLE, mine.containerVip.getVisibility());
    }

    @Test
    public void eachPolicyEntryOpensItsPage() {
        MainActivity main = launch();
        FragmentMinePageBinding mine = binding(main, MinePageFragment.class);
        String[] entries = {"隐私政策", "用户协议", "常见问题"};
        ProtocolType[] types = {ProtocolType.PRIVACY, ProtocolType.USER_PROTOCOL, ProtocolType.FAQ_PROTOCOL};
        for (int i = 0; i < entries.length; i++) {
            ((View) Screens.find(mine.getRoot(), entries[i]).getParent()).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(PrivacyWebActivity.class.getName(), next.getComponent().getClassName());
            // Each entry opens PrivacyWebActivity with the ProtocolType at the same index as its
            // label, passed in the type extra.
            assertEquals(types[i], next.getSerializableExtra("type"));
        }
    }

    @Test
    public void demoScreensRunWithTheirLayouts() {
        ListDemoActivity demo = Robolectric.buildActivity(ListDemoActivity.class).setup().get();
        RecyclerView list = Screens.first(demo.findViewById(R.id.recyclerViewLayout), RecyclerView.class);
        waitFor(() -> list.getAdapter().getItemCount() == 7);   // page 1 of every resource, each renamed
        // The last of the seven rows shows that text in its first TextView.
        assertEquals("12313", Screens.first(item(list, 6).getRoot(), TextView.class).getText().toString());

        ArticlePageFragment article = new ArticlePageFragment();
        demo.getSupportFragmentManager().beginTransaction().add(android.R.id.content, article).commitNow();
        // The fragment's root view carries a binding of the article page layout.
        assertTrue(DataBindingUtil.getBinding(article.requireView()) instanceof FragmentArticlePageBinding);

        // the page manager over rl_content: content after the version request, error, then retry back to content
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Child 1 of rl_content is the page manager's state panel; GONE means the content is
        // showing.
        View panel = ((ViewGroup) home.findViewById(R.id.rl_content)).getChildAt(1);
        waitFor(() -> panel.getVisibility() == View.GONE);
        home.showError("加载失败了", 0);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(Screens.find(panel, "加载失败了\n点击重试") != null);
        // Tapping the panel itself is the retry.
        panel.performClick();
        waitFor(() -> panel.getVisibility() == View.GONE);
    }

    private MainActivity launch() {
        // The 100 ms idle lets work posted during setup run before the tests read views.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller.get();
    }

    private static <B extends ViewDataBinding> B binding(MainActivity main, Class<? extends Fragment> type) {
        // Returns the binding of the first attached fragment of that class, and fails the test if
        // there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return DataBindingUtil.getBinding(f.requireView());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The binding of the laid-out row at the position. */
    private static <B extends ViewDataBinding> B item(RecyclerView list, int position) {
        // Idles the looper 50 ms per poll until the RecyclerView has laid out a holder for that
        // position.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }


    /** A finger dragged 400 px down the refresh layout and lifted. */
    private static void pull(View layout) {
        // All four events share one down time, so they form a single gesture.
        long t = SystemClock.uptimeMillis();
        // Y goes from 10 to 410 over two moves, a 400 px drag, and the gesture ends with UP at the
        // same point.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_MOVE, 410},
                {MotionEvent.ACTION_UP, 410}}) {
            MotionEvent e = MotionEvent.obtain(t, t, step[0], 100, step[1], 0);
            layout.dispatchTouchEvent(e);
            // Returns each event to the pool once it has been dispatched.
            e.recycle();
        }
    }

}
