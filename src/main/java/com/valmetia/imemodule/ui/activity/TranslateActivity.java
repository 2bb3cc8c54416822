/*
 * Activity showing the activity_translate layout. Once initView runs, it listens for the system
 * broadcast sent when the input method changes, and it stops listening in onDestroy.
 */
package com.valmetia.imemodule.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.wellemex.libcore.base.BaseCommonActivity;
import com.valmetia.imemodule.R;
import com.valmetia.imemodule.databinding.ActivityTranslateBinding;

@Deprecated
public class TranslateActivity extends BaseCommonActivity<ActivityTranslateBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_translate;
    }

    @Override
    public void initView() {
        super.initView();
        registerInputMethodReceiver();
    }

    private void registerInputMethodReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(INPUT_METHOD_ACTION);
        registerReceiver(inputMethodChangeReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in initView, which must have run first, since
        // unregisterReceiver rejects a receiver that is not registered.
        unregisterReceiver(inputMethodChangeReceiver);
    }

    private static final String INPUT_METHOD_ACTION = Intent.ACTION_INPUT_METHOD_CHANGED;
    private BroadcastReceiver inputMethodChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent data) {
            ToastUtils.showShort("11111111111111111");
            // A null intent or empty action ends handling here. The toast above comes before this
            // check, so it appears for every broadcast received.
            if (data == null || StringUtils.isEmpty(data.getAction())) {
                return;
            }
            if (data.getAction().equals(INPUT_METHOD_ACTION)) {

            }
        }
    };
}
