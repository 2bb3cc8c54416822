package com.valmetia.imemodule.ui.setup;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmetia.imemodule.R;
import com.valmetia.imemodule.ui.utils.InputMethodUtil;
import com.wellemex.libdatarepository.bean.AppConfigInfo;

/**
 * Keyboard set-up (also the keyboard settings page): enable this keyboard, then choose it. Each
 * step says whether it is done; the state is read again whenever the screen comes back.
 */
@Route(path = "/ime/route/SETTING_PAGE")
public class SetupActivity extends AppCompatActivity {

    private TextView tvEnable;
    private TextView tvSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ime_setup);
        tvEnable = findViewById(R.id.tv_setup_enable);
        tvSelect = findViewById(R.id.tv_setup_select);
        tvEnable.setOnClickListener(v -> InputMethodUtil.INSTANCE.startSettingsActivity(this));
        tvSelect.setOnClickListener(v -> InputMethodUtil.INSTANCE.showPicker());
        findViewById(R.id.iv_setup_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        showSteps();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The picker is a dialog over this screen, so a choice there shows as regained focus.
        if (hasFocus) {
            showSteps();
        }
    }

    private void showSteps() {
        boolean enabled = InputMethodUtil.INSTANCE.isEnabled();
        tvEnable.setText("第一步:启用" + AppConfigInfo.APP_NAME + (enabled ? "  (已完成)" : ""));
        tvSelect.setText("第二步:选择" + AppConfigInfo.APP_NAME + "为当前输入法"
                + (InputMethodUtil.INSTANCE.isSelected() ? "  (已完成)" : ""));
        tvSelect.setEnabled(enabled);
    }
}
