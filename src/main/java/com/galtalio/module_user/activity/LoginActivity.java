/*
 * Login screen offering password login and WeChat login, plus links to registration, password
 * reset and the agreement pages. Registration and both login paths require the agreement checkbox,
 * whose state lives only in isCheck. Password login goes through the view model. WeChat login
 * first authorizes through ShareSDK, then calls the user repository directly: getUserLogin stores
 * the token, getUserInfo loads the profile, and returnUserInfo saves it, posts LOGIN_SUCCESS and
 * closes the screen. The activity is registered for EventBus and also closes when a
 * REGISTER_SUCCESS event arrives.
 */
package com.galtalio.module_user.activity;

import android.content.Intent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalsalix.lib_data.constants.EventBusConstants;
import com.dalsalix.lib_data.entity.eventbus.EventEntity;
import com.dalsalix.lib_net.observer.ProgressObserver;
import com.dalsalix.libbasecoreui.BaseApplication;
import com.dalsalix.libbasecoreui.baseswitch.PublicFunction;
import com.dalsalix.libbasecoreui.ui.PrivacyWebActivity;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.dalsalix.libbasecoreui.utils.ChannelUtils;
import com.dalsalix.libbasecoreui.utils.CommonUtils;
import com.dalsalix.libbasecoreui.utils.MmkvUtils;
import com.dalsalix.libbasecoreui.utils.PrivacyConstantsUtils;
import com.dalsalix.libbasecoreui.utils.QuickClickUtils;
import com.dalsalix.libbasecoreui.utils.ToastHelper;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityLoginBinding;
import com.galtalio.module_user.model.LoginModel;
import com.galtalio.module_user.view.LoginView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.AppConfigInfo;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/usermodule/route/USER_LOGIN")
@CreateViewModel(LoginModel.class)
public class LoginActivity extends BaseMVVMActivity<LoginModel, ActivityLoginBinding> implements LoginView {
    public static final String KEY_APPLY_PRIVACY = "login_apply_privacy";
    /**
     * The agreement state is held only in memory and starts false each time the activity is
     * created; nothing here reads or writes it in storage.
     */
    boolean isCheck = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    public void initView() {
        super.initView();
        setWindowStatus(R.color.white, true);
        mBinding.setView(this);
        // The checkbox image is drawn from checkAgree, so on first display it is unselected.
        mBinding.ivCheck.setSelected(checkAgree());

        // Tapping the filing-number text opens the BEI_AN protocol page, and isFastClick drops
        // rapid repeat taps.
        mBinding.tvBaNum.setOnClickListener(v -> {
            if (QuickClickUtils.isFastClick()) {
                return;
            }
            PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.BEI_AN);
        });

    }

    public void onToRegister() {
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    /**
     * The agreement is checked before any field. An empty phone and one failing isMobileSimple
     * share one message. The password only needs at least 6 characters: "12345" is rejected and
     * "123456" passes.
     */
    public void onLogin() {
        if (!checkAgree()) {
            ToastHelper.showJfMessage(BaseApplication.getApplication(), "请先阅读并同意相关协议");
            return;
        }
        String mobile = mBinding.etInputPhone.getText().toString().trim();
        String password = mBinding.etInputPwd.getText().toString().trim();
        if (StringUtils.isEmpty(mobile) || !RegexUtils.isMobileSimple(mobile)) {
            ToastHelper.showJfMessage(BaseApplication.getApplication(), "请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastHelper.showJfMessage(BaseApplication.getApplication(), "请输入密码");
            return;
        } else if (password.length() < 6) {
            ToastHelper.showJfMessage(BaseApplication.getApplication(), "请输入6到12位数密码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("account", mobile);
        params.put("password", password);
        // Type 1 marks the account-and-password request. unionId and unionInfo both carry the
        // device's UNIQUE_ID, and the channel comes from ChannelUtils.
        params.put("type", 1);
        params.put("appId", "YOUR_APP_ID");
        params.put("unionId", AppConfigInfo.UNIQUE_ID);
        params.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        params.put("channel", ChannelUtils.getLoginChannel());
        mViewModel.accountLogin(params);
    }

    public void onYhxy() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    public void onYszc() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    /**
     * Flips the flag and then redraws the checkbox from checkAgree, so the image always matches
     * isCheck after a tap.
     */
    public void onCheck() {
        saveAgreeStatus(!checkAgree());
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void saveAgreeStatus(boolean agree) {
        isCheck = !isCheck;
    }

    public boolean checkAgree() {
        return isCheck;
    }

    /**
     * 忘记密码或者验证码登录
     */
    public void onPwdSet() {
        // Password reset is not gated by the agreement checkbox; only repeat taps are filtered.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(this, PwdSetActivity.class);
        startActivity(intent);

    }


    /**
     * 微信登录
     */
    public void onWxLogin() {
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");

            return;
        }
        // Stops before any ShareSDK call when the WeChat client is not detected.
        if (!CommonUtils.isWeixinAvilible(this)) {
            ToastUtils.showShort("请先安装微信客户端！");
            return;
        }

        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        // ShareSDK is given this activity before the listener is set and authorization starts.
        ShareSDK.setActivity(this);
        plat.setPlatformActionListener(new PlatformActionListener() {


            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                // Only the user-info action continues. Other completed actions, cancel and error
                // all end silently with no toast.
                if (action == Platform.ACTION_USER_INFOR) {//获取用户信息成功后再执行
                    PlatformDb platdb = platform.getDb();//获取授权用户资料
                    String token = platdb.getToken();//用户令牌
                    String userGender = platdb.getUserGender();//用户性别

                    String userIcon = platdb.getUserIcon();//用户头像
                    String userId = platdb.getUserId();//用户id
                    String userName = platdb.getUserName();//用户名

                    // The login request is posted to the main thread, where its ProgressObserver
                    // is created with this activity.
                    LoginActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Map<String, Object> params = new HashMap<>();
                            // Type 3 sends the WeChat user id as unionInfo and the device
                            // UNIQUE_ID as unionId, along with the WeChat nickname and avatar.
                            params.put("type", 3);
                            params.put("appId", "YOUR_APP_ID");
                            params.put("unionInfo", userId);
                            params.put("unionId", AppConfigInfo.UNIQUE_ID);
                            params.put("nickName", userName);
                            params.put("headImgUrl", userIcon);
                            params.put("channel", ChannelUtils.getLoginChannel());
                            getUserLogin(params);
                        }
                    });
                }
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
            }
        });
        // Starts authorization together with the profile fetch; the result arrives in onComplete
        // above.
        plat.showUser(null);//授权并获取用户信息

    }

    /**
     * 微信登录
     */
    public void getUserLogin(Map<String, Object> map) {
        // The map returned by getLoginLablesMap replaces the caller's map and is the one actually
        // sent.
        map = PublicFunction.getLoginLablesMap(map);
        RepositoryManager.getInstance().getUserRepository().getUserLogin(this, map)
                .subscribe(new ProgressObserver<String>(this, true) {
                    @Override
                    public void _onNext(String token) {
                        // The token is stored before getUserInfo is called, so it is in place for
                        // the profile request that follows.
                        UserInfoUtils.getInstance().setToken(token);
                        getUserInfo();
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(this)
                .subscribe(new ProgressObserver<UserInfoBean>(this, false) {
                    @Override
                    public void _onNext(UserInfoBean bean) {
                        returnUserInfo(bean);
                    }
                });
    }


    /**
     * 监听注册成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        // A registration success also closes this login screen, so the user does not come back to
        // it afterwards.
        if (event.getCode() == EventBusConstants.REGISTER_SUCCESS) {
            finish();

        }
    }

    @Override
    protected boolean isRegisterEvent() {
        // Returning true opts this activity into the base class's EventBus registration, which the
        // event method needs in order to receive REGISTER_SUCCESS.
        return true;
    }

    @Override
    public void returnUserInfo(UserInfoBean bean) {
        ToastUtils.showShort("登录成功");
        // After a WeChat login the password field may be empty, in which case an empty string is
        // saved under "user_pwd".
        MmkvUtils.save("user_pwd", mBinding.etInputPwd.getText().toString().trim());
        UserInfoUtils.getInstance().setUserInfo(bean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(bean);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
