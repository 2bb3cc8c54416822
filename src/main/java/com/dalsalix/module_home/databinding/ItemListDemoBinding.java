/*
 * Declares the binding for an item_list_demo row with three bindable variables: the row's data
 * bean, the presenter for its events and its position. Getters read the protected fields directly,
 * but the setters are abstract, so a subclass decides which changes trigger a rebind. The static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given and
 * pass the item_list_demo layout id to ViewDataBinding.
 */
package com.dalsalix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalix.module_home.R;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;

public abstract class ItemListDemoBinding extends ViewDataBinding {
  /**
   * May be null; the subclass's bindings read its name for the row text.
   */
  @Bindable
  protected ResExtBean mItemData;

  @Bindable
  protected BaseBindingItemPresenter mPresenter;

  @Bindable
  protected Integer mItemPosition;

  /**
   * No views are exposed as fields, so a subclass keeps its bound views private.
   */
  protected ItemListDemoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public BaseBindingItemPresenter getPresenter() {
    return mPresenter;
  }

  public ResExtBean getItemData() {
    return mItemData;
  }

  public Integer getItemPosition() {
    return mItemPosition;
  }

  /**
   * The setters are abstract so the subclass owns the dirty-flag handling for each variable.
   */
  public abstract void setPresenter(BaseBindingItemPresenter presenter);

  public abstract void setItemData(ResExtBean itemData);

  public abstract void setItemPosition(Integer itemPosition);

  @NonNull
  public static ItemListDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListDemoBinding>inflateInternal(inflater, R.layout.item_list_demo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached.
    return ViewDataBinding.<ItemListDemoBinding>inflateInternal(inflater, R.layout.item_list_demo, null, false, component);
  }

  public static ItemListDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListDemoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListDemoBinding)bind(component, view, R.layout.item_list_demo);
  }
}
