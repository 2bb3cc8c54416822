/*
 * Drives the home screen. It shows a vertical list of pasted messages under a header with styled
 * intro text, a tutorial video and a report button, plus a horizontal strip of recommended phrases
 * and an input box that moves with the soft keyboard. initView builds both adapters, requests the
 * recommendations and hooks the keyboard listener. initEvent renders the view model's bottomList
 * and wires the clicks and the editor action. onResume uses input-method, overlay-permission and
 * login state to decide whether the box is usable, and sets isCanClick to match.
 */
package com.dalsalix.module_home.fragment;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.dalsalix.lib_data.entity.eventbus.EventEntity;
import com.dalsalix.libbasecoreui.BaseApplication;
import com.dalsalix.libbasecoreui.baseswitch.PublicFunction;
import com.dalsalix.libbasecoreui.ui.FeedBackActivity;
import com.dalsalix.libbasecoreui.utils.AppUtil;
import com.dalsalix.libbasecoreui.utils.MmkvUtils;
import com.dalsalix.libbasecoreui.utils.PermissionUtil;
import com.dalsalix.libbasecoreui.utils.QuickClickUtils;
import com.dalsalix.libbasecoreui.utils.RxTextTool;
import com.dalsalix.libbasecoreui.utils.ToastHelper;
import com.dalsalix.module_home.R;
import com.dalsalix.module_home.databinding.FragmentHomePageBinding;
import com.dalsalix.module_home.databinding.ItemHomeDhBinding;
import com.dalsalix.module_home.databinding.ItemHomeTalkHeadBinding;
import com.dalsalix.module_home.model.HomePageModel;
import com.dalsalix.module_home.view.HomePageView;
import com.galtalio.module_play_video.view.JZMediaExo;
import com.orhanobut.logger.Logger;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.AppConfigInfo;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.valmetia.imemodule.service.FloatingWindowService;
import com.valmetia.imemodule.ui.utils.InputMethodUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 模块：首页
 */
