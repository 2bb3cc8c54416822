/*
 * Drives the app's own repositories through its network layer against the local backend that
 * AppTest starts. It checks that replies arrive as beans and that a failed login reaches
 * ProgressObserver._onError. Reactive requests are subscribed with an observer that stores the
 * value in an AtomicReference, and waitFor runs the main looper until it is filled. The suspend
 * call runs synchronously under runBlocking.
 */
package com.wellemex.libdatarepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.dalsalix.lib_net.observer.ProgressObserver;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdatarepository.repository.UserRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testing.AppTest;
import testing.Screens;

/** The network layer as the application sets it up, against the backend stand-in. */
public class NetworkTest extends AppTest {
    /**
     * A lifecycle owner held in RESUMED for the whole test and handed to every repository call.
     */
    private final LifecycleOwner owner = new LifecycleOwner() {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        {
            // Field initializers and this block run in textual order, so registry is already set
            // here.
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    };
    private final UserRepository users = RepositoryManager.getInstance().getUserRepository();

    /**
     * Returns at once with an empty reference; it stays null until _onNext runs, and also if the
     * request errors, so callers waitFor non-null.
     */
    private <T> AtomicReference<T> next(io.reactivex.Observable<T> request) {
        AtomicReference<T> result = new AtomicReference<>();
        request.subscribe(new ProgressObserver<T>(RuntimeEnvironment.getApplication(), false) {
            @Override
            public void _onNext(T t) {
                result.set(t);
            }
        });
        return result;
    }

    @Test
    public void guestLoginGivesATokenThatUserMeAccepts() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "2");
        params.put("unionInfo", "net-device-1");
        AtomicReference<String> token = next(users.getUserLogin(owner, params));
        waitFor(() -> token.get() != null);
        assertFalse(token.get().isEmpty());

        // The next request has to resolve the guest from this token; the assertions expect the
        // same unionInfo and type that the login sent.
        UserInfoUtils.getInstance().setToken(token.get());
        AtomicReference<UserInfoBean> user = next(users.getUserInfo(owner));
        waitFor(() -> user.get() != null);
        assertEquals("net-device-1", user.get().unionInfo);
        assertEquals("2", user.get().type);
    }

    @Test
    public void aWrongPasswordReachesOnErrorWithTheServersMessageAndCode() throws Exception {
        // Registers the account first, so the login fails on the password and not on an unknown
        // account; Screens.post itself asserts code 200.
        Screens.post("user/register", "{\"param\":{\"account\":\"13900000001\",\"password\":\"secret1\",\"type\":0}}");
        Map<String, Object> params = new HashMap<>();
        // The type is an Integer here, while the guest login sends the String "2".
        params.put("type", 1);
        params.put("account", "13900000001");
        params.put("password", "wrong-one");
        AtomicReference<String> error = new AtomicReference<>();
        AtomicReference<String> token = new AtomicReference<>();
        users.getAccountLogin(owner, params).subscribe(new ProgressObserver<String>(RuntimeEnvironment.getApplication(), false) {
            @Override
            public void _onNext(String s) {
                token.set(s);
            }

            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
                // Code and message are joined as "code message", e.g. 400 followed by the server's
                // text.
                error.set(code + " " + message);
            }
        });
        waitFor(() -> error.get() != null);
        assertEquals("400 账号或密码错误", error.get());
        // A null token shows that _onNext never ran for the rejected login.
        assertNull(token.get());
    }

    @Test
    public void theSuspendTableCallReturnsTheReplyTools() throws InterruptedException {
        Map<String, Object> params = new HashMap<>();
        params.put("param", java.util.Collections.singletonMap("parentId", 1));
        // The lambda passes runBlocking's continuation into the suspend repository method; the
        // test thread blocks until it returns the list.
        List<? extends ResExtBean> rows = BuildersKt.<List<? extends ResExtBean>>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> RepositoryManager.getInstance().getHomeNewRepository().getHelpMeBackTableList(params, continuation));
        assertFalse(rows.isEmpty());
        ResExtBean option = rows.get(0).entityList.get(0);
        assertNotNull(option.detail);
        assertTrue(option.otherSticky > 0);
    }
}
