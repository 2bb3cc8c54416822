/*
 * Shows the user's name, avatar and VIP status, plus entries that open login, user info, VIP
 * payment, feedback, the protocol pages, about, customer service and keyboard settings. Pulling
 * the refresh layout asks MinePageModel for user info. When that LiveData delivers, the fragment
 * stores the user in UserInfoUtils and local storage, then redraws through initUserInfo. Login,
 * logout, payment and user-update events also trigger a redraw. A saved "STYLE" flag backs the
 * style switch.
 */
package com.dalsalix.module_home.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dalsalix.lib_data.constants.EventBusConstants;
import com.dalsalix.lib_data.entity.eventbus.EventEntity;
import com.dalsalix.libbasecoreui.baseswitch.PublicFunction;
import com.dalsalix.libbasecoreui.ui.AboutUsActivity;
import com.dalsalix.libbasecoreui.ui.FeedBackActivity;
import com.dalsalix.libbasecoreui.ui.PrivacyWebActivity;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.dalsalix.libbasecoreui.utils.DataBindingUtils;
import com.dalsalix.libbasecoreui.utils.MmkvUtils;
import com.dalsalix.libbasecoreui.utils.MyStatusBarUtils;
import com.dalsalix.libbasecoreui.utils.PrivacyConstantsUtils;
import com.dalsalix.libbasecoreui.utils.QuickClickUtils;
import com.dalsalix.module_home.R;
import com.dalsalix.module_home.databinding.FragmentMinePageBinding;
import com.dalsalix.module_home.model.MinePageModel;
import com.dalsalix.module_home.view.MinePageView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.valmetia.imemodule.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path and bound to MinePageModel. mViewModel, mBinding and
 * mActivity are not declared here and come from BaseMVVMFragment.
 */
