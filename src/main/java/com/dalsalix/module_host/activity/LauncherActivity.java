/*
 * Runs the app's startup sequence. After the privacy consent, it requests the version/config
 * record and copies its switches into MMKV. It then picks a login route and fetches the user
 * profile. It ends by routing to the main screen, the tag screen or the guide. The view model is
 * driven step by step, and each result comes back through a LauncherView callback
 * (returnAppVersion, returnToken, returnUserInfo, onUserMeError), which starts the next request.
 * So the order is version, then login, then user info, then navigation.
 */
package com.dalsalix.module_host.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalsalix.libbasecoreui.BaseApplication;
import com.dalsalix.libbasecoreui.baseswitch.PublicFunction;
import com.dalsalix.libbasecoreui.constants.ConfigConstants;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.dalsalix.libbasecoreui.utils.ChannelUtils;
import com.dalsalix.libbasecoreui.utils.MmkvUtils;
import com.dalsalix.libbasecoreui.utils.PermissionUtil;
import com.dalsalix.libbasecoreui.utils.PrivacyDialogBuilder;
import com.dalsalix.libbasecoreui.utils.PrivacyDialogConfig;
import com.dalsalix.libbasecoreui.utils.WifiProxyUtils;
import com.dalsalix.libbasecoreui.widget.PrivacyAgreementDialog;
import com.dalsalix.module_host.R;
import com.dalsalix.module_host.databinding.ActivityLauncherBinding;
import com.dalsalix.module_host.view.LauncherView;
import com.dalsalix.module_host.viewmodel.LauncherViewModel;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.AppConfigInfo;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.valmetia.imemodule.ui.utils.InputMethodUtil;

import java.util.HashMap;
import java.util.Map;

@CreateViewModel(LauncherViewModel.class)
public class LauncherActivity extends BaseMVVMActivity<LauncherViewModel, ActivityLauncherBinding> implements LauncherView {

