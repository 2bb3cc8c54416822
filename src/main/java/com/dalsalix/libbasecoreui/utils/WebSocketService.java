/*
 * Keeps one WebSocket connection open for the stored user and posts every non-empty text message
 * to the default EventBus as an EventEntity with code 1009. A network callback registered in the
 * constructor calls connectIfNeeded when a network becomes available. After a close or error that
 * close() did not request, a one-second timer polls connectivity and retries until onOpen stops
 * it. connectIfNeeded and close are synchronized, and the close and error callbacks clear state
 * only when they belong to the current client.
 */
package com.dalsalix.libbasecoreui.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.dalsalix.lib_data.entity.eventbus.EventEntity;
import com.dalsalix.libbasecoreui.BaseApplication;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.orhanobut.logger.Logger;
import com.wellemex.libdatarepository.bean.AppConfigInfo;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.net.URI;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.SSLParameters;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class WebSocketService {
    /**
     * Created when the class loads. If the application is not yet available, the constructor
     * catches the exception and registers no network callback.
     */
    public static final WebSocketService sharedInstance = new WebSocketService();


    /**
     * The current client, or null when none is open or pending; callbacks compare against it to
     * ignore clients that were already replaced.
     */
    private WebSocketClient webSocketClient = null;
    private boolean connecting = false;
    /**
     * One timer thread is reused for every polling task; only the tasks are cancelled, never the
     * timer itself.
     */
    private final Timer networkMonitorTimer = new Timer();
    private TimerTask networkMonitorTimerTask = null;
    /**
     * Set by close() so the resulting callbacks do not restart polling, and reset on each new
     * connect attempt.
     */
    private boolean activeClose = false;

    public WebSocketService() {
        //监听网络变化
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            NetworkRequest request = builder.build();
            connectivityManager.registerNetworkCallback(request, new ConnectivityManager.NetworkCallback() {
                // Runs on a system thread; connectIfNeeded is synchronized and returns early while
                // a client exists or is connecting.
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    //网络可用时重连
                    connectIfNeeded();
                }

                @Override
                public void onUnavailable() {
                    super.onUnavailable();
                    logDebug("NetworkCallback onUnavailable");
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    logDebug("NetworkCallback onLost");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public WebSocketClient getWebSocketClient() {
        return webSocketClient;
    }

    /**
     * Does nothing while a client exists or a connection is pending, or when no stored user has a
     * non-empty id. Otherwise it builds a client whose URL is the im.base.url system property, or
     * the default, followed by the user id, with a 5000 ms connect timeout.
     */
    public synchronized void connectIfNeeded() {
        Logger.d("webSocket为空--》"+(webSocketClient == null)+"connect-->"+connecting);
        if (webSocketClient == null && !connecting) {
            UserInfoBean userInfoBean = UserInfoUtils.getInstance().getLocalUserInfo();
            if (userInfoBean == null || StringUtils.isEmpty(userInfoBean.id)) {
                return;
            }
            Logger.d("socket-->用户->"+userInfoBean.toString());


            try {
                AppConfigInfo.APP_DEBUG.booleanValue();

                webSocketClient = new WebSocketClient(URI.create(System.getProperty("im.base.url", "wss://im-service.example/api/prod/imserver/") + userInfoBean.id),
                        new Draft_6455(), null, 5000) {


                    @Override
                    protected void onSetSSLParameters(SSLParameters sslParameters) {
                        // 仅在 API 24 及以上设置 SSL 参数，低版本不支持
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                super.onSetSSLParameters(sslParameters);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onOpen(ServerHandshake handshakedata) {
                        connecting = false;
                        logDebug("onOpen");
                        stopNetworkMonitor();
                    }

                    @Override
                    public void onMessage(String message) {
                        Logger.d("websocket接收消息-->"+message);
                        if (!StringUtils.isEmpty(message)) {
                            EventBus.getDefault().post(new EventEntity(1009, message));
                        }
                    }

                    @Override
                    public void onClose(int code, String reason, boolean remote) {
                        // Clearing the client lets the next connectIfNeeded() build a fresh one. A
                        // client that close() already replaced or dropped changes nothing.
                        synchronized (WebSocketService.this) {
                            if (webSocketClient != this) return;
                            webSocketClient = null;
                            connecting = false;
                        }
                        logDebug("onClose code=" + code + " reason=" + reason + " remote=" + remote);
                        // Polling restarts only for drops that close() did not request;
                        // startNetworkMonitor does nothing if a task is already scheduled.
                        if (!activeClose) {
                            startNetworkMonitor();
                        }
                    }

                    @Override
                    public void onError(Exception ex) {
                        synchronized (WebSocketService.this) {
                            // Uses the same stale-client check as onClose: a failed attempt clears
                            // the client so the next poll can build a new one.
                            if (webSocketClient != this) return;
                            webSocketClient = null;
                            connecting = false;
                        }
                        logDebug("onError", ex);
                        if (!activeClose) {
                            startNetworkMonitor();
                        }
                    }
                };
                // Set before connecting so concurrent callers return early until onOpen, onClose,
                // onError or close() clears it.
                connecting = true;
                // Cleared for each attempt so that a later drop of this client restarts polling.
                activeClose = false;

                // From API 24, connect() returns at once and the outcome arrives through the
                // callbacks; below that, connectBlocking() waits for the handshake while the
                // instance lock is held.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    webSocketClient.connect();
                } else {
                    webSocketClient.connectBlocking();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Schedules a check every second after a one-second delay, which calls connectIfNeeded
     * whenever an active network is connected. The null check keeps at most one task scheduled.
     */
    private void startNetworkMonitor() {
        if (networkMonitorTimerTask == null) {
            networkMonitorTimerTask = new TimerTask() {
                @Override
                public void run() {
                    ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        connectIfNeeded();
                    }
                }
            };
            networkMonitorTimer.scheduleAtFixedRate(networkMonitorTimerTask, 1000, 1000);
        }
    }

    /**
     * Cancels only the task, so a later startNetworkMonitor can schedule a new one on the same
     * timer.
     */
    private void stopNetworkMonitor() {
        if (networkMonitorTimerTask != null) {
            networkMonitorTimerTask.cancel();
            networkMonitorTimerTask = null;
        }
    }

    /**
     * Stops the reconnect polling, also when the connection had already dropped. activeClose is
     * set first so the onClose callback does not restart polling.
     */
    public synchronized void close() {
        activeClose = true;
        stopNetworkMonitor();
        if (webSocketClient != null) {
            webSocketClient.close();
            webSocketClient = null;
            connecting = false;
        }
    }

    /**
     * All log output uses the tag WebSocketClient.
     */
    private void logDebug(String message) {
        Log.d("WebSocketClient", message);
    }

    private void logDebug(String message, Throwable throwable) {
        Log.d("WebSocketClient", message, throwable);
    }
}
