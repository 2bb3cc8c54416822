/*
 * Lets the user pick one industry label before the main screen, or change it when opened from the
 * keyboard. A two-level list is loaded through the view model: each group row shows its tags in a
 * wrapping grid, and the group with id "40" shows a free-text row that opens a bottom popup editor
 * instead. Picking a tag clears the free text, and saving free text clears every tag, so the
 * fields classifyTwoBean and otherWork hold the single choice. onEnterApp sends that choice to the
 * user repository and then refetches user info after 500 ms. The user-info observer stores the
 * profile locally, shows a toast, optionally routes to the main screen and finishes the activity.
 */
package com.dalsalix.module_host.activity;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dalsalix.lib_net.observer.ProgressObserver;
import com.dalsalix.libbasecoreui.user.UserInfoUtils;
import com.dalsalix.libbasecoreui.utils.MmkvUtils;
import com.dalsalix.libbasecoreui.utils.QuickClickUtils;
import com.dalsalix.libbasecoreui.utils.RxTextTool;
import com.dalsalix.module_host.R;
import com.dalsalix.module_host.databinding.ActivityChoiceLablesBinding;
import com.dalsalix.module_host.databinding.ItemChoicesLables1Binding;
import com.dalsalix.module_host.databinding.ItemChoicesLables2Binding;
import com.dalsalix.module_host.model.LablesViewModel;
import com.dalsalix.module_host.view.LablesViewModelView;
import com.dalsalix.popu.CustomEditTextBottomPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.AppConfigInfo;
import com.wellemex.libdatarepository.bean.ClassifyOneBean;
import com.wellemex.libdatarepository.bean.ClassifyTwoBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/route/common/LABLES_ACTIVITY")
@CreateViewModel(LablesViewModel.class)
public class ChoiceLablesActivity extends BaseMVVMActivity<LablesViewModel, ActivityChoiceLablesBinding> implements LablesViewModelView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_lables;
    }

    /**
     * The tag currently chosen, or null. Saving free text sets it back to null, and onEnterApp
     * checks it before otherWork.
     */
    ClassifyTwoBean classifyTwoBean;

    /**
     * Free text typed in the popup. It stays null or empty until the user saves non-empty text,
     * and tapping a tag resets it to "".
     */
    private String otherWork;

    /**
     * Filled from the intent by the ARouter injector. True shows the back icon, uses the
     * "modified" toast and skips routing to the main screen after saving.
     */
    public boolean isFromKeyboard = false;

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        setWindowStatus(R.color.transparent, false);
        // INVISIBLE rather than GONE keeps the icon's space in the header when it is hidden.
        mBinding.iconBack.setVisibility(isFromKeyboard ? View.VISIBLE : View.INVISIBLE);

        initRecycleView();
        RxTextTool.getBuilder(AppConfigInfo.APP_NAME)
                .setForegroundColor(Color.parseColor("#333333")).setBold().setProportion(1.5f)
                .append(" 快速成交客户,晋升")
                .setForegroundColor(Color.parseColor("#999999"))
                .append("顶级销冠").setUnderline().setBold()
                .setForegroundColor(Color.parseColor("#333333"))
                .append("\n仅用于生成更符合场景的成交话术,请放心选择")
                .setForegroundColor(Color.parseColor("#999999")).into(mBinding.tvDesc);
        // Requests the label list; the observer in initEvent puts the groups into the outer
        // adapter.
        mViewModel.getLableViewList();

        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // When the soft keyboard closes (reported height 0 or less), the open free-text
                // popup is dismissed as well, which runs its onDismiss callback and can store the
                // typed text.
                if (height <= 0) {
                    if (textBottomPopup != null && textBottomPopup.isShow()) {
                        textBottomPopup.dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewModel.getUserLableLiveData().observe(this, new Observer<List<ClassifyOneBean>>() {

            @Override
            public void onChanged(List<ClassifyOneBean> classifyOneBeans) {
                // An empty list leaves the rows already on screen instead of clearing them.
                if (!classifyOneBeans.isEmpty()) {
                    singleTypeBindingAdapter.refresh(classifyOneBeans);
                }
            }
        });

        mViewModel.userInfoBeanLiveData.observe(this, new Observer<UserInfoBean>() {

            @Override
            public void onChanged(UserInfoBean bean) {
                UserInfoUtils.getInstance().setUserInfo(bean);
                UserInfoUtils.getInstance().saveUserInfoToLocal(bean);
                // Stores the tag as "id&name"; for example tagsId 10086 with tags "Florist" is
                // saved as "10086&Florist".
                MmkvUtils.save("USER_LABLES", bean.tagsId + "&" + bean.tags);
                if (isFromKeyboard) {
                    ToastUtils.showShort("修改成功");
                } else {
                    ToastUtils.showShort("保存成功");
                    ARouter.getInstance().build("/route/common/MainActivity").navigation();
                }
                finish();
            }
        });


    }


    private SingleTypeBindingAdapter singleTypeBindingAdapter;

    private void updateSureBackground() {
        // Grey #999999 while neither a tag nor free text is chosen, blue #3B97FB otherwise. It is
        // called from every tag bind, so the color follows each refresh.
        mBinding.tvSure.setBackgroundColor(Color.parseColor((classifyTwoBean == null && StringUtils.isEmpty(otherWork)) ? "#999999" : "#3B97FB"));
    }

    /**
     * Outer-list position of the group whose tag was last tapped; it is passed to refresh when
     * free text is saved.
     */
    private int mPosition = 0;

    private void initRecycleView() {
        // Outer adapter of ClassifyOneBean groups; it starts with no data and is filled by the
        // live-data observer.
        singleTypeBindingAdapter = new SingleTypeBindingAdapter<>(ChoiceLablesActivity.this, null, R.layout.item_choices_lables1);
        singleTypeBindingAdapter.setItemDecorator(new BaseDataBindingDecorator<ClassifyOneBean, ItemChoicesLables1Binding>() {
            @Override
            public void decorator(ItemChoicesLables1Binding itemBinding, int position, int itemViewType, ClassifyOneBean bean) {
                // Only the group with id "40" becomes the free-text row; every other group gets a
                // tag grid.
                if (!StringUtils.isEmpty(bean.id) && bean.id.equals("40")) {
                    itemBinding.recyclerView1.setVisibility(View.GONE);
                    itemBinding.llOtherEdit.setVisibility(View.VISIBLE);
                    itemBinding.etOther.setText(StringUtils.isEmpty(otherWork) ? "请点击填写您的行业名称" : otherWork);
                    itemBinding.llOtherEdit.setOnClickListener(v -> {
                        if (QuickClickUtils.isFastClick()) return;
                        KeyboardUtils.hideSoftInput(ChoiceLablesActivity.this);
                        // A new popup is built on each click and kept in textBottomPopup, so the
                        // keyboard listener and onDismiss both work on the one that is showing.
                        textBottomPopup = new CustomEditTextBottomPopup(ChoiceLablesActivity.this, "");
                        new XPopup.Builder(ChoiceLablesActivity.this)
                                .autoOpenSoftInput(true)//设置自动打开键盘
                                .autoFocusEditText(true)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onShow(BasePopupView popupView) {

                                    }

                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        String comment = textBottomPopup.getComment();
                                        // Only non-empty text replaces the choice. It nulls
                                        // classifyTwoBean and clears isSel on every tag in every
                                        // group, while empty text leaves the earlier selection in
                                        // place.
                                        if (!StringUtils.isEmpty(comment)) {
                                            otherWork = comment;
                                            itemBinding.etOther.setText(otherWork);
                                            classifyTwoBean = null;
                                            for (final ClassifyOneBean oneBean : (List<ClassifyOneBean>) singleTypeBindingAdapter.getListData()) {
                                                for (final ClassifyTwoBean entity : oneBean.entityList) {
                                                    entity.isSel = false;
                                                }
                                            }
                                            singleTypeBindingAdapter.refresh(mPosition);
                                        }
                                    }
                                }).
                                asCustom(textBottomPopup)
                                .show();
                    });
                } else {
                    itemBinding.recyclerView1.setVisibility(View.VISIBLE);
                    itemBinding.llOtherEdit.setVisibility(View.GONE);
                    // A new inner adapter is created each time a group row binds, and it holds
                    // that group's entityList.
                    SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter<>(ChoiceLablesActivity.this, null, R.layout.item_choices_lables2);
                    adapter.setItemDecorator(new BaseDataBindingDecorator<ClassifyTwoBean, ItemChoicesLables2Binding>() {
                        @Override
                        public void decorator(ItemChoicesLables2Binding tagBinding, int tagPosition, int itemViewType, ClassifyTwoBean entity) {
                            // Selected tags are drawn blue with white text; the others are white
                            // with grey #666666 text.
                            tagBinding.tvName.setBackgroundColor(entity.isSel ? Color.parseColor("#3B97FB") : Color.WHITE);
                            tagBinding.tvName.setTextColor(entity.isSel ? Color.WHITE : Color.parseColor("#666666"));
                            tagBinding.tvName.setOnClickListener(v -> {
                                // Picking a tag discards any free text; the refresh below puts
                                // the placeholder back in the free-text row.
                                otherWork = "";
                                itemBinding.etOther.setText("请点击填写您的行业名称");
                                // Captures the outer row position of this tag's group for the
                                // later refresh after free text is saved.
                                ChoiceLablesActivity.this.mPosition = position;
                                // Resets isSel on every tag in every group, so at most one tag
                                // across all groups stays selected.
                                for (final ClassifyOneBean oneBean : (List<ClassifyOneBean>) singleTypeBindingAdapter.getListData()) {
                                    for (final ClassifyTwoBean twoBean : oneBean.entityList) {
                                        twoBean.isSel = false;
                                    }
                                }
                                entity.isSel = !entity.isSel;
                                // Refreshing the outer adapter rebinds all groups, which redraws
                                // other groups' grids without their old highlight;
                                // adapter.refresh() redraws this group's grid.
                                singleTypeBindingAdapter.refresh();
                                adapter.refresh();
                                if (entity.isSel) {
                                    classifyTwoBean = entity;
                                } else {
                                    classifyTwoBean = null;
                                }
                            });
                            updateSureBackground();
                        }
                    });

                    // Tags flow left to right and wrap onto new lines, aligned to the start.
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(ChoiceLablesActivity.this);
                    flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                    flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
                    flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                    itemBinding.recyclerView1.setLayoutManager(flexboxLayoutManager);
                    itemBinding.recyclerView1.setAdapter(adapter);
                    adapter.refresh(bean.entityList);
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(singleTypeBindingAdapter);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
    }

    CustomEditTextBottomPopup textBottomPopup;

    /**
     * Submit handler. With nothing chosen it only shows a toast. Otherwise it sends the tag's name
     * and id, or the free text with tagsId 10086 when no tag is set.
     */
    public void onEnterApp() {
        if (QuickClickUtils.isFastClick()) return;
        if (classifyTwoBean == null && StringUtils.isEmpty(otherWork)) {
            ToastUtils.showShort("请先选择行业哟,才能生成更准确的成交话术~");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        if (classifyTwoBean != null) {
            map.put("tags", classifyTwoBean.name);
            map.put("tagsId", classifyTwoBean.id);
        } else {
            if (!StringUtils.isEmpty(otherWork)) {
                map.put("tags", otherWork);
                map.put("tagsId", 10086);
            }
        }
        resetUserInformation(map);
    }

    /**
     * Posts the map through the user repository with a progress observer. On success it waits 500
     * ms, then asks the view model for user info, which reaches the userInfoBeanLiveData observer
     * that saves the profile and finishes.
     */
    public void resetUserInformation(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().resetUserLables(this, map)
                .subscribe(new ProgressObserver<Object>(this, true) {
                    @Override
                    public void _onNext(Object obj) {
                        mBinding.getRoot().postDelayed(() -> mViewModel.getUserInfo(), 500);
                    }
                });
    }

}
