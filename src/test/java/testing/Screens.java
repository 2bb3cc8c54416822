/*
 * Static helpers for Robolectric screen tests: depth-first searches of a view tree by exact text
 * or by type, the latest toast's text, readying the app's input method, and direct backend calls
 * with a fresh OkHttpClient outside the app's network layer. post reads its URL from
 * AppTest.server, so it works only after AppTest's @BeforeClass has started the server.
 */
package testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.valmetia.imemodule.service.ImeService;

import java.util.Collections;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Screen helpers for tests: clicks by label, the latest toast's text, direct backend calls. */
public final class Screens {
    private Screens() {
    }

    /**
     * Fails with the searched text as the message when no view matches.
     */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
    }

    public static View find(View view, String text) {
        // Matches only the whole text via contentEquals; visibility is not checked, so hidden
        // views can match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The first match in child order wins; null means nothing in this subtree matched.
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view itself or its first descendant of the type, depth first. */
    public static <V extends View> V first(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        // The instanceof test in the condition skips the loop for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Text of the latest toast, plain or with a custom view holding @android:id/message. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        // Falls back to ShadowToast's text when there is no toast, no custom view, or no message
        // view in it.
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Enables and selects this app's keyboard and allows the overlay. */
    public static void keyboardReady() {
        Context app = RuntimeEnvironment.getApplication();
        ComponentName ime = new ComponentName(app, ImeService.class);
        // Makes ImeService the only enabled input method.
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(
                Collections.singletonList(new InputMethodInfo(ime.getPackageName(), ime.getClassName(), "键盘", null)));
        // Selecting it means writing its flattened component name as the default input method.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime.flattenToString());
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** POSTs json to the backend stand-in; returns the reply's data as text. */
    public static String post(String path, String json) throws Exception {
        // The path is appended as is, e.g. "user/register", with no slash added.
        Request request = new Request.Builder().url(AppTest.server.apiBaseUrl() + path)
                .post(RequestBody.create(MediaType.get("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            com.google.gson.JsonObject reply = com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Any reply code other than 200, such as a 400 rejection, fails the test with the
            // whole reply as the message.
            assertTrue(reply.toString(), reply.get("code").getAsInt() == 200);
            // A JSON null data gives Java null; any other data must be a primitive, e.g. the login
            // token string.
            return reply.get("data").isJsonNull() ? null : reply.get("data").getAsString();
        }
    }
}
