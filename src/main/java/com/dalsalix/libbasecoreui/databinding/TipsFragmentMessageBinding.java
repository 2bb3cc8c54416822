/*
 * Base binding for the two-button message dialog layout. tvContent shows the message, and tvCancel
 * and tvConfirm serve as buttons, filled from the concrete class's slot array.
 */
package com.dalsalix.libbasecoreui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for tips_fragment_message: the message and the cancel / confirm buttons.
 */
public abstract class TipsFragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  protected TipsFragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }
}
