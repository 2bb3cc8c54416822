/*
 * Abstract binding for the item_home_dh layout: it exposes two LinearLayout entries, a RoundButton
 * and a text view, and it holds bindable item data and item position whose setters a subclass
 * supplies. Each static inflate and bind overload passes this layout id to
 * ViewDataBinding.inflateInternal or bind, using DataBindingUtil's default component unless one is
 * given.
 */
package com.dalsalix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalix.libbasecoreui.round.RoundButton;
import com.dalsalix.module_home.R;
import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class ItemHomeDhBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llOpenWeChat;

  @NonNull
  public final RoundButton rbText;

  @NonNull
  public final AppCompatTextView tvUserOver;

  /**
   * Written by the subclass setters; the getters return them as stored.
   */
  @Bindable
  protected com.wellemex.libdatarepository.bean.ResExtBean mItemData;

  @Bindable
  protected Integer mItemPosition;

  /**
   * The subclass passes in views cast from its binding array, and their order must match this
   * parameter list.
   */
  protected ItemHomeDhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOpenVip, LinearLayout llOpenWeChat, RoundButton rbText,
      AppCompatTextView tvUserOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOpenVip = llOpenVip;
    this.llOpenWeChat = llOpenWeChat;
    this.rbText = rbText;
    this.tvUserOver = tvUserOver;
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
   * Inflates with no parent and without attaching it.
   */
  @NonNull
  public static ItemHomeDhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDhBinding>inflateInternal(inflater, R.layout.item_home_dh, null, false, component);
  }

  @NonNull
  public static ItemHomeDhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDhBinding>inflateInternal(inflater, R.layout.item_home_dh, root, attachToRoot, component);
  }

  /**
   * view must be the root of an item_home_dh layout; the result is cast to this type.
   */
  public static ItemHomeDhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDhBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeDhBinding)bind(component, view, R.layout.item_home_dh);
  }
}
