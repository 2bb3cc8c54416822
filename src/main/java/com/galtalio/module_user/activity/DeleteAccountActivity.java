/*
 * Logs off the current account after the user re-enters phone, verification code and password. On
 * success it clears the stored login, then logs in again using AppConfigInfo.UNIQUE_ID, with no
 * account or password. The call chain is onDeleteAccount → logoff → returnLogoff → getUserLogin →
 * returnLogin. returnLogin stores the new token, posts two events and closes the screen. The phone
 * field is prefilled from cached user info, and the user id read at startup is sent with the
 * logoff request. Requesting a code works as on the bind screen: a picture-code dialog whose
 * confirm starts a countdown.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dalsalix.lib_data.constants.EventBusConstants;
import com.dalsalix.lib_data.entity.eventbus.EventEntity;
import com.dalsalix.lib_net.observer.AndroidObservable;
import com.dalsalix.lib_net.observer.CommonObserver;
import com.dalsalix.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.dalsalix.libbasecoreui.utils.ChannelUtils;
import com.dalsalix.libbasecoreui.utils.MmkvUtils;
import com.dalsalix.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityDeleteAccountBinding;
import com.galtalio.module_user.dialogfragment.PicVerifyCodeDialog;
import com.galtalio.module_user.model.DeleteAccountModel;
import com.galtalio.module_user.view.DeleteAccountView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.AppConfigInfo;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(DeleteAccountModel.class)
public class DeleteAccountActivity extends BaseMVVMActivity<DeleteAccountModel, ActivityDeleteAccountBinding>
        implements DeleteAccountView {

    /**
     * Both fields are filled once in initView. phone falls back to "" when no user info is cached;
     * userId is taken from UserInfoUtils as it is.
     */
    String phone;
    String userId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_account;
    }

    @Override
    public void initView() {
        super.initView();
        // Sets a white status bar with dark icons and a gray navigation bar. fitsSystemWindows
        // keeps the content from drawing under the bars.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();

        mBinding.setView(this);

        UserInfoBean userInfo = UserInfoUtils.getInstance().getUserInfo();
        phone = userInfo == null ? "" : userInfo.phone;
        userId = UserInfoUtils.getInstance().getUserId();
        // Prefilling means a logged-in user usually only needs to type the code and password, but
        // the field stays editable and onDeleteAccount uses its current text.
        mBinding.etInputPhone.setText(phone);
    }

    /**
     * The phone rule is hand-written here: it must start with "1" and be exactly 11 characters.
     * "13800000000" passes, while "23800000000" and "1380000000" (10 characters) fail. The
     * password is only checked for being non-empty.
     */
    public void onDeleteAccount() {
        String mobile = mBinding.etInputPhone.getText().toString().trim();
        String verCode = mBinding.etVerifyCode.getText().toString().trim();
        String password = mBinding.etInputPwd.getText().toString().trim();

        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!mobile.startsWith("1") || mobile.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(verCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", mobile);
        params.put("password", password);
        params.put("verifyCode", verCode);
        params.put("appId", "YOUR_APP_ID");
        // userId comes from the value captured in initView, not from the form, so the logoff
        // targets the user who was logged in when the screen opened.
        params.put("userId", userId);
        mViewModel.logoff(params);
    }

    /**
     * Runs the same phone checks as onDeleteAccount before opening the picture-code dialog; only
     * its confirm starts the countdown.
     */
    public void getVerCode() {

        String mobile = mBinding.etInputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!mobile.startsWith("1") || mobile.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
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
    public void returnVCode(Object object) {
        startCountDownTime();

    }

    /**
     * 注销结果通知
     */
    @Override
    public void returnLogoff(Object object) {
        //注销成功
        UserInfoUtils.getInstance().clearLoginInfo();
        // The token and the saved password are emptied in addition to clearLoginInfo; a new token
        // only arrives later, in returnLogin.
        UserInfoUtils.getInstance().setToken("");
        MmkvUtils.save("user_pwd", "");
        //重新获取基础用户id
        Map<String, Object> params = new HashMap<>();
        params.put("appId", "YOUR_APP_ID");
        // Type is the string "2" here, while LoginActivity sends the integers 1 and 3. UNIQUE_ID
        // fills both union fields because there is no account or third-party id after logoff.
        params.put("type", "2");
        params.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        params.put("unionId", AppConfigInfo.UNIQUE_ID);
        params.put("channel", ChannelUtils.getLoginChannel());
        mViewModel.getUserLogin(params);
    }

    @Override
    public void returnLogin(String token) {
        // The token is stored before the events are posted, so subscribers reacting to them
        // already find it in UserInfoUtils.
        UserInfoUtils.getInstance().setToken(token);
        EventBus.getDefault().post(new EventEntity(1008));
        // LOGIN_OUT is posted after the numeric 1008 event, and the screen closes only after both
        // have been posted.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
        finish();
    }

    //开始计时
    private void startCountDownTime() {
        // Same countdown as the bind screen: the button is disabled while numbers are shown and
        // restored to "获取验证码" on completion.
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