@Route(path = "/home/route/MINE_PAGE")
@CreateViewModel(MinePageModel.class)
public class MinePageFragment extends BaseMVVMFragment<MinePageModel, FragmentMinePageBinding> implements MinePageView {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_page;
    }

    @Override
    public void initView() {
        // Hands the fragment to the layout binding as its MinePageView, so bound clicks can reach
        // onLogin, onVip and the other handlers below.
        mBinding.setView(this);
        // The settings icon leads to the login page while logged out and to the user info page
        // once logged in.
        mBinding.ivSetting.setOnClickListener(v -> {
            if (!UserInfoUtils.getInstance().isLogin()) {
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
            } else {
                ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation();
            }
        });
        mBinding.style.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every change of the switch is written to MMKV under "STYLE" at once.
                MmkvUtils.save("STYLE",isChecked);
            }
        });
        // Runs after the listener is attached, so a restored value that differs from the current
        // state fires the listener and saves the same value again. With nothing saved yet, the
        // switch starts checked.
        mBinding.style.setChecked(MmkvUtils.get("STYLE",true));
        // Draws the cached user right away, before any refresh result arrives.
        initUserInfo();
        initSmartRefresh();

    }

    @Override
    public void initData() {
        // The order matters here: setUserInfo must run before initUserInfo, because initUserInfo
        // reads the user back from UserInfoUtils rather than taking this bean.
        mViewModel.userInfoBeanLiveData.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                mBinding.refreshLayout.finishRefresh();
                UserInfoUtils.getInstance().setUserInfo(userInfoBean);
                UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
                initUserInfo();
            }
        });

        // A failed request only closes the spinner, so the user already shown stays on screen
        // unchanged.
        mViewModel.userInfoBeanError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                mBinding.refreshLayout.finishRefresh();
            }
        });
    }



    @Override
    public void initEvent() {

    }

    @Override
    protected boolean isRegisterEvent() {
        // Opts this fragment into event registration, which the @Subscribe method below relies on.
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Closes a spinner that may still be open, for example when the page was left during a
        // refresh.
        if(mBinding.refreshLayout!=null){
            mBinding.refreshLayout.finishRefresh();
        }
    }

    /**
     * The header gets a status bar margin so it is not drawn under the status bar. A pull only
     * requests user info; the spinner is closed when the result or its failure is observed, or on resume.
     */
    private void initSmartRefresh() {

        MyStatusBarUtils.setMargin(mActivity, mBinding.header);

        ClassicsHeader classicsHeader = mBinding.header;
        classicsHeader.setEnableLastTime(false);
        classicsHeader.setTextSizeTitle(14);
        classicsHeader.setDrawableArrowSize(16);
        classicsHeader.setDrawableProgressSize(16);
        classicsHeader.setDrawableMarginRight(16);
        classicsHeader.setAccentColor(mActivity.getResources().getColor(com.wellemex.librecyclerview.R.color.gray_66));
        classicsHeader.setProgressDrawable(mActivity.getResources().getDrawable(com.wellemex.librecyclerview.R.drawable.ic_progress_puzzle));
        classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind);

        mBinding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only a pull-to-refresh starts a request. The load-more and header-moving
                // callbacks do nothing.
                mViewModel.getUserInfo();
            }
        });
    }

    @Override
    public void onLogin() {
        // A logged-in user tapping here gets no response. Only a logged-out user is sent to login.
        if (!UserInfoUtils.getInstance().isLogin()){
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
        }
    }

    @Override
    public void onVip() {
      PublicFunction.toX5PayVip(mActivity,false);
    }

    @Override
    public void onFeedback() {
        startActivity(new Intent(mActivity, FeedBackActivity.class));
    }

    @Override
    public void onYszc() {
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    @Override
    public void onYhxy() {
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    @Override
    public void onCjwt() {
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.FAQ_PROTOCOL);
    }

    @Override
    public void onAboutAs() {
        startActivity(new Intent(mActivity, AboutUsActivity.class));
    }

    @Override
    public void onLxkf() {
        // The customer service URL comes from MMKV and defaults to empty. An empty value shows a
        // toast saying no customer service is available instead of opening anything.
        String kefuUrl = MmkvUtils.get("KEY_KEFU_URL","");
        if(!StringUtils.isEmpty(kefuUrl)){
            PublicFunction.toLxkf(mActivity,kefuUrl,true);
        }else {
            ToastUtils.showShort("暂无客服可用,请到‘关于我们中’添加客服微信");
        }

    }

    @Override
    public void onKeybordSetting() {
        // Ignores a tap that follows the last one too quickly, so repeated taps do not open the
        // settings page twice.
        if (QuickClickUtils.isFastClick()) return;
        ARouter.getInstance().build("/ime/route/SETTING_PAGE").navigation();
    }


    /**
     * VIP views are first reset to the non-member state so no member text remains after logout or
     * a level drop. The container is shown only when key_pay is saved as true. With no user, name
     * and avatar go back to the logged-out ones.
     */
    private void initUserInfo() {
        // key_pay defaults to false, so the VIP container stays hidden until that flag has been
        // saved as true.
        if(MmkvUtils.get("key_pay",false)){
            mBinding.containerVip.setVisibility(View.VISIBLE);
        }else{
            mBinding.containerVip.setVisibility(View.GONE);
        }
        mBinding.icVip.setVisibility(View.GONE);
        mBinding.tvVipLevel.setText("您还不是会员");
        mBinding.tvVipDesc.setText("您离快速成交只差这一步了哦");
        UserInfoBean user = UserInfoUtils.getInstance().getUserInfo();
        if (user != null) {
            mBinding.tvName.setText(user.nickName);
            DataBindingUtils.onDisplayImage2(mBinding.ivAvatar, user.headImgUrl);
            // Any level above 0 counts as a member and shows the icon and the due time. A level of
            // 0 or below keeps the non-member text set above.
            if (user.level>0){
                mBinding.icVip.setVisibility(View.VISIBLE);
                mBinding.tvVipDesc.setText("尊贵的会员,助您开单");
                mBinding.tvVipLevel.setText("会员到期时间: "+user.dueTime);
            }

        } else {
            mBinding.tvName.setText("点击登录");
            mBinding.ivAvatar.setImageResource(R.drawable.home_avatar_placeholder);
        }
    }


    /**
     * Delivered on the main thread because initUserInfo touches views. Each of the four codes
     * below redraws the same way, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        if (eventEntity.getCode() == EventBusConstants.LOGIN_SUCCESS) {
            initUserInfo();
        }
        if (eventEntity.getCode() == EventBusConstants.LOGIN_OUT) {
            initUserInfo();
        }
        if (eventEntity.getCode() == EventBusConstants.PAY_SUCCESS) {
           initUserInfo();
        }

        if (eventEntity.getCode() == EventBusConstants.UPDATE_USER_INFO) {
            initUserInfo();
        }
    }

}
