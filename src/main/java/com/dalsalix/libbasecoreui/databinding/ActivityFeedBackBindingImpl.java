/*
 * Concrete binding for the feedback layout that routes three clicks to the FeedBackActivity set as
 * the view variable: the upload button calls onSubmit, tvWxFz calls onCopyWx and tvQqFz calls
 * onCopyQQ. The constructor fills a nine-slot view array through mapBindings, clears binding tags,
 * builds one callback per clickable view with source ids 1 to 3, and calls invalidateAll. The
 * first executeBindings attaches the listeners, and each click is dispatched through
 * _internalCallbackOnClick by source id. Dirty bits set under synchronized(this) mark a new view
 * (0x1) or a full rebind (0x2).
 */
package com.dalsalix.libbasecoreui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalix.libbasecoreui.BR;
import com.dalsalix.libbasecoreui.R;
import com.dalsalix.libbasecoreui.generated.callback.OnClickListener;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views looked up by id fill slots 4 to 8. Slots 0 to 3 are the root, btnUpload, tvWxFz
        // and tvQqFz, the views tagged for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myActionBar, 4);
        sViewsWithIds.put(R.id.etInputContent, 5);
        sViewsWithIds.put(R.id.etContact, 6);
        sViewsWithIds.put(R.id.tv_wx, 7);
        sViewsWithIds.put(R.id.tv_qq, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Field suffixes do not equal source ids: mCallback7 carries 1, mCallback8 carries 2 and
     * mCallback9 carries 3, as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indices 0 to 8, matching the array positions cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalix.libbasecoreui.round.RoundButton) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.dalsalix.libbasecoreui.widget.MyActionBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.btnUpload.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQqFz.setTag(null);
        this.tvWxFz.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        // Runs last, so the first binding pass finds every listener already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x2 is the only bit executeBindings acts on.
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
        // Any other variable id is ignored and reported as false.
        if (BR.view == variableId) {
            setView((com.dalsalix.libbasecoreui.ui.FeedBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dalsalix.libbasecoreui.ui.FeedBackActivity View) {
        this.mView = View;
        synchronized(this) {
            // A new view sets only 0x1. Listeners already attached keep working because each
            // callback reads mView when the click arrives.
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
        // Flags are read and cleared under the lock, so a flag set during binding survives to the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalix.libbasecoreui.ui.FeedBackActivity view = mView;
        // Flags of 0x2 after construction attach all three listeners; flags of 0x1 from setView
        // alone skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnUpload.setOnClickListener(mCallback7);
            this.tvQqFz.setOnClickListener(mCallback9);
            this.tvWxFz.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 1 comes from mCallback7 on btnUpload.
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.dalsalix.libbasecoreui.ui.FeedBackActivity view = mView;



                // Each case takes its own snapshot of mView and skips the call when it is null, so
                // clicks before setView are dropped.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onSubmit();
                }
                break;
            }
            // Source id 2 comes from mCallback8 on tvWxFz.
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.dalsalix.libbasecoreui.ui.FeedBackActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onCopyWx();
                }
                break;
            }
            // Source id 3 comes from mCallback9 on tvQqFz.
            case 3: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.dalsalix.libbasecoreui.ui.FeedBackActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onCopyQQ();
                }
                break;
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
