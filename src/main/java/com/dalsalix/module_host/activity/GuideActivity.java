/*
 * Walks the user through three setup steps: enabling this input method, granting the overlay
 * permission, then selecting the input method from the floating ball. Each time the activity
 * resumes, and on every input-method-changed broadcast, setTextImage finds the first unmet step,
 * shows its text and GIF, and records it in status. onClickStep reads status to open the matching
 * system screen. Once all steps pass, or on back, toMain leaves for the main screen or the label
 * screen, depending on whether the stored profile has a tag id.
 */
package com.dalsalix.module_host.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.dalsalix.lib_data.entity.eventbus.EventEntity;
import com.dalsalix.libbasecoreui.listener.FloatClickListener;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.dalsalix.libbasecoreui.utils.PermissionUtil;
import com.dalsalix.module_host.R;
import com.dalsalix.module_host.databinding.ActivityGuideBinding;
import com.permissionx.guolindev.callback.RequestCallback;
import com.wellemex.libcore.base.BaseCommonActivity;
import com.wellemex.libdatarepository.bean.AppConfigInfo;
import com.valmetia.imemodule.service.FloatingWindowService;
import com.valmetia.imemodule.ui.setup.SetupActivity;
import com.valmetia.imemodule.ui.utils.InputMethodUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/route/common/COMMON_GUIDE")
public class GuideActivity extends BaseCommonActivity<ActivityGuideBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    /**
     * Broadcast action used both for the receiver's filter and for the check inside onReceive.
     */
    private static final String INPUT_METHOD_ACTION = Intent.ACTION_INPUT_METHOD_CHANGED;
    /**
     * Re-checks the steps whenever the system reports that the input method changed, until the
     * guide is finishing.
     */
    private BroadcastReceiver inputMethodChangeReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // Ignores a null intent, an empty action, or a guide that is already finishing, so no
            // step is redrawn while it closes.
            if (intent != null && !StringUtils.isEmpty(intent.getAction()) && !isFinishing()) {
                if (intent.getAction().equals(INPUT_METHOD_ACTION)) {
                    setTextImage();
                }
            }
        }
    };

    @Override
    public void initView() {
        super.initView();
        // The floating-window service is started only when it is not already running.
        if (!ServiceUtils.isServiceRunning(FloatingWindowService.class)) {
            ServiceUtils.startService(FloatingWindowService.class);
        }
        mBinding.ivBack.setOnClickListener(v -> toMain());
        registerInputMethodReceiver();
        mBinding.setView(this);
        setWindowStatus(R.color.transparent, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checking on every resume lets the guide move forward after the user returns from
        // system settings.
        setTextImage();
    }

    private void registerInputMethodReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(INPUT_METHOD_ACTION);
        // Registered once in initView and unregistered in onDestroy; these two calls must stay
        // paired.
        registerReceiver(inputMethodChangeReceiver, intentFilter);
    }

    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(inputMethodChangeReceiver);
    }

    /**
     * Back is routed like the back icon, so the user lands on the main or label screen instead of
     * just closing the guide.
     */
    public void onBackPressed() {
        toMain();
    }

    private void toMain() {
        // True only when a local profile exists and its tagsId is non-empty; a missing profile or
        // an empty tag id both lead to the label screen.
        boolean isHasLables = UserInfoUtils.getInstance().getLocalUserInfo() != null && !StringUtils.isEmpty(UserInfoUtils.getInstance().getLocalUserInfo().tagsId);
        if (isHasLables) {
            ARouter.getInstance().build("/route/common/MainActivity").navigation();
        } else {
            ARouter.getInstance().build("/route/common/LABLES_ACTIVITY").navigation();
        }
        finish();
    }

    /**
     * Written only by setTextImage and read by onClickStep.
     */
    private int status = 0;//0 输入法设置 ，1 全局悬浮窗设置 ，2全局悬浮窗使用

    /**
     * Steps are checked in order, and the first unmet one wins. For example, an enabled input
     * method without overlay permission shows step two and sets status to 1. When all three checks
     * pass, it calls toMain.
     */
    private void setTextImage() {
        if (!InputMethodUtil.INSTANCE.isEnabled()) {
            mBinding.tvSettingDesc.setText("第一步:启用" + AppConfigInfo.APP_NAME);
            status = 0;
            Glide.with(this).asGif().load(R.mipmap.step01).into(mBinding.ivGif);
        } else if (!PermissionUtil.hasOverlayPermission(this)) {
            mBinding.tvSettingDesc.setText("第二步:开启悬浮球");
            status = 1;
            Glide.with(this).asGif().load(R.mipmap.step02).into(mBinding.ivGif);
        } else if (!InputMethodUtil.INSTANCE.isSelected()) {
            // Posts the same event that a granted overlay request posts, before step three is
            // shown.
            EventBus.getDefault().post(new EventEntity(1010));
            mBinding.tvSettingDesc.setText("第三步:点击悬浮球,选择" + AppConfigInfo.APP_NAME);
            status = 2;
            Glide.with(this).asGif().load(R.mipmap.step03).into(mBinding.ivGif);
        } else {
            toMain();
        }
    }

    /**
     * Only status 0 and 1 start an action; status 2 does nothing here.
     */
    public void onClickStep() {
        if (status == 0) {//输入法设置
            InputMethodUtil.INSTANCE.startSettingsActivity(this);
        }
        else if (status == 1) {//全局悬浮窗设置
            PermissionUtil.requestPermissionsBy(this, new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW}, new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                    // The event is posted only when every requested permission was granted.
                    if (allGranted) {
                        EventBus.getDefault().post(new EventEntity(1010));
                    }
                }
            }, "为了您的使用体验,我们需要您的悬浮窗权限");
        }

    }

    public void showGlobalWindow() {//启用全局悬浮窗
        PermissionUtil.showEasyFloat(new FloatClickListener() {
            @Override
            public void floatClick() {
                // When no activity is in front and this input method is not selected, a tap opens
                // SetupActivity; FLAG_ACTIVITY_NEW_TASK lets it start from outside a foreground
                // task. In every other case, the tap calls showPicker.
                if (ActivityUtils.getTopActivity() == null && !InputMethodUtil.INSTANCE.isSelected()) {
                    Intent setupIntent = new Intent(GuideActivity.this, SetupActivity.class);
                    setupIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(setupIntent);
                } else {
                    InputMethodUtil.INSTANCE.showPicker();
                }
            }
        });
    }
}
