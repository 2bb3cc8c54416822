/*
 * Confirmation dialog for closing the account. Cancel only dismisses; confirm dismisses and then
 * invokes the registered callback, if one is set.
 */
package com.dalsalix.libbasecoreui.dialog;

import com.dalsalix.libbasecoreui.R;
import com.dalsalix.libbasecoreui.databinding.DialogFragmentCloseAccountBinding;
import com.wellemex.libdialogfragment.BaseDialogFragment;

/**
 * 注销账号确认弹窗：确定时回调 callBack()
 */
public class CloseAccountDialogFragment extends BaseDialogFragment<DialogFragmentCloseAccountBinding> {
    private onCallBack callBack;

    public interface onCallBack {
        void callBack();
    }

    public void setOnCallBack(onCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_close_account;
    }

    @Override
    protected void initView() {
        mBinding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            // The state-loss-allowing dismiss does not throw when the host state is already saved;
            // the callback runs after dismissal.
            dismissAllowingStateLoss();
            if (callBack != null) {
                callBack.callBack();
            }
        });
    }
}
