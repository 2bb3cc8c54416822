package testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalix.lib_data.entity.eventbus.EventEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/**
 * Base of the app's Robolectric tests: one backend stand-in per test class, its URLs set before the application
 * is created; ARouter re-initialised per test (its statics outlive the per-test Application); the EventBus
 * events posted during a test in {@link #events}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;
    protected final List<EventEntity> events = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws IOException {
        server = BackendServer.start();
        System.setProperty("api.base.url", server.apiBaseUrl());
        System.setProperty("im.base.url", server.imBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUpApp() throws ReflectiveOperationException {
        // the fake clock restarts per test, QuickClickUtils' last click time does not
        java.lang.reflect.Field last = com.dalsalix.libbasecoreui.utils.QuickClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        for (String state : new String[] {"initialised", "granted"}) {   // MobSDK's set-up lasts as long as the process
            java.lang.reflect.Field field = com.mob.MobSDK.class.getDeclaredField(state);
            field.setAccessible(true);
            field.setBoolean(null, false);
        }
        ARouter.openDebug();                 // destroy() clears the route tables only in debug mode
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notInitialised) {
            // nothing to destroy
        }
        ARouter.init(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDownEvents() {
        EventBus.getDefault().unregister(this);
        // the screens' 60 s SMS countdowns outlive the test and would post into the next one's set-up
        Schedulers.shutdown();
        Schedulers.start();
    }

    @Subscribe
    public void onEvent(EventEntity event) {
        events.add(event);
    }

    protected boolean posted(int code) {
        for (EventEntity e : events) {
            if (e.getCode() == code) return true;
        }
        return false;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met in 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A guest login at the backend for the device id; returns the token. */
    public static String guestToken(String deviceId) throws Exception {
        return Screens.post("user/login", "{\"param\":{\"type\":\"2\",\"unionInfo\":\"" + deviceId + "\"}}");
    }
}
