/*
 * Declares the item_xg_tools binding: the tvName view, plus an itemData value whose setter is left
 * to a subclass. Every static inflate overload ends in inflateInternal with the item_xg_tools
 * layout id. The overloads without a parent use a null parent and no attach, and those without a
 * component use DataBindingUtil's default component. bind wraps a view that is already inflated.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellemex.libdatarepository.bean.ResExtBean;
import com.valmetia.imemodule.R;

public abstract class ItemXgToolsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvName;

  @Bindable
  protected ResExtBean mItemData;

  protected ItemXgToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName) {
    // _localFieldCount tells the base how many observable fields the subclass tracks; tvName is
    // kept as a final public reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItemData(@Nullable ResExtBean itemData);

  @Nullable
  public ResExtBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemXgToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXgToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXgToolsBinding>inflateInternal(inflater, R.layout.item_xg_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXgToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXgToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemXgToolsBinding>inflateInternal(inflater, R.layout.item_xg_tools, null, false, component);
  }

  public static ItemXgToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXgToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base for the binding tied to this view under the item_xg_tools layout id, and casts
    // the result to this type.
    return (ItemXgToolsBinding)bind(component, view, R.layout.item_xg_tools);
  }
}
