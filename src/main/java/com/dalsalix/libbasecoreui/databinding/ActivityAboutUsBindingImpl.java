/*
 * Concrete binding for the about-us layout that wires its views to the AboutUsActivity set as the
 * view variable. The constructor collects the views into an array through mapBindings, clears
 * their binding tags, creates one click callback and calls invalidateAll. The first
 * executeBindings then sets the fixed tvBaNum text and attaches the click handler that calls
 * onCopyWx. Dirty flags guarded by synchronized(this) record what must be rebound: 0x1 for a new
 * view variable and 0x2 for a full invalidate.
 */
package com.dalsalix.libbasecoreui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalix.libbasecoreui.BR;
import com.dalsalix.libbasecoreui.R;
import com.dalsalix.libbasecoreui.generated.callback.OnClickListener;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 3 to 9 of the bindings array. Slots 0 to 2 are the root,
        // tvBaNum and tvWxFz, which the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myActionBar, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.appName, 5);
        sViewsWithIds.put(R.id.appVersion, 6);
        sViewsWithIds.put(R.id.stPrivacy, 7);
        sViewsWithIds.put(R.id.tvCompanyName, 8);
        sViewsWithIds.put(R.id.tv_wx, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count, the highest index 9 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.dalsalix.libbasecoreui.widget.MyActionBar) bindings[3]
            , (com.allen.library.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers used during mapping and leaves the views' tags
        // free.
        this.mboundView0.setTag(null);
        this.tvBaNum.setTag(null);
        this.tvWxFz.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with only the full-rebind bit, which is the bit
                // executeBindings acts on.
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
        // Only the view variable is known here; any other id is ignored and reported with false.
        if (BR.view == variableId) {
            setView((com.dalsalix.libbasecoreui.ui.AboutUsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dalsalix.libbasecoreui.ui.AboutUsActivity View) {
        this.mView = View;
        synchronized(this) {
            // This sets bit 0x1, but executeBindings checks only 0x2, so a new view alone
            // reapplies nothing. Clicks still reach the new view because the callback reads mView
            // when it fires.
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
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a change made during binding is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalix.libbasecoreui.ui.AboutUsActivity view = mView;
        // Right after construction the flags are 0x2, so the text and listener are applied. After
        // only setView they are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setText(this.tvBaNum, "App备案编号:浙ICP备2024122000号-2A");
            this.tvWxFz.setOnClickListener(mCallback11);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.dalsalix.libbasecoreui.ui.AboutUsActivity view = mView;



        // A click before setView, or after setView is given null, does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onCopyWx();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
