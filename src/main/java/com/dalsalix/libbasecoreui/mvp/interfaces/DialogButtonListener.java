/*
 * Two-callback contract: one for the confirm button, one for cancel.
 */
package com.dalsalix.libbasecoreui.mvp.interfaces;

/**
 * 弹窗按钮回调
 */
public interface DialogButtonListener {
    void onConfirm();

    void onCancel();
}
