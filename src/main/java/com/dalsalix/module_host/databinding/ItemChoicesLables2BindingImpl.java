/*
 * Concrete binding for the second label row. It takes the root RoundButton as its single view and
 * writes the bean's name onto it. setItemData and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings clears those bits under a lock and updates the button text
 * when bit 0x1 or 0x8 was set. The presenter and position setters only store their values.
 */
package com.dalsalix.module_host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalix.module_host.BR;

public class ItemChoicesLables2BindingImpl extends ItemChoicesLables2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ItemChoicesLables2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, holding the root button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemChoicesLables2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalsalix.libbasecoreui.round.RoundButton) bindings[0]
        );
    this.tvName.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x8 so the button text is written on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit left set means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.itemData == variableId) {
      setItemData((com.wellemex.libdatarepository.bean.ClassifyTwoBean) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((com.dalsalix.module_host.activity.ChoiceLablesActivity) variable);
    }
    else if (BR.itemPosition == variableId) {
      setItemPosition((java.lang.Integer) variable);
    }
    else {
      // Ids this layout does not declare are refused and leave all fields unchanged.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemData(@Nullable com.wellemex.libdatarepository.bean.ClassifyTwoBean ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      // Example: with the flags at 0 this gives 1, so 1 & 0x9 is nonzero and the button text is
      // refreshed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable com.dalsalix.module_host.activity.ChoiceLablesActivity Presenter) {
    // No dirty bit is set and no rebind is requested, so the row does not refresh on this change
    // alone.
    this.mPresenter = Presenter;
  }
  @Override
  public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
    this.mItemPosition = ItemPosition;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting inside the lock keeps bits set by a concurrent setter for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDataName = null;
    com.wellemex.libdatarepository.bean.ClassifyTwoBean itemData = mItemData;

    if ((dirtyFlags & 0x9L) != 0) {



        // A null bean gives a null name, so the button text is set with null rather than throwing.
        if (itemData != null) {
          itemDataName = itemData.name;
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {

      TextViewBindingAdapter.setText(this.tvName, itemDataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
