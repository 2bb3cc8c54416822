/*
 * Concrete binding for the first label row. It finds the five views of the layout once at
 * construction, then keeps a bit set of pending changes. setItemData and invalidateAll set bits
 * and request a rebind. executeBindings takes and clears those bits under the lock, then copies
 * the bean's name into the unnamed text view only if a relevant bit was set. Presenter and
 * position are stored but never cause a view update here.
 */
package com.dalsalix.module_host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalix.module_host.BR;
import com.dalsalix.module_host.R;

public class ItemChoicesLables1BindingImpl extends ItemChoicesLables1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView1, 2);
    sViewsWithIds.put(R.id.ll_other_edit, 3);
    sViewsWithIds.put(R.id.et_other, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemChoicesLables1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 5 matches indices 0 to 4 used by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemChoicesLables1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Lets a later bind call on the same root view find this binding instead of building a new
    // one.
    setRootTag(root);
    // Forces the first pass to write the current bean name.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 means everything is invalid; the mask 0x9 in executeBindings covers this bit and
        // the itemData bit 0x1.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any setter or invalidation until executeBindings has cleared the flags.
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
      setItemData((com.wellemex.libdatarepository.bean.ClassifyOneBean) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((com.dalsalix.module_host.activity.ChoiceLablesActivity) variable);
    }
    else if (BR.itemPosition == variableId) {
      setItemPosition((java.lang.Integer) variable);
    }
    else {
      // Any variable id not declared for this layout is refused, so callers can tell that nothing
      // was set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemData(@Nullable com.wellemex.libdatarepository.bean.ClassifyOneBean ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      // Example: once executeBindings has reset the flags to 0, this makes them 1, and 1 & 0x9 is
      // nonzero, so the next pass rewrites the text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable com.dalsalix.module_host.activity.ChoiceLablesActivity Presenter) {
    // Only stored: it sets no dirty bit and requests no rebind, so changing the presenter alone
    // never refreshes the row.
    this.mPresenter = Presenter;
  }
  @Override
  public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
    this.mItemPosition = ItemPosition;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is watched and there is nothing to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setter that runs meanwhile sets
    // bits for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDataName = null;
    com.wellemex.libdatarepository.bean.ClassifyOneBean itemData = mItemData;

    if ((dirtyFlags & 0x9L) != 0) {



        // With a null bean, itemDataName stays null and the text view receives null instead of a
        // crash.
        if (itemData != null) {
          itemDataName = itemData.name;
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
