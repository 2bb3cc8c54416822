/*
 * Shows the signed-in user's name and membership level and offers logout and account deletion.
 * initUserInfo fills the header from UserInfoUtils and a locally stored pay flag, both at start
 * and after a new profile arrives. Deletion goes through a confirmation dialog and is refused when
 * nobody is signed in or when a guest has no account name. Logout is refused for guests, and
 * otherwise it calls the model's login. The returnToken and returnUserInfo callbacks store a
 * token, request the profile, then replace the session, clear the saved password and close the
 * screen.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalsalix.lib_data.constants.EventBusConstants;
import com.dalsalix.lib_data.entity.eventbus.EventEntity;
import com.dalsalix.libbasecoreui.dialog.CloseAccountDialogFragment;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.dalsalix.libbasecoreui.utils.MmkvUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityUserInfoBinding;
import com.galtalio.module_user.model.UserInfoModel;
import com.galtalio.module_user.view.UserInfoView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/usermodule/route/USER_INFO_ACTIVITY")
@CreateViewModel(UserInfoModel.class)
public class UserInfoActivity extends BaseMVVMActivity<UserInfoModel, ActivityUserInfoBinding> implements UserInfoView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        super.initView();
        //修改状态栏颜色
        setWindowStatus(R.color.white, true);
        mBinding.setView(this);
        initUserInfo();
    }

    @Override
    public void onDeleteAccount() {
        CloseAccountDialogFragment closeAccountDialogFragment = new CloseAccountDialogFragment();
        closeAccountDialogFragment.setOnCallBack(new CloseAccountDialogFragment.onCallBack() {
            @Override
            public void callBack() {
                // There are three outcomes. A user with an account name gets deletion through
                // toDeleteAccount. A user without one is refused if a guest (type "2") and is
                // otherwise only logged out. A signed-out user gets a toast.
                if (UserInfoUtils.getInstance().isLogin()) {
                    if (StringUtils.isEmpty(UserInfoUtils.getInstance().getUserInfo().account)) {
                        if ("2".equals(UserInfoUtils.getInstance().getUserInfo().type)) {
                            ToastUtils.showShort("您当前是游客账号,无须注销");
                        } else {
                            onLogout();
                        }
                    } else {
                        mViewModel.toDeleteAccount(mBinding, UserInfoUtils.getInstance().getUserId());
                    }
                } else {
                    ToastUtils.showShort("您还未登录");
                }
            }
        });
        closeAccountDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        // The saved password is cleared here rather than stored, and the header is refreshed just
        // before the screen closes.
        MmkvUtils.save("user_pwd", "");
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        initUserInfo();
        finish();
    }

    @Override
    public void returnToken(String token) {
        UserInfoUtils.getInstance().setToken(token);
        mViewModel.getUserInfo();
    }

    @Override
    public void onLogout() {
        if (!UserInfoUtils.getInstance().isLogin()) {
            ToastUtils.showShort("您还未登录");
            return;
        }
        UserInfoBean infoBean = UserInfoUtils.getInstance().getUserInfo();
        // WeChat users (type "3") also have their ShareSDK WeChat authorization removed before the
        // model's login is called, while phone users go straight to it.
        if ("2".equals(infoBean.type)) {
            ToastUtils.showShort("您当前是游客账号,无须退出登录");
            return;
        } else if ("3".equals(infoBean.type)) {
            ShareSDK.getPlatform(Wechat.NAME).removeAccount(true);
        }
        mViewModel.login();
    }

    private void initUserInfo() {
        // The level label is shown only when the key_pay flag is true, which defaults to false.
        // INVISIBLE keeps the label's space in the layout.
        boolean pay = MmkvUtils.get("key_pay", false);
        if (pay) {
            mBinding.tvLevel.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvLevel.setVisibility(View.INVISIBLE);
        }
        UserInfoBean infoBean = UserInfoUtils.getInstance().getUserInfo();
        if (infoBean == null) {
            mBinding.tvName.setText("未登录");
        } else {
            if ("2".equals(infoBean.type)) {
                mBinding.tvName.setText("游客账号");
            } else {
                // The nickname wins, and an empty or null nickname falls back to the account name.
                if (TextUtils.isEmpty(infoBean.nickName)) {
                    mBinding.tvName.setText(infoBean.account);
                } else {
                    mBinding.tvName.setText(infoBean.nickName);
                }
            }
            // A level of 0 or below reads as a normal user and 9 as a permanent member. Any other
            // value, such as 3, shows the due time.
            if (infoBean.level <= 0) {
                mBinding.tvLevel.setText("普通用户");
            } else if (infoBean.level == 9) {
                mBinding.tvLevel.setText("永久会员");
            } else {
                mBinding.tvLevel.setText("会员到期时间: " + infoBean.dueTime);
            }
        }
    }
}
