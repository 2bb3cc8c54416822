/*
 * Abstract binding for the guide screen: it holds the three id'd views (back icon, gif and
 * description text) and the GuideActivity variable, while the generated subclass fills these
 * fields from its mapped-views array and implements setView.
 */
package com.dalsalix.module_host.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalix.module_host.activity.GuideActivity;

/**
 * Binding for activity_guide. mView receives the clicks of the step button and the floating-ball
 * button.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final TextView tvSettingDesc;

  /**
   * Null until setView is called; while it is null, clicks on the two bound text views do nothing.
   */
  @Bindable
  protected GuideActivity mView;

  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivGif, TextView tvSettingDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGif = ivGif;
    this.tvSettingDesc = tvSettingDesc;
  }

  /**
   * Implemented in ActivityGuideBindingImpl, which also marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setView(@Nullable GuideActivity view);
}
