/*
 * Maps five views from the inflated root and wires two click callbacks for the label-choice
 * screen. Each OnClickListener carries a source id and routes back to _internalCallbackOnClick,
 * which forwards the click to the current mView, so the listeners are installed once and still
 * reach whichever activity is set later. Changes are recorded in mDirtyFlags and applied in
 * executeBindings.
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
 * Clicks on iconBack (binding_1) call finish (source id 3), on tvSure (binding_2) onEnterApp
 * (source id 4).
 */
public class ActivityChoiceLablesBindingImpl extends ActivityChoiceLablesBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These views have no binding expression, so they are found by id and placed at slots 3 and 4
    // of the bindings array.
    sViewsWithIds.put(R.id.tv_desc, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public ActivityChoiceLablesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityChoiceLablesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable local fields are used; the slots map as 1 iconBack, 4 recyclerView, 3 tvDesc
    // and 2 tvSure.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.iconBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSure.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 0x2, the one that makes executeBindings attach the click listeners.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.view is accepted; any other id returns false, telling the caller nothing was set
    // here.
    if (BR.view == variableId) {
      setView((com.dalsalix.module_host.activity.ChoiceLablesActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.dalsalix.module_host.activity.ChoiceLablesActivity View) {
    this.mView = View;
    synchronized(this) {
      // Flag 0x1 marks the view as changed, but executeBindings never tests it, since the
      // callbacks read mView at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so a change made during binding sets fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // True on the first pass after invalidateAll, so the listeners are set then; a later setView
    // sets only 0x1 and leaves them in place.
    if ((dirtyFlags & 0x2L) != 0) {

      this.iconBack.setOnClickListener(mCallback3);
      this.tvSure.setOnClickListener(mCallback4);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Read once into a local, so the null check and the call use the same reference even if
    // setView runs in between.
    com.dalsalix.module_host.activity.ChoiceLablesActivity view = mView;
    // A click while no view is set does nothing.
    if (view != null) {
      switch(sourceId) {
        case 3: {
          view.finish();
          break;
        }
        case 4: {
          view.onEnterApp();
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
