/*
 * Two-button message dialog. The content and the optional cancel-button text are stored by setters
 * and applied once in initView. Each button dismisses the dialog and then calls the matching
 * listener method, if a listener is set.
 */
package com.dalsalix.libbasecoreui.dialog;

import com.dalsalix.libbasecoreui.R;
import com.dalsalix.libbasecoreui.databinding.TipsFragmentMessageBinding;
import com.wellemex.libdialogfragment.BaseDialogFragment;

/**
 * 提示弹窗：内容 setData，取消按钮文字 setSaveOrCancel
 */
public class TipsDialogFragment extends BaseDialogFragment<TipsFragmentMessageBinding> {
    private String saveOrCancel;
    private String data;
    private OnMessageDialogListener onMessageDialogListener;

    public interface OnMessageDialogListener {
        void setNegativeButton();

        void setPositiveButton();
    }

    public void setSaveOrCancel(String saveOrCancel) {
        this.saveOrCancel = saveOrCancel;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setOnMessageDialogListener(OnMessageDialogListener onMessageDialogListener) {
        this.onMessageDialogListener = onMessageDialogListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tips_fragment_message;
    }

    @Override
    protected void initView() {
        // Back presses and outside taps do not close it; only the two buttons do.
        setCancelable(false);
        // A null message shows as empty text; setters called after initView do not update the
        // shown text.
        mBinding.tvContent.setText(data);
        // Without custom text the cancel button keeps the layout's label.
        if (saveOrCancel != null) {
            mBinding.tvCancel.setText(saveOrCancel);
        }
        mBinding.tvCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onMessageDialogListener != null) {
                onMessageDialogListener.setNegativeButton();
            }
        });
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onMessageDialogListener != null) {
                onMessageDialogListener.setPositiveButton();
            }
        });
    }
}
