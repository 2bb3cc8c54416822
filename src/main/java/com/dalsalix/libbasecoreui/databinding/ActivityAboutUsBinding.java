/*
 * Abstract data-binding class for the about-us layout. It holds final, non-null references to the
 * layout's named views and to the bound AboutUsActivity, and offers static factories that inflate
 * or bind that layout. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated variants, which go through ViewDataBinding with
 * R.layout.activity_about_us. setView is left abstract: the concrete subclass stores the activity
 * in mView and schedules a rebind, and getView reads it back.
 */
package com.dalsalix.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.dalsalix.libbasecoreui.R;
import com.dalsalix.libbasecoreui.ui.AboutUsActivity;
import com.dalsalix.libbasecoreui.widget.MyActionBar;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final SuperTextView stPrivacy;

  @NonNull
  public final TextView tvBaNum;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxFz;

  /**
   * The activity whose methods the click handlers call; it stays null until setView supplies one.
   */
  @Bindable
  protected AboutUsActivity mView;

  /**
   * Each view is assigned exactly once here. _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the subclass passes 0.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, TextView appVersion, ImageView icon, MyActionBar myActionBar,
      SuperTextView stPrivacy, TextView tvBaNum, TextView tvCompanyName, TextView tvWx,
      TextView tvWxFz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.appVersion = appVersion;
    this.icon = icon;
    this.myActionBar = myActionBar;
    this.stPrivacy = stPrivacy;
    this.tvBaNum = tvBaNum;
    this.tvCompanyName = tvCompanyName;
    this.tvWx = tvWx;
    this.tvWxFz = tvWxFz;
  }

  public abstract void setView(@Nullable AboutUsActivity view);

  @Nullable
  public AboutUsActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout params and is not attached.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_about_us layout.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
