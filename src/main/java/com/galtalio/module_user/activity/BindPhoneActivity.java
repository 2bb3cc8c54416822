/*
 * Attaches a phone number to the current account. Trimmed input from the bound layout goes to the
 * view model, and the results come back through the BindPhoneView callbacks: first
 * returnBindPhone, then returnUserInfo. The token from a successful bind is stored before user
 * info is requested, so the follow-up request runs after the token is in place. The final step
 * saves the password and caches the user info, then posts a login-success event and closes the
 * screen. Asking for a code first shows a picture-code dialog; confirming it, or a returnVCode
 * callback, starts a countdown on the code button.
 */
package com.galtalio.module_user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalsalix.lib_data.constants.EventBusConstants;
import com.dalsalix.lib_data.entity.eventbus.EventEntity;
import com.dalsalix.lib_net.observer.AndroidObservable;
import com.dalsalix.lib_net.observer.CommonObserver;
import com.dalsalix.libbasecoreui.BaseApplication;
import com.dalsalix.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.dalsalix.libbasecoreui.utils.MmkvUtils;
import com.dalsalix.libbasecoreui.utils.TimerUtils;
import com.dalsalix.libbasecoreui.utils.ToastHelper;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityBindPhoneBinding;
import com.galtalio.module_user.dialogfragment.PicVerifyCodeDialog;
import com.galtalio.module_user.model.BindPhoneModel;
import com.galtalio.module_user.view.BindPhoneView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/usermodule/route/USER_BIND_PHONE")
@CreateViewModel(BindPhoneModel.class)
public class BindPhoneActivity extends BaseMVVMActivity<BindPhoneModel, ActivityBindPhoneBinding> implements BindPhoneView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }


    @Override
    public void initView() {
        super.initView();
        setWindowStatus(R.color.white, true);
        // Binds this activity into the layout so the layout's click handlers can call onBindPhone
        // and getVerCode.
        mBinding.setView(this);
    }

    /**
     * Checks the fields in order (phone, code, password) and stops at the first failure with a
     * single toast, so nothing reaches the view model unless every check passes. Values are
     * trimmed, so " 13800000000 " is sent without the spaces. Example: a password of "12345" has
     * length 5 < 6 and is rejected, while "123456" passes.
     */
    public void onBindPhone() {
        String mobile = mBinding.etInputPhone.getText().toString().trim();
        String verifycode = mBinding.etVerifyCode.getText().toString().trim();
        String password = mBinding.etInputPwd.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            ToastHelper.showJfMessage(BaseApplication.getApplication(), "请输入手机号");
            return;
        } else if (!RegexUtils.isMobileSimple(mobile)) {
            ToastHelper.showJfMessage(BaseApplication.getApplication(), "请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(verifycode)) {
            ToastHelper.showJfMessage(BaseApplication.getApplication(), "请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastHelper.showJfMessage(BaseApplication.getApplication(), "请输入密码");
            return;
        } else if (password.length() < 6) {
            ToastHelper.showJfMessage(BaseApplication.getApplication(), "密码必须大于6位");
            return;
        }
        // These three keys are what bindPhone receives; its successful reply arrives in
        // returnBindPhone.
        Map<String, Object> params = new HashMap<>();
        params.put("account", mobile);
        params.put("verifyCode", verifycode);
        params.put("password", password);
        mViewModel.bindPhone(params);
    }

    /**
     * Only the phone is validated before the dialog opens. The dialog gets the number, its confirm
     * starts the countdown, and its cancel does nothing.
     */
    public void getVerCode() {
        String mobile = mBinding.etInputPhone.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            ToastHelper.showJfMessage(BaseApplication.getApplication(), "请输入手机号");
            return;
        } else if (!RegexUtils.isMobileSimple(mobile)) {
            ToastHelper.showJfMessage(BaseApplication.getApplication(), "请输入正确的手机号");
            return;
        }
        PicVerifyCodeDialog codeDialog = new PicVerifyCodeDialog();
        codeDialog.setmPhoneNum(mobile);
        codeDialog.setDialogButtonListener(new DialogButtonListener() {
            @Override
            public void onConfirm() {
                startCountDownTime();
            }

            @Override
            public void onCancel() {
            }
        });
        codeDialog.show(getSupportFragmentManager());
    }

    @Override
    public void returnUserInfo(UserInfoBean bean) {
        ToastHelper.showJfMessage(BaseApplication.getApplication(), "绑定成功");
        // The password field is read again at success time, so whatever it holds at that moment is
        // saved under "user_pwd".
        MmkvUtils.save("user_pwd", mBinding.etInputPwd.getText().toString().trim());
        UserInfoUtils.getInstance().setUserInfo(bean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(bean);
        // The event is posted only after the info is set and saved, so LOGIN_SUCCESS subscribers
        // reading UserInfoUtils see the new user.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();
    }

    @Override
    public void returnVCode(Object object) {
        startCountDownTime();

    }

    //返回绑定成功的token
    @Override
    public void returnBindPhone(String token) {
        // The token is stored before getUserInfo is called, so it is in place for that request;
        // the profile then comes back in returnUserInfo.
        UserInfoUtils.getInstance().setToken(token);
        mViewModel.getUserInfo();
    }
    //开始计时
    private void startCountDownTime() {
        // The subscription is tied to this activity through with(this). The code button is
        // disabled on subscribe, shows each emitted number, and on completion is re-enabled and
        // reset to its "获取验证码" label.
        new AndroidObservable<>(TimerUtils.countdown(60)).with(this)
                .subscribe(new CommonObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mBinding.tvVerifyCode.setEnabled(false);
                    }

                    @Override
                    public void onNext(Integer second) {
                        super.onNext(second);
                        mBinding.tvVerifyCode.setText(String.valueOf(second));
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mBinding.tvVerifyCode.setEnabled(true);
                        mBinding.tvVerifyCode.setText("获取验证码");
                    }
                });
    }


}
