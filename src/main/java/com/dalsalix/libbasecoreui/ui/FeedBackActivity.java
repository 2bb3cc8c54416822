/*
 * Collects feedback text and an optional contact, posts them with the type taken from the
 * launching intent, and closes once the request succeeds. It also shows two support contacts
 * stored in MMKV and copies either one to the clipboard through the static copy helper, which
 * AboutUsActivity reuses.
 */
package com.dalsalix.libbasecoreui.ui;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalsalix.lib_net.observer.ProgressObserver;
import com.dalsalix.libbasecoreui.R;
import com.dalsalix.libbasecoreui.databinding.ActivityFeedBackBinding;
import com.dalsalix.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libcore.base.BaseCommonActivity;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈：extra "type" 为反馈类型（0 普通反馈，1 举报）
 */
public class FeedBackActivity extends BaseCommonActivity<ActivityFeedBackBinding> {
    private static final String NO_QQ = "暂无QQ客服";
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        setWindowStatus(R.color.white, true);
        // A missing extra gives 0, the plain-feedback type.
        type = getIntent().getIntExtra("type", 0);
        mBinding.tvWx.setText(MmkvUtils.get("kf_wx", ""));
        // The view falls back to the NO_QQ text, while onCopyQQ reads with "" so an unset value
        // takes the empty-tip branch and the placeholder is never copied.
        mBinding.tvQq.setText(MmkvUtils.get("kf_qq", NO_QQ));
    }

    public void onSubmit() {
        // Trimmed, so input of only spaces counts as empty and is refused with a toast before any
        // request is made.
        String content = mBinding.etInputContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("contact", mBinding.etContact.getText().toString().trim());
        params.put("type", type);
        // Only _onNext is overridden here, so the success toast and finish run only when the
        // request emits a result; any error handling is left to ProgressObserver.
        RepositoryManager.getInstance().getUserRepository().getFeedback(this, params).subscribe(new ProgressObserver<Object>(this, true) {
            @Override
            public void _onNext(Object o) {
                ToastUtils.showShort("提交成功,感谢您的反馈");
                finish();
            }
        });
    }

    public void onCopyWx() {
        copy(MmkvUtils.get("kf_wx", ""), "暂无客服微信");
    }

    public void onCopyQQ() {
        copy(MmkvUtils.get("kf_qq", ""), NO_QQ);
    }

    /**
     * 复制联系方式，没有时提示 emptyTip
     */
    static void copy(String text, String emptyTip) {
        // Null or empty text shows emptyTip and leaves the clipboard untouched.
        if (StringUtils.isEmpty(text)) {
            ToastUtils.showShort(emptyTip);
            return;
        }
        ClipboardUtils.copyText(text);
        ToastUtils.showShort("复制成功");
    }
}
