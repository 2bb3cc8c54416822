/*
 * Input method service that builds the keyboard view, keeps the reply WebSocket connected while a
 * signed-in user types, and handles EventBus events on the main thread. Event 1009 carries a reply
 * frame: its content is committed into the focused editor, and its end flag clears the waiting
 * state. Event 1011 puts copied text into the current row's box, and event 1008 reconnects for
 * another account. generalFinish is shared with the view, which sets it to false when a reply is
 * requested.
 */
package com.valmetia.imemodule.service;

import android.inputmethodservice.InputMethodService;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.dalsalix.lib_data.entity.eventbus.EventEntity;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.dalsalix.libbasecoreui.utils.WebSocketService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;
import com.valmetia.imemodule.R;
import com.valmetia.imemodule.view.keyboard.InputView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The keyboard. Replies come as WebSocket frames {"content":"…","end":false} and a last
 * {"content":"","end":true}; their content is typed into the editor.
 */
public class ImeService extends InputMethodService {

    private InputView inputView;
    /**
     * False from the moment a reply is asked for until its end frame has come.
     */
    private boolean generalFinish = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDestroy, so events arrive for the service's whole
        // life.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateInputView() {
        // A new view can be requested more than once; the old view's coroutines are cancelled
        // before it is replaced.
        if (inputView != null) {
            inputView.release();
        }
        inputView = new InputView(new ContextThemeWrapper(this, R.style.AppTheme), this);
        return inputView;
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // Without a local user, no connection is attempted; otherwise connectIfNeeded runs on
        // every editor start.
        if (UserInfoUtils.getInstance().getLocalUserInfo() != null) {
            WebSocketService.sharedInstance.connectIfNeeded();
        }
    }

    public boolean isGeneralFinish() {
        return generalFinish;
    }

    public void setGeneralFinish(boolean generalFinish) {
        this.generalFinish = generalFinish;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventEntity event) {
        switch (event.getCode()) {
            case 1009:
                onReplyFrame(String.valueOf(event.getData()));
                break;
            case 1011:
                // Text copied on the home tab goes into the current row's box.
                if (inputView != null && inputView.getRbRsRoundButton() != null && event.getData() != null) {
                    inputView.getRbRsRoundButton().setText(String.valueOf(event.getData()));
                }
                break;
            case 1008:
                // Another account: the reply connection is opened again for it.
                WebSocketService.sharedInstance.close();
                // Resetting the flag means a reply still in progress on the old connection is no
                // longer waited for.
                generalFinish = true;
                WebSocketService.sharedInstance.connectIfNeeded();
                break;
            default:
                break;
        }
    }

    private void onReplyFrame(String message) {
        JsonObject frame;
        try {
            // Input that is not JSON, or not a JSON object, throws a RuntimeException subclass;
            // the frame is then logged and skipped, leaving generalFinish unchanged.
            frame = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            Logger.e("回复格式不对 --> " + message);
            return;
        }
        JsonElement content = frame.get("content");
        InputConnection ic = getCurrentInputConnection();
        if (content != null && !content.isJsonNull() && ic != null) {
            // Content is committed only while an editor is connected; otherwise that piece is
            // dropped, but the end flag is still read. The empty final frame commits an empty
            // string.
            ic.commitText(content.getAsString(), 1);
        }
        JsonElement end = frame.get("end");
        if (end != null && !end.isJsonNull() && end.getAsBoolean()) {
            generalFinish = true;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (inputView != null) {
            inputView.release();
        }
        super.onDestroy();
    }
}
