/*
 * Registers a new account with a phone number and password. onRegister validates the input and
 * passes a login-style map to RegisterModel.register. The returned object is stored as the session
 * token, and the profile is then fetched through getUserInfo. When the profile arrives, the
 * password and profile are saved locally, register and login events are posted and the screen
 * closes.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dalsalix.lib_data.constants.EventBusConstants;
import com.dalsalix.lib_data.entity.eventbus.EventEntity;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.dalsalix.libbasecoreui.utils.ChannelUtils;
import com.dalsalix.libbasecoreui.utils.MmkvUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityRegisterBinding;
import com.galtalio.module_user.model.RegisterModel;
import com.galtalio.module_user.view.RegisterView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.AppConfigInfo;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(RegisterModel.class)
public class RegisterActivity extends BaseMVVMActivity<RegisterModel, ActivityRegisterBinding> implements RegisterView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)  //状态栏颜色
                .navigationBarColor(R.color.gray_f8)  //导航栏颜色
                .fitsSystemWindows(true)  //解决状态栏和布局重叠问题
                .statusBarDarkFont(true, 0.2f)  //状态栏字体是深色
                .init();
        mBinding.setView(this);
    }

    public void onRegister() {
        String phone = mBinding.etInputPhone.getText().toString().trim();
        String pwd = mBinding.etInputPwd.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // The phone rule is written out by hand: the trimmed text must start with 1 and be exactly
        // 11 characters long, and its characters are not checked to be digits. "1380013800" (10
        // characters) and "23800138000" both fail. The password checks run only once a number has
        // been accepted.
        if (phone.startsWith("1") && phone.length() == 11) {
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            if (pwd.length() < 6) {
                ToastUtils.showShort("密码必须大于6位");
                return;
            }
        } else {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }

        // Type 0 marks a phone-number login. The WeChat-related keys are still filled in, with
        // AppConfigInfo.UNIQUE_ID used for both union fields.
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("account", phone);
        loginMap.put("password", pwd);
        loginMap.put("type", 0);//登陆类型：0-手机号 2-游客 3-微信
        loginMap.put("appId", "YOUR_WECHAT_APP_ID");//微信appid
        loginMap.put("unionId", AppConfigInfo.UNIQUE_ID);//微信unionId
        loginMap.put("unionInfo", AppConfigInfo.UNIQUE_ID);//微信unionInfo
        loginMap.put("channel", ChannelUtils.getLoginChannel()); //渠道号

        mViewModel.register(loginMap);
    }

    public void onBack() {
        finish();
    }

    @Override
    public void returnRegister(Object object) {
        // The register result's string form becomes the token, and it is set before getUserInfo is
        // requested.
        UserInfoUtils.getInstance().setToken(object.toString());
        mViewModel.getUserInfo();
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        // Here REGISTER_SUCCESS is posted before LOGIN_SUCCESS, the reverse of the order used on
        // the password-reset screen.
        MmkvUtils.save("user_pwd", mBinding.etInputPwd.getText().toString().trim());
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.REGISTER_SUCCESS));
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();
    }
}
