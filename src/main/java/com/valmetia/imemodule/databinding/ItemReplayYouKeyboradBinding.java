/*
 * Abstract binding for a one-text row that takes a ResExtBean as its itemData variable; subclasses
 * store it in mItemData and rebind.
 */
package com.valmetia.imemodule.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class ItemReplayYouKeyboradBinding extends ViewDataBinding {
  /**
   * Marked bindable so that notifyPropertyChanged(BR.itemData) reaches observers.
   */
  @Bindable
  protected ResExtBean mItemData;

  protected ItemReplayYouKeyboradBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemData(@Nullable ResExtBean itemData);
}
