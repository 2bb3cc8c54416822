/*
 * Gives typed access to fourteen views of fragment_mine_page and holds a bindable MinePageView
 * layout variable in mView. The views include a SmartRefreshLayout with its ClassicsHeader, a
 * CircleImageView avatar, a RoundConstraintLayout container and several text views. A concrete
 * subclass resolves the views, passes them to the protected constructor and implements setView,
 * and getView reads back the stored variable. The static factories add DataBindingUtil's default
 * component and delegate to deprecated overloads. Those overloads inflate or wrap the view with
 * R.layout.fragment_mine_page and cast the result.
 */
package com.dalsalix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.CircleImageView;
import com.dalsalix.libbasecoreui.round.RoundConstraintLayout;
import com.dalsalix.module_home.R;
import com.dalsalix.module_home.view.MinePageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class FragmentMinePageBinding extends ViewDataBinding {
  /**
   * ConstraintLayout taken from the layout's containerLogin view and set once in the constructor.
   */
  @NonNull
  public final ConstraintLayout containerLogin;

  /**
   * Typed as RoundConstraintLayout from libbasecoreui, so its extra API is available without a
   * cast.
   */
  @NonNull
  public final RoundConstraintLayout containerVip;

  /**
   * ClassicsHeader from the SmartRefreshLayout library, exposed apart from refreshLayout so it can
   * be configured directly.
   */
  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView icVip;

  /**
   * Typed as CircleImageView from com.allen.library, not as a plain ImageView.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Exposed only as a plain View, so just View methods are available without a cast.
   */
  @NonNull
  public final View line;

  /**
   * SmartRefreshLayout, exposed so callers can attach refresh listeners or end a refresh.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A ToggleButton, so its checked state is read and set through the CompoundButton methods it
   * inherits.
   */
  @NonNull
  public final ToggleButton style;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipCheck;

  @NonNull
  public final TextView tvVipDesc;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, which are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvVipLevel;

  /**
   * Holds the MinePageView handed to setView and stays null until one is set. The Bindable
   * annotation marks it as a layout variable.
   */
  @Bindable
  protected MinePageView mView;

  /**
   * The parameters follow alphabetical field order. Several share a type, for example five
   * TextViews and two ImageViews, so swapped arguments would still compile.
   */
  protected FragmentMinePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLogin, RoundConstraintLayout containerVip, ClassicsHeader header,
      ImageView icVip, CircleImageView ivAvatar, ImageView ivSetting, View line,
      SmartRefreshLayout refreshLayout, ToggleButton style, TextView tvLevel, TextView tvName,
      TextView tvVipCheck, TextView tvVipDesc, AppCompatTextView tvVipLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLogin = containerLogin;
    this.containerVip = containerVip;
    this.header = header;
    this.icVip = icVip;
    this.ivAvatar = ivAvatar;
    this.ivSetting = ivSetting;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.style = style;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvVipCheck = tvVipCheck;
    this.tvVipDesc = tvVipDesc;
    this.tvVipLevel = tvVipLevel;
  }

  /**
   * Implemented by the concrete binding, which decides how the stored view affects rebinding.
   */
  public abstract void setView(@Nullable MinePageView view);

  @Nullable
  public MinePageView getView() {
    return mView;
  }

  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root, which may be
    // null, only provides layout params.
    return (FragmentMinePageBinding)inflateInternal(inflater, R.layout.fragment_mine_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates the layout detached, with no parent and no parent layout params.
    return (FragmentMinePageBinding)inflateInternal(inflater, R.layout.fragment_mine_page, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMinePageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_mine_page instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentMinePageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding the helper builds, and the cast to this class depends on
    // that id.
    return (FragmentMinePageBinding)bind(bindingComponent, view, R.layout.fragment_mine_page);
  }
}