    /**
     * Sent as appId in the account-login parameters; an empty value stops startup in initView.
     */
    private static final String APP_ID = "YOUR_APP_ID";

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    public void initView() {
        super.initView();

        setWindowStatus(R.color.transparent, false);

        // When the launcher is started on top of an existing task (for example, re-tapped from the
        // home screen), it closes itself instead of running startup a second time.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        if (TextUtils.isEmpty(APP_ID)) {
            ToastUtils.showLong("请填写appId");
            return;
        }
        // With a Wi-Fi proxy detected, startup halts after a toast and no request is made.
        if (WifiProxyUtils.isWifiProxy()) {
            ToastUtils.showShort("请检查网络连接后重试");
            return;
        }
        //切换开关开始
        clearSwitch();
        showDialog();

    }

    /**
     * Clears the privacy, ad and pay switches; getSwitchKey later rewrites them from the server
     * record.
     */
    private void clearSwitch() {
        MmkvUtils.save("KEY_PRIVACY", "");
        MmkvUtils.save("KEY_AD_FLAG", false);
        MmkvUtils.save("key_pay", false);
    }

    @Override
    public void returnToken(String data) {
        UserInfoUtils.getInstance().setToken(data);
        mViewModel.getUserInfo();
    }

    @Override
    public void returnAppVersion(AppVersionBean data) {
        // Switches are saved before the login choice, and loginType runs even when getSwitchKey
        // bails out on a null record.
        getSwitchKey(data);
        loginType();
    }

    /**
     * 返回用户信息
     */
    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        if (MmkvUtils.get("KEY_AD_FLAG", false) && !UserInfoUtils.getInstance().isVip()) {
            goMain();
        } else {
            goMain();
        }
    }

    @Override
    public void onUserMeError() {
        goMain();
    }

    /**
     * Writes the server config into MMKV; wherever sysAppChannelEntity is present, its
     * channel-level values take precedence over the top-level ones.
     */
    private void getSwitchKey(AppVersionBean info) {
        if (info == null) {
            ToastUtils.showShort("请稍后重试");
            return;
        }
        MmkvUtils.save("KEY_KEFU_URL", info.contactsH5Url);
        MmkvUtils.save("kf_wx", TextUtils.isEmpty(info.wxContact) ? "" : info.wxContact);
        MmkvUtils.save("kf_qq", TextUtils.isEmpty(info.qqContact) ? "" : info.qqContact);
        if (info.sysAppChannelEntity == null) {
            MmkvUtils.save("KEY_FREE_TIME", info.freenum);
        } else {
            MmkvUtils.save("KEY_FREE_TIME", info.sysAppChannelEntity.freenum);
        }
        MmkvUtils.save("KEY_H5_PAY_URL", info.payH5Url);
        MmkvUtils.save("KEY_VIDEO_JC_URL", info.detail);

        // The ad flag is on only when the advertised version differs from the installed one. For
        // example, VERSION_CODE 12 with adversionCode "12" gives false, and "13" gives true. An
        // unparsable code falls back to false.
        if ("CSJ".equals(info.startAdFlag)) {
            if (info.sysAppChannelEntity == null) {
                try {
                    MmkvUtils.save("KEY_AD_FLAG", AppConfigInfo.VERSION_CODE != Integer.parseInt(info.adversionCode));
                } catch (Exception e) {
                    e.printStackTrace();
                    MmkvUtils.save("KEY_AD_FLAG", false);
                }
            } else {
                try {
                    MmkvUtils.save("KEY_AD_FLAG", AppConfigInfo.VERSION_CODE != Integer.parseInt(info.sysAppChannelEntity.adversionCode));
                } catch (Exception e) {
                    e.printStackTrace();
                    MmkvUtils.save("KEY_AD_FLAG", false);
                }
            }
        }

        // Pay follows the same rule, enabled only for ifPay == 1 and a payCode that differs from
        // VERSION_CODE.
        if (1 == info.ifPay) {
            if (info.sysAppChannelEntity == null) {
                MmkvUtils.save("key_pay", AppConfigInfo.VERSION_CODE != Integer.parseInt(info.payCode));
            } else {
                MmkvUtils.save("key_pay", AppConfigInfo.VERSION_CODE != Integer.parseInt(info.sysAppChannelEntity.payCode));
            }
        } else {
            MmkvUtils.save("key_pay", false);
        }

        // Defaults to false; it becomes true only for a non-empty channel loginCode that differs
        // from VERSION_CODE, and a parse failure keeps false.
        MmkvUtils.save("KEY_IS_SH", false);
        if (info.sysAppChannelEntity != null) {
            if (!StringUtils.isEmpty(info.sysAppChannelEntity.loginCode)) {
                try {
                    MmkvUtils.save("KEY_IS_SH", AppConfigInfo.VERSION_CODE == Integer.parseInt(info.sysAppChannelEntity.loginCode) ? false : true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 隐私协议弹窗，已同意过则直接获取版本信息
     */
    private void showDialog() {
        // The shown-flag key is read here but never set in this class.
        if (!MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false)) {
            PrivacyAgreementDialog    pd = PrivacyDialogBuilder.create(this)
                    .setReplayCompanyName(AppConfigInfo.APP_COMPANY)
                    .setReplayAppName(AppConfigInfo.APP_NAME)
                    .setCustomJump(false)
                    .setPrivacyDialogListener(new PrivacyDialogConfig.PrivacyDialogListener() {
                        @Override
                        public void cancel() {
                            finish();
                        }

                        @Override
                        public void confirm() {
                            // Third-party SDKs are initialised only after consent, and only then
                            // is config requested.
                            BaseApplication.getApplication().initThirdSdk();
                            mViewModel.getAppVersion();

                        }

                        public void clickAgreementText() {
                        }

                        public void clickPrivacyText() {
                        }
                    }).build();
            // Not cancelable, so the user must pick confirm or cancel, and cancel closes the app's
            // entry screen.
            pd.setCancelable(false);
            pd.show();
        } else {
            mViewModel.getAppVersion();
        }

    }


    /**
     * Chooses the login request from the cached user. No cache, an unknown type or a type-3 user
     * without unionInfo all fall back to type "2" with the device UNIQUE_ID. Types "0" and "1" go
     * through phoneLogin.
     */
    private void loginType() {
        UserInfoBean userInfo = UserInfoUtils.getInstance().getLocalUserInfo();
        if (userInfo == null) {
            mViewModel.login("2", AppConfigInfo.UNIQUE_ID);
        } else {
            if ("0".equals(userInfo.type) || "1".equals(userInfo.type)) {

                // 自动登录
                phoneLogin(userInfo);

            } else if ("3".equals(userInfo.type)) {
                if (!TextUtils.isEmpty(userInfo.unionInfo)) {
                    mViewModel.login(userInfo.type, userInfo.unionInfo);
                } else {
                    mViewModel.login("2", AppConfigInfo.UNIQUE_ID);
                }
            } else {
                mViewModel.login("2", AppConfigInfo.UNIQUE_ID);
            }
        }
    }

    private void phoneLogin(UserInfoBean info) {

        String password = MmkvUtils.get("user_pwd", "");
        // Without a saved password, an account login is impossible, so it falls back to the device
        // login.
        if (StringUtils.isEmpty(password)) {
            mViewModel.login("2", AppConfigInfo.UNIQUE_ID);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("account", info.account);
        params.put("password", password);
        // Type is the integer 1 here, unlike the string types passed to login().
        params.put("type", 1);
        params.put("appId", APP_ID);
        params.put("unionId", AppConfigInfo.UNIQUE_ID);
        params.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        params.put("channel", ChannelUtils.getLoginChannel());

        // The map passes through PublicFunction.getLoginLablesMap before being sent.
        mViewModel.accountLogin(PublicFunction.getLoginLablesMap(params));
    }

    private void goMain() {
        // All three conditions are required: the input method enabled, selected, and overlay
        // permission granted. If any one is missing, the guide screen opens.
        if (InputMethodUtil.INSTANCE.isEnabled()&&InputMethodUtil.INSTANCE.isSelected()&&PermissionUtil.hasOverlayPermission(this)) {
            // The cached user's tagsId decides the destination: tagged users go to the main
            // screen, others to the tag selection screen.
            boolean isHasLables = UserInfoUtils.getInstance().getLocalUserInfo() != null
                    && !StringUtils.isEmpty(UserInfoUtils.getInstance().getLocalUserInfo().tagsId);
            if (isHasLables) {
                ARouter.getInstance().build("/route/common/MainActivity").navigation();
            } else{
                ARouter.getInstance().build("/route/common/LABLES_ACTIVITY").navigation();

            }
        }else{
            startActivity(new Intent(this, GuideActivity.class));
        }
        // Finishing in every branch removes the launcher from the back stack.
        finish();
    }

}
