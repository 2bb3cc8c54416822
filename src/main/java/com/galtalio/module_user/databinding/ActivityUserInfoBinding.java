/*
 * Declares what the user info screen's binding exposes: two text views the screen fills in, and
 * the activity whose click handlers the subclass calls.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.activity.UserInfoActivity;

/**
 * Binding for activity_user_info; the variable view is the UserInfoActivity that gets the clicks.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected UserInfoActivity mView;

  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLevel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  public abstract void setView(@Nullable UserInfoActivity view);
}
