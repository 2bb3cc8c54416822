package com.valmetia.imemodule.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.dalsalix.lib_data.entity.eventbus.EventEntity;
import com.dalsalix.libbasecoreui.utils.PermissionUtil;
import com.valmetia.imemodule.ui.setup.SetupActivity;
import com.valmetia.imemodule.ui.utils.InputMethodUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the floating ball: event 1010 shows it, and a tap opens the keyboard picker (or the
 * set-up screen when the app is in the background and the keyboard is not chosen yet).
 */
public class FloatingWindowService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventEntity event) {
        if (event.getCode() == 1010) {
            PermissionUtil.showEasyFloat(() -> {
                if (ActivityUtils.getTopActivity() == null && !InputMethodUtil.INSTANCE.isSelected()) {
                    Intent setupIntent = new Intent(this, SetupActivity.class);
                    setupIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(setupIntent);
                } else {
                    InputMethodUtil.INSTANCE.showPicker();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
