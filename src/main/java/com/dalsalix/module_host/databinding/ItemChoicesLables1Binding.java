/*
 * Binding for the item_choices_lables1 row layout. It holds final references to three views: a
 * text view, the linear layout around it and a nested RecyclerView. It also holds three bindable
 * variables: a presenter activity, a ClassifyOneBean and a position. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout id, using the
 * default binding component when the caller passes none. The concrete subclass supplies the
 * setters and decides which variables actually change what the views show.
 */
package com.dalsalix.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalix.module_host.R;
import com.dalsalix.module_host.activity.ChoiceLablesActivity;
import com.wellemex.libdatarepository.bean.ClassifyOneBean;

public abstract class ItemChoicesLables1Binding extends ViewDataBinding {
  @NonNull
  public final TextView etOther;

  @NonNull
  public final LinearLayout llOtherEdit;

  @NonNull
  public final RecyclerView recyclerView1;

  /**
   * Read back by getPresenter; it stays null until setPresenter has stored a value.
   */
  @Bindable
  protected ChoiceLablesActivity mPresenter;

  @Bindable
  protected ClassifyOneBean mItemData;

  /**
   * Boxed Integer, so a null position is allowed and getItemPosition can return null.
   */
  @Bindable
  protected Integer mItemPosition;

  /**
   * The subclass finds the views before calling this, so these final fields are assigned once and
   * never looked up again.
   */
  protected ItemChoicesLables1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etOther, LinearLayout llOtherEdit, RecyclerView recyclerView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOther = etOther;
    this.llOtherEdit = llOtherEdit;
    this.recyclerView1 = recyclerView1;
  }

  public abstract void setPresenter(@Nullable ChoiceLablesActivity presenter);

  @Nullable
  public ChoiceLablesActivity getPresenter() {
    return mPresenter;
  }

  public abstract void setItemData(@Nullable ClassifyOneBean itemData);

  @Nullable
  public ClassifyOneBean getItemData() {
    return mItemData;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public static ItemChoicesLables1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the shorter overload above routes here with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ItemChoicesLables1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChoicesLables1Binding>inflateInternal(inflater, R.layout.item_choices_lables1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the row's root layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ItemChoicesLables1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoicesLables1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChoicesLables1Binding>inflateInternal(inflater, R.layout.item_choices_lables1, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view is expected to be the root of
   * item_choices_lables1, since the lookup below uses that layout id.
   */
  public static ItemChoicesLables1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoicesLables1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChoicesLables1Binding)bind(component, view, R.layout.item_choices_lables1);
  }
}
