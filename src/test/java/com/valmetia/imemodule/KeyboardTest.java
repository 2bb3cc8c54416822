/*
 * Tests the input-method service with a real EditText as its target: pinyin typing through the
 * candidate bar, the pinyin helpers' syllable splitting and head letters, and the reply tools that
 * ask the backend over a WebSocket. Each test creates ImeService and binds the editor's input
 * connection through startInput, so committed text lands in the editor. The private helpers lay
 * the keyboard out at 1080 px wide and turn letters into touch events at computed grid positions.
 * The reply test also checks that switching accounts leaves a single open connection.
 */
package com.valmetia.imemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalix.lib_data.entity.eventbus.EventEntity;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.dalsalix.libbasecoreui.utils.QuickClickUtils;
import com.dalsalix.libbasecoreui.utils.WebSocketService;
import com.valmetia.imemodule.databinding.ItemTableReplayYouBinding;
import com.valmetia.imemodule.service.ImeService;
import com.valmetia.imemodule.utils.pinyin4j.ChineseToPinyinResource;
import com.valmetia.imemodule.utils.pinyin4j.PinyinHelper;
import com.valmetia.imemodule.view.keyboard.InputView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemClock;

import java.nio.charset.Charset;
import java.time.Duration;
import java.util.List;

import testing.AppTest;

/** The keyboard service, its reply tools and pinyin typing. */
public class KeyboardTest extends AppTest {
    /**
     * Held so the service is destroyed after each test.
     */
    private ServiceController<ImeService> controller;
    private ImeService service;
    private EditText editor;
    private InputView view;

    @Before
    public void startKeyboard() {
        controller = Robolectric.buildService(ImeService.class).create();
        service = controller.get();
        editor = new EditText(RuntimeEnvironment.getApplication());
        EditorInfo info = new EditorInfo();
        ((InputMethod) service.onCreateInputMethodInterface()).startInput(editor.onCreateInputConnection(info), info);
        // The view that the key and candidate lookups search.
        view = (InputView) service.onCreateInputView();
    }

    @After
    public void stopKeyboard() {
        // Each test starts a new service, so none inherits the previous one's state.
        controller.destroy();
    }

    @Test
    public void headCharsOfWordsAndChars() {
        assertEquals("zgyh", PinyinHelper.getPinYinHeadChar("中国银行"));
        // Digits are dropped and ASCII letters kept.
        assertEquals("ab", PinyinHelper.getPinYinHeadChar("a1b2"));
    }

    @Test
    public void pinyinPicksACharIntoTheEditor() {
        // Switches the keyboard before pinyin typing, as these tests need.
        view.findViewById(R.id.iv_change).performClick();
        // The taps compute positions from the key view's size, which is zero before a layout.
        layout();
        type("zhong");
        assertTrue(view.getMDecInfo().getCandidates().contains("中"));
        tap(2, 9.25f);                                   // delete while composing
        assertEquals("zhon", view.getMDecInfo().getComposing());
        // Nothing is committed while composing.
        assertEquals("", editor.getText().toString());
        type("g");
        pick("中");
        assertEquals("中", editor.getText().toString());
        // Picking the only syllable ends composing.
        assertTrue(view.getMDecInfo().isFinish());
    }

    @Test
    public void severalSyllablesArePickedOneByOneAndCommonCharsComeFirst() {
        view.findViewById(R.id.iv_change).performClick();
        layout();
        type("nihao");
        pick("你");
        // Picking 你 removes its syllable, leaving the rest composing.
        assertEquals("hao", view.getMDecInfo().getComposing());
        tap(2, 9.25f);                                   // delete shrinks what is left
        assertEquals("ha", view.getMDecInfo().getComposing());
        type("o");
        pick("好");
        type("zhongguo");
        pick("中");
        pick("国");
        type("wo");
        tap(3, 5);                                       // space takes the first, a common char
        // The first four chars are the picked ones; the fifth comes from the space key.
        String typed = editor.getText().toString();
        assertEquals("你好中国", typed.substring(0, 4));
        byte[] code = typed.substring(4).getBytes(Charset.forName("GB2312"));   // first level: 0xB0A1 to 0xD7F9
        // The single char must encode in two GB2312 bytes whose lead byte is in the first-level
        // range.
        assertTrue(typed, code.length == 2 && (code[0] & 0xFF) >= 0xB0 && (code[0] & 0xFF) <= 0xD7);
    }

    @Test
    public void aSpellingsFirstSyllable() {
        ChineseToPinyinResource pinyin = ChineseToPinyinResource.getInstance();
        assertEquals(4, pinyin.getFirstSyllableLength("zhon"));      // the start of one syllable
        assertEquals(4, pinyin.getFirstSyllableLength("xian"));      // a syllable, though xi + an splits too
        assertEquals(2, pinyin.getFirstSyllableLength("nih"));       // ni, then the start of another
        assertEquals(4, pinyin.getFirstSyllableLength("fangan"));    // the longest first: fang + an
        assertEquals(3, pinyin.getFirstSyllableLength("vvv"));       // no split: all of it
        // A spelling with no syllables gives no hanzi.
        assertEquals(0, pinyin.getHanziForPinyin("vvv", 10).size());
    }

