/*
 * Resets the account password by SMS code. The user enters a phone number and asks for a code
 * through a picture-verification dialog, then submits the phone, the code and a new password to
 * PwdSetModel. Each input check runs in order, and the first one that fails shows a toast and
 * stops. A 60-step countdown on the code button starts when the dialog confirms or when
 * returnVCode is called. The PwdSetView callbacks show a success toast and close the screen, and
 * returnUserInfo also stores the new password and profile and posts login and register events.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.galtalio.module_user.databinding.ActivityPwdBinding;
import com.galtalio.module_user.dialogfragment.PicVerifyCodeDialog;
import com.galtalio.module_user.model.PwdSetModel;
import com.galtalio.module_user.view.PwdSetView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(PwdSetModel.class)
public class PwdSetActivity extends BaseMVVMActivity<PwdSetModel, ActivityPwdBinding> implements PwdSetView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_pwd;
    }

    @Override
    public void initView() {
        super.initView();
        //修改状态栏颜色
        setWindowStatus(R.color.white, true);
        mBinding.setView(this);
    }

    public void onChangePassword() {
        // All three fields are trimmed, so spaces around the password are dropped and do not count
        // toward its length.
        String phone = mBinding.etInputPhone.getText().toString().trim();
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
        String pwd = mBinding.etInputPwd.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showJfMessage(BaseApplication.getApplication(), "请输入手机号");
            return;
        }
        // Only the number's format is checked here, and the same check is repeated in getVerCode.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastHelper.showJfMessage(BaseApplication.getApplication(), "请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(verifyCode)) {
            ToastHelper.showJfMessage(BaseApplication.getApplication(), "请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(pwd)) {
            ToastHelper.showJfMessage(BaseApplication.getApplication(), "请输入密码");
            return;
        }
        // Six characters is the shortest password accepted: "abcde" stops here and "abcdef" goes
        // on.
        if (pwd.length() < 6) {
            ToastHelper.showJfMessage(BaseApplication.getApplication(), "密码必须大于6位");
            return;
        }
        // Nothing reaches the model until every check above passes, and the map carries the
        // trimmed phone as account, the new password and the code.
        Map<String, Object> map = new HashMap<>();
        map.put("account", phone);
        map.put("password", pwd);
        map.put("verifyCode", verifyCode);
        mViewModel.findAccountBySms(map);
    }

    public void getVerCode() {
        String phone = mBinding.etInputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // The dialog is given the trimmed phone number. This screen starts the countdown only on
        // confirm, and cancelling leaves the code button as it was.
        PicVerifyCodeDialog dialog = new PicVerifyCodeDialog();
        dialog.setmPhoneNum(phone);
        dialog.setDialogButtonListener(new DialogButtonListener() {
            @Override
            public void onConfirm() {
                startCountDownTime();

            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        ToastUtils.showShort("修改成功");
        MmkvUtils.save("user_pwd", mBinding.etInputPwd.getText().toString().trim());
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        EventBus.getDefault().post(new EventEntity(EventBusConstants.REGISTER_SUCCESS));
        finish();

    }

    @Override
    public void returnVCode(Object o) {
        startCountDownTime();
    }

    @Override
    public void returnFindAccount() {
        ToastUtils.showShort("修改成功");
        finish();
    }

    //开始计时
    private void startCountDownTime() {
        // The button is disabled on subscribe and each emitted value replaces its text. It is
        // re-enabled with the get-code label only on completion, so it cannot be tapped again to
        // start a second countdown while one is running.
        new AndroidObservable<>(TimerUtils.countdown(60)).with(this).subscribe(new CommonObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mBinding.tvVerifyCode.setEnabled(false);
            }

            @Override
            public void onNext(Integer value) {
                super.onNext(value);
                mBinding.tvVerifyCode.setText(String.valueOf(value));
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
