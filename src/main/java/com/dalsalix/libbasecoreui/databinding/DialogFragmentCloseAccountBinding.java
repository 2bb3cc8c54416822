/*
 * Base binding for the close-account dialog layout. It exposes the cancel and confirm TextViews
 * that the dialog fragment wires to its click handlers.
 */
package com.dalsalix.libbasecoreui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for dialog_fragment_close_account: the cancel / confirm buttons.
 */
public abstract class DialogFragmentCloseAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected DialogFragmentCloseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
