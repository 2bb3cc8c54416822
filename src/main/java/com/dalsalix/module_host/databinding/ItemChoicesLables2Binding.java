/*
 * Binding for the item_choices_lables2 row layout, whose only referenced view is a RoundButton. It
 * carries a presenter activity, a ClassifyTwoBean and a position as bindable variables, and its
 * getters return whatever the subclass setters last stored. The static inflate and bind overloads
 * pass this layout id to ViewDataBinding. The shorter forms fill in the default binding component.
 */
package com.dalsalix.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalix.libbasecoreui.round.RoundButton;
import com.dalsalix.module_host.R;
import com.dalsalix.module_host.activity.ChoiceLablesActivity;
import com.wellemex.libdatarepository.bean.ClassifyTwoBean;

public abstract class ItemChoicesLables2Binding extends ViewDataBinding {
  /**
   * The subclass passes the root view here, so this button is the entire row.
   */
  @NonNull
  public final RoundButton tvName;

  @Bindable
  protected ChoiceLablesActivity mPresenter;

  /**
   * The second-level bean whose name the subclass shows on the button; null until setItemData is
   * called.
   */
  @Bindable
  protected ClassifyTwoBean mItemData;

  @Bindable
  protected Integer mItemPosition;

  /**
   * The local field count passed up tells the base class how many observable fields this binding
   * may watch.
   */
  protected ItemChoicesLables2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setPresenter(@Nullable ChoiceLablesActivity presenter);

  @Nullable
  public ChoiceLablesActivity getPresenter() {
    return mPresenter;
  }

  public abstract void setItemData(@Nullable ClassifyTwoBean itemData);

  @Nullable
  public ClassifyTwoBean getItemData() {
    return mItemData;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public static ItemChoicesLables2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload above reaches here with the default component; attachToRoot decides whether the
   * inflated button is added to root right away.
   */
  @NonNull
  @Deprecated
  public static ItemChoicesLables2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChoicesLables2Binding>inflateInternal(inflater, R.layout.item_choices_lables2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChoicesLables2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static ItemChoicesLables2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChoicesLables2Binding>inflateInternal(inflater, R.layout.item_choices_lables2, null, false, component);
  }

  /**
   * The view is expected to be the root of item_choices_lables2, because the lookup uses that
   * layout id.
   */
  public static ItemChoicesLables2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoicesLables2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChoicesLables2Binding)bind(component, view, R.layout.item_choices_lables2);
  }
}
