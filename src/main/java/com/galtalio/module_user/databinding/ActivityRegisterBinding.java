/*
 * Declares the two input fields and the view variable for the register layout. A subclass provides
 * the inflated views through the constructor and implements setView to store the RegisterActivity
 * in mView.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.activity.RegisterActivity;

/**
 * Binding for activity_register; the variable view is the RegisterActivity that gets the clicks.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputPwd;

  @Bindable
  protected RegisterActivity mView;

  /**
   * Both views are stored as passed; _localFieldCount is forwarded to ViewDataBinding.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputPhone, EditText etInputPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
  }

  public abstract void setView(@Nullable RegisterActivity view);
}