    @Test
    public void optionTapAsksForAReplyThatIsTypedIntoTheEditor() throws InterruptedException {
        UserInfoBean user = new UserInfoBean();
        // A local user id is set before the connection opens.
        user.id = "10001";
        UserInfoUtils.getInstance().saveUserInfoToLocal(user);
        // Closing first makes onStartInputView open a fresh connection.
        WebSocketService.sharedInstance.close();
        service.onStartInputView(new EditorInfo(), false);
        waitFor(() -> WebSocketService.sharedInstance.getWebSocketClient() != null
                && WebSocketService.sharedInstance.getWebSocketClient().isOpen());

        ViewGroup tabs = view.findViewById(R.id.replay_help_your_tab);
        // The tabs fill in once the server answers.
        waitFor(() -> tabs.getChildCount() > 0);
        layout();
        RecyclerView pager = (RecyclerView) ((ViewGroup) view.findViewById(R.id.replay_help_your_viewpager)).getChildAt(0);
        // The pager has one page per tab.
        assertEquals(tabs.getChildCount(), pager.getAdapter().getItemCount());
        RecyclerView options = view.findViewById(R.id.replay_sub_recycle);
        assertTrue(options.getChildCount() > 0);
        // The binding is found from the options list's parent view.
        ItemTableReplayYouBinding row = DataBindingUtil.findBinding((View) options.getParent());
        // The number of messages the server has received so far, used as the base for later
        // counts.
        int sent = server.received().size();

        clickLater(options.getChildAt(0));
        // With the box empty, the tip is shown and nothing is sent.
        assertEquals(View.VISIBLE, row.tvTips.getVisibility());
        assertEquals("请先在下方输入框填写内容后继续", row.tvTips.getText().toString());
        assertEquals(sent, server.received().size());

        row.rbRs.setText("什么时候发货");
        clickLater(options.getChildAt(0));
        // General is not finished right after the click, only once the reply has arrived.
        assertFalse(service.isGeneralFinish());
        waitFor(() -> service.isGeneralFinish());
        List<String> received = server.received();
        assertEquals(sent + 1, received.size());
        // The one new message carries the typed text as contentText.
        assertTrue(received.get(sent).contains("\"contentText\":\"什么时候发货\""));
        String reply = editor.getText().toString();
        assertTrue(reply, reply.startsWith("作为") && reply.contains("什么时候发货"));

        // another account: one new connection, which the old one's close, however late, leaves in place
        WebSocketClient first = WebSocketService.sharedInstance.getWebSocketClient();
        // Posting event 1008 makes the service close the first client and open another.
        EventBus.getDefault().post(new EventEntity(1008));
        waitFor(() -> first.isClosed() && WebSocketService.sharedInstance.getWebSocketClient() != null
                && WebSocketService.sharedInstance.getWebSocketClient().isOpen());
        WebSocketClient second = WebSocketService.sharedInstance.getWebSocketClient();
        // Delivers a late close to the first client.
        first.onClose(1000, "", true);
        Thread.sleep(1500);                              // past the reconnect poll's first run
        // The second client stays in place.
        assertSame(second, WebSocketService.sharedInstance.getWebSocketClient());
    }

    /** Clicks past QuickClickUtils' interval, whatever click an earlier test left behind. */
    private static void clickLater(View v) {
        while (QuickClickUtils.isFastClick()) ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // A further second past the last check, before the real click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        v.performClick();
    }

    /** Taps the candidate showing text. */
    private void pick(String text) {
        // Lays out first, so the candidate bar shows the current candidates.
        layout();
        ViewGroup bar = view.findViewById(R.id.candidates_bar);
        View found = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            // The loop keeps the last child whose text matches.
            if (((TextView) bar.getChildAt(i)).getText().toString().equals(text)) found = bar.getChildAt(i);
        }
        assertTrue(text, found != null);
        found.performClick();
    }

    private void layout() {
        // Exactly 1080 px wide, with the height left to the view.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** Letters on the key grid: ten columns, four rows; rows start at column 0, 0.5 and 1.5. */
    private void type(String letters) {
        String[] rows = {"qwertyuiop", "asdfghjkl", "zxcvbnm"};
        float[] starts = {0, 0.5f, 1.5f};
        for (char c : letters.toCharArray()) {
            for (int r = 0; r < rows.length; r++) {
                int i = rows[r].indexOf(c);
                // Taps the centre of the key. For g, in row 1 at index 4, the column is 0.5 + 4 +
                // 0.5 = 5; for z, in row 2 at index 0, it is 2.
                if (i >= 0) tap(r, starts[r] + i + 0.5f);
            }
        }
    }

    private void tap(int row, float column) {
        View keys = view.findViewById(R.id.skb_input_keyboard_view);
        // Column and row become pixels on a ten-by-four grid. Row 2, column 9.25 gives x at 92.5%
        // of the width and y at 62.5% of the height.
        float x = column * keys.getWidth() / 10, y = (row + 0.5f) * keys.getHeight() / 4;
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same time and point make one tap.
        keys.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        keys.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }
}
