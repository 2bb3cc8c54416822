/*
 * Abstract binding for the item_bottom_recommand layout: it exposes the root FrameLayout and a
 * RoundButton, and it holds three bindable values (presenter, item data and item position) whose
 * setters a subclass supplies. Each static inflate and bind overload passes this layout id to
 * ViewDataBinding.inflateInternal or bind. Unless a component is given, they use DataBindingUtil's
 * default component.
 */
package com.dalsalix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalix.libbasecoreui.round.RoundButton;
import com.dalsalix.module_home.R;
import com.dalsalix.module_home.fragment.HomePageFragment;
import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class ItemBottomRecommandBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundButton text;

  /**
   * Protected so the subclass setters can write them directly; the getters return them as stored,
   * with no check.
   */
  @Bindable
  protected com.dalsalix.module_home.fragment.HomePageFragment mPresenter;

  @Bindable
  protected com.wellemex.libdatarepository.bean.ResExtBean mItemData;

  @Bindable
  protected Integer mItemPosition;

  /**
   * The subclass casts the views out of its binding array and passes them here, and the order must
   * match this parameter list.
   */
  protected ItemBottomRecommandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootView, RoundButton text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.text = text;
  }

  public abstract void setPresenter(@Nullable HomePageFragment presenter);

  @Nullable
  public HomePageFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setItemData(@Nullable ResExtBean itemData);

  @Nullable
  public ResExtBean getItemData() {
    return mItemData;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params apply to the root.
   */
  @NonNull
  public static ItemBottomRecommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomRecommandBinding>inflateInternal(inflater, R.layout.item_bottom_recommand, null, false, component);
  }

  @NonNull
  public static ItemBottomRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomRecommandBinding>inflateInternal(inflater, R.layout.item_bottom_recommand, root, attachToRoot, component);
  }

  /**
   * view must be the root of an item_bottom_recommand layout; the result is cast to this type.
   */
  public static ItemBottomRecommandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomRecommandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottomRecommandBinding)bind(component, view, R.layout.item_bottom_recommand);
  }
}
