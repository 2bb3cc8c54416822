/*
 * Concrete binding for the guide layout: the constructor maps six views from the inflated tree,
 * keeps the root and the two clickable text views in private fields, and creates two click
 * callbacks that carry source ids. executeBindings attaches those callbacks only when the
 * full-invalidate flag 0x2 is set, so setting the view variable alone (flag 0x1) changes nothing
 * on screen. Clicks read mView at the moment they happen. After construction, every read and write
 * of mDirtyFlags happens inside synchronized(this).
 */
package com.dalsalix.module_host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalix.module_host.BR;
import com.dalsalix.module_host.R;
import com.dalsalix.module_host.generated.callback.OnClickListener;

/**
 * Clicks on binding_1 call onClickStep (source id 1), on binding_2 showGlobalWindow (source id 2).
 */
public class ActivityGuideBindingImpl extends ActivityGuideBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views with ids but no expressions get fixed slots in the bindings array: ivBack at 3,
    // tvSettingDesc at 4, ivGif at 5. Slots 0 to 2 hold the root and the two text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_setting_desc, 4);
    sViewsWithIds.put(R.id.iv_gif, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, one slot for each index from 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    // Sets the flags to 0x2 and requests a rebind, so the first executeBindings pass attaches both
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them; 0x2 alone is enough because executeBindings
        // only acts on that bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the flags, and true again after any
      // setView or invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.view is accepted; any other id returns false and leaves the binding untouched.
    if (BR.view == variableId) {
      // The cast throws ClassCastException if the object is not a GuideActivity.
      setView((com.dalsalix.module_host.activity.GuideActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.dalsalix.module_host.activity.GuideActivity View) {
    this.mView = View;
    synchronized(this) {
      // ORs in 0x1 without clearing 0x2, so a pending full bind is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a flag set while binding runs starts a
    // new pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-invalidate bit attaches the listeners. A later setView (0x1) skips this block,
    // which still works because the callbacks read mView on each click.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Read once into a local, so the null check and the call use the same object.
    com.dalsalix.module_host.activity.GuideActivity view = mView;
    // A click while no view is set does nothing.
    if (view != null) {
      switch(sourceId) {
        case 1: {
          view.onClickStep();
          break;
        }
        case 2: {
          view.showGlobalWindow();
          break;
        }
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): null
  flag mapping end*/
}
