/*
 * Declares the picture-code dialog's four views for the dialog fragment, which reads them through
 * mBinding; no binding variables are declared.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_pic_verify_code (no variables).
 */
public abstract class DialogPicVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPicCode;

  @NonNull
  public final ImageView ivPicCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The subclass passes these views out of its mapBindings result in this parameter order, which
   * differs from their slot order.
   */
  protected DialogPicVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPicCode, ImageView ivPicCode, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPicCode = etPicCode;
    this.ivPicCode = ivPicCode;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