@Route(path = "/home/route/HOME_PAGE")
@CreateViewModel(HomePageModel.class)
public class HomePageFragment extends BaseMVVMFragment<HomePageModel, FragmentHomePageBinding> implements HomePageView, BaseBindingItemPresenter<ResExtBean> {
    /**
     * Gates onItemClick on the recommendation strip. Only onResume changes it, setting it true
     * when the input method is ready, the overlay is allowed and no login is needed.
     */
    private boolean isCanClick = true;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    /**
     * Limits the delayed keyboard pop-up in onResume to the first time the box is usable; it turns
     * false only inside that delayed task.
     */
    private boolean isFirst = true;
    @Override
    public void initView() {
        initBottomRecommandRecycleView();
        initDhRecycleView();

        // Registered on the activity until this view is destroyed; every keyboard height change
        // moves the bottom input area.
        KeyboardUtils.registerSoftInputChangedListener(mActivity, height -> {
            updateBottomMargin(mBinding.clBottom, height);
        });
        // Starts FloatingWindowService only when ServiceUtils finds it not running, so recreating
        // the view sends no second start request.
        if (!ServiceUtils.isServiceRunning(FloatingWindowService.class)) {
            ServiceUtils.startService(FloatingWindowService.class);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        KeyboardUtils.unregisterSoftInputChangedListener(mActivity.getWindow());
        JZUtils.clearSavedProgress(mActivity, null);
        // Stops every player so the header video does not keep playing after the view is gone.
        Jzvd.releaseAllVideos();
    }

    private SingleTypeBindingAdapter<ResExtBean> mConversationAdapter;
    private void initDhRecycleView() {
        mConversationAdapter = new SingleTypeBindingAdapter<>(mActivity, null, R.layout.item_home_dh);
        // Adds a single header row that uses item_home_talk_head and has no data object.
        mConversationAdapter.addSingleHeaderConfig(65552, R.layout.item_home_talk_head, null);
        mConversationAdapter.setHeadDecorator(new BaseDataBindingDecorator<Object, ItemHomeTalkHeadBinding>() {
            @Override
            public void decorator(ItemHomeTalkHeadBinding itembinding, int position, int viewType, Object bean) {
                RxTextTool.getBuilder(AppConfigInfo.APP_NAME)
                        .setForegroundColor(Color.parseColor("#333333"))
                        .setBold()
                        .setProportion(1.5f)
                        .append("\n掌握回复之道,快速成交客户,晋升")
                        .setForegroundColor(Color.parseColor("#999999"))
                        .append("顶级销冠")
                        .setUnderline()
                        .setBold()
                        .setForegroundColor(Color.parseColor("#333333"))
                        .into(itembinding.tvDesc);

                itembinding.jzVideo.fullscreenButton.setVisibility(View.GONE);
                // 存储格式为 "封面地址|视频地址"
                String value = MmkvUtils.get("KEY_VIDEO_JC_URL", "");
                // When nothing is stored, the player is left unset and no cover is loaded.
                if (!StringUtils.isEmpty(value)) {
                    Glide.with(mActivity).load(value.split("\\|")[0]).into(itembinding.jzVideo.posterImageView);
                    // Split index 0 is the cover that Glide loads; index 1 is the stream handed to
                    // the player with JZMediaExo as its media engine.
                    itembinding.jzVideo.setUp(value.split("\\|")[1], "", Jzvd.SCREEN_NORMAL, JZMediaExo.class);
                    // Sets a 4:3 width-to-height ratio before startVideo begins playback.
                    itembinding.jzVideo.widthRatio = 4;
                    itembinding.jzVideo.heightRatio = 3;
                    itembinding.jzVideo.startVideo();
                }

                itembinding.tvReport.setOnClickListener(view -> {
                    // Rapid repeat taps are dropped, so only one feedback screen opens, and it
                    // receives type 1 in its extras.
                    if(QuickClickUtils.isFastClick()){
                        return;
                    }
                    Intent intent = new Intent(mActivity, FeedBackActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                });
            }
        });
        mConversationAdapter.setItemDecorator(new BaseDataBindingDecorator<ResExtBean, ItemHomeDhBinding>() {
            @Override
            public void decorator(ItemHomeDhBinding itembinding, int position, int viewType, ResExtBean bean) {

                itembinding.llOpenWeChat.setOnClickListener(view -> {
                    if(QuickClickUtils.isFastClick()){
                        return;
                    }
                    Intent intent = new Intent();
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // The launcher category with NEW_TASK starts the other app's main screen in
                    // its own task, as a home-screen launch would.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setComponent(cn);
                    // If the package named in the component is not installed, startActivity throws
                    // ActivityNotFoundException, and a toast asks the user to install it instead
                    // of crashing.
                    try {
                    mActivity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showShort("请先安装微信");
                    }
                });
                itembinding.llOpenVip.setOnClickListener(view -> {
                    PublicFunction.toX5PayVip(mActivity, false);
                });
            }
        });
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.recycleView.setAdapter(mConversationAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.flMh.setVisibility(View.GONE);
        // The box is usable only when InputMethodUtil reports the input method enabled and
        // selected and the overlay permission is granted. Missing any of these shows the
        // keyboard-setup overlay.
        if (InputMethodUtil.INSTANCE.isEnabled() && InputMethodUtil.INSTANCE.isSelected() && PermissionUtil.hasOverlayPermission(mActivity)) {
            if (PublicFunction.isNeedLoginFirst()) {
                mBinding.editText.setFocusable(false);
                mBinding.editText.setFocusableInTouchMode(false);
                mBinding.flMh.setVisibility(View.VISIBLE);
                // The tvMark click listener in initEvent matches this exact text to open the login
                // route, so both strings must change together.
                mBinding.tvMark.setText("请先登录");
                isCanClick = false;
            }else {
                Logger.d("11111--->"+isFirst);
                isCanClick = true;
                mBinding.editText.setHint("在下方粘贴客户的话后选择场景,立即生成回复话术(若输入法未弹出,请点击我)");
                mBinding.editText.requestFocus();
                mBinding.editText.setFocusable(true);
                mBinding.editText.setFocusableInTouchMode(true);
                if(isFirst) {
                    // Waits 800 ms after resume before asking InputMethodManager for the keyboard;
                    // SHOW_IMPLICIT marks the request as not explicitly made by the user.
                    mBinding.getRoot().postDelayed(()->{
                        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(mBinding.editText, InputMethodManager.SHOW_IMPLICIT);
                        isFirst = false;
                    }, 800);
                }
            }
        }else {
            mBinding.editText.setFocusable(false);
            mBinding.editText.setFocusableInTouchMode(false);
            isCanClick = false;
            mBinding.flMh.setVisibility(View.VISIBLE);
            // The tvMark click listener matches this text verbatim, then opens the setup guide and
            // finishes the activity.
            mBinding.tvMark.setText("请先完成键盘设置");
        }
    }

    private SingleTypeBindingAdapter<ResExtBean> mBottomAdapter;
    private void initBottomRecommandRecycleView() {
        // Taps on item_bottom_recommand rows reach onItemClick, because this fragment is the item
        // presenter.
        mBottomAdapter = new SingleTypeBindingAdapter<>(mActivity, null, R.layout.item_bottom_recommand);
        mBinding.recycleTips.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mBottomAdapter.setItemPresenter(this);
        mBinding.recycleTips.setAdapter(mBottomAdapter);

        // This only starts the request; the list reaches mBottomAdapter through the bottomList
        // observer registered in initEvent.
        mViewModel.getBottomRecommandList();
    }

    /**
     * 根据软键盘高度更新底部输入区域的下边距
     */
    private void updateBottomMargin(LinearLayout linearLayout, int keyboardHeight) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) linearLayout.getLayoutParams();
        // With the keyboard open, the margin is its height minus 40 dp on an old small phone or 70
        // dp otherwise; with it closed, the margin is 8 dp. Example at 3 px per dp: a 900 px
        // keyboard on a normal phone gives 900 - 210 = 690 px.
        layoutParams.bottomMargin = keyboardHeight > 0 ? keyboardHeight - (AppUtil.INSTANCE.isOldSmallPhone(mActivity) ? SizeUtils.dp2px(40) : SizeUtils.dp2px(70)) : SizeUtils.dp2px(8);

        // Applies the params to clBottom, the same view that initView passes in.
        mBinding.clBottom.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        mViewModel.bottomList.observe(this, new Observer<List<ResExtBean>>() {
            @Override
            public void onChanged(List<ResExtBean> datas) {
                mBottomAdapter.refresh(datas);
            }
        });

        mBinding.tvMark.setOnClickListener(v -> {
            if(QuickClickUtils.isFastClick()){
                return;
            }
            // The overlay's current text selects the action, so these branches depend on the exact
            // strings set in onResume.
            String bottomTitle = mBinding.tvMark.getText().toString().trim();
            if (!StringUtils.isEmpty(bottomTitle)) {
                if (bottomTitle.equals("请先完成键盘设置")) {
                    ARouter.getInstance().build("/route/common/COMMON_GUIDE").navigation();
                    mActivity.finish();
                } else if (bottomTitle.equals("请先登录")) {
                    ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
                }
            }
        });

        mBinding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the unspecified action id and the Enter key code; any other id returns
                // false so the default editor handling runs.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == KeyEvent.KEYCODE_ENTER) {
                    String content = mBinding.editText.getText().toString().trim();
                    if (!StringUtils.isEmpty(content)) {
                        ResExtBean bean = new ResExtBean();
                        bean.name = content;
                        bean.isLeftShow = true;
                        mConversationAdapter.add(bean);
                        // The row is appended and the list refreshed before the box is cleared and
                        // refocused for the next message.
                        mConversationAdapter.refresh();
                        mBinding.editText.setText("");
                        mBinding.editText.setSelection(0);
                        mBinding.editText.requestFocus();
                        toScrollDown();
                    }
                    // Returns true even for empty input, so Enter on a blank box is consumed
                    // without adding a row.
                    return true;
                }
                return false;
            }
        });
    }

    private void toScrollDown(){
        // Posting waits until the new row is laid out, so fullScroll reaches the real bottom of
        // the scroll view.
        mBinding.scroll.post(new Runnable() {
            @Override
            public void run() {
                mBinding.scroll.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void onItemClick(int position, ResExtBean itemData) {
        // Taps are ignored while the setup or login overlay blocks the input box.
        if(!isCanClick){
            return;
        }
        ToastHelper.showPublishOk(BaseApplication.getApplication(), "复制成功,去粘贴");
        // Posts the tapped phrase's name with event code 1011 on the default EventBus for
        // subscribers elsewhere.
        EventBus.getDefault().post(new EventEntity(1011, itemData.name));
    }
}
