/*
 * Declares the typed view fields and the view variable for the login layout. A subclass supplies
 * the inflated views, including the check image and one text view, through the constructor, and
 * implements setView, which stores the activity in mView.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.activity.LoginActivity;

/**
 * Binding for activity_login; the variable view is the LoginActivity that gets the clicks.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvBaNum;

  @Bindable
  protected LoginActivity mView;

  /**
   * The four views are kept as given; _localFieldCount passes through to ViewDataBinding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputPhone, EditText etInputPwd, ImageView ivCheck, TextView tvBaNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.ivCheck = ivCheck;
    this.tvBaNum = tvBaNum;
  }

  public abstract void setView(@Nullable LoginActivity view);
}
