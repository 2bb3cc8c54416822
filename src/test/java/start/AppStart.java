package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalix.libbasecoreui.widget.PrivacyAgreementDialog;
import com.dalsalix.module_host.R;
import com.wellemex.libdatarepository.bean.AppConfigInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testing.AppTest;

/**
 * The README's start, not a test (surefire's default includes skip the name): the app under Robolectric with the
 * backend stand-in, started as the launcher intent would, printing each screen it reaches and confirming the
 * first-start privacy dialog. Run: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("[start] backend stand-in at " + server.apiBaseUrl() + ", application " + app.getClass().getName());
        open(intent);
        Dialog answered = null;
        for (long quiet = System.currentTimeMillis() + 5000; System.currentTimeMillis() < quiet; ) {
            settle(200);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof PrivacyAgreementDialog && dialog.isShowing() && dialog != answered) {
                print("dialog " + dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
                System.out.println("[start] first start: confirming the privacy dialog");
                answered = dialog;
                dialog.findViewById(R.id.tvConfirm).performClick();
                // start-up tasks (device id) run on a worker; let them finish before the main looper goes on
                while (AppConfigInfo.UNIQUE_ID == null) Thread.sleep(20);
                quiet = System.currentTimeMillis() + 5000;
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                quiet = System.currentTimeMillis() + 5000;
            }
        }
        System.out.println("[start] no further screen");
    }

    private static void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(1000);
        print("screen " + type.getName(), activity.getWindow().getDecorView());
    }

    /** Runs the main looper (its clock too) for about ms of real time, so network replies arrive. */
    private static void settle(long ms) {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void print(String what, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[start] " + what + "\n    " + String.join("\n    ", texts));
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
