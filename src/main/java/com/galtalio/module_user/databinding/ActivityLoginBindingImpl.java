/*
 * Connects the inflated login layout to a LoginActivity. mapBindings gathers eleven views, the
 * constructor assigns four parent fields and seven local ones and builds seven numbered click
 * listeners, and executeBindings attaches one listener to each clickable view. A click goes
 * through _internalCallbackOnClick, which uses the listener's number to choose one of seven
 * LoginActivity methods on the current mView. mDirtyFlags, guarded by synchronized(this), links
 * invalidateAll and setView to the next executeBindings pass.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalio.module_user.BR;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // views with an id and no expression; the tagged views (binding_N) take slots 1..7
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 10 are views found by id alone. ivCheck is missing here because it has a
        // click handler and sits in tagged slot 4.
        sViewsWithIds.put(com.galtalio.module_user.R.id.et_input_phone, 8);
        sViewsWithIds.put(com.galtalio.module_user.R.id.et_input_pwd, 9);
        sViewsWithIds.put(com.galtalio.module_user.R.id.tv_ba_num, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 7 are the tagged clickable views, and 8 to 10 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes phone, password, ivCheck, tvBaNum in that order, so slots 8, 9, 4 and
        // 10 are passed. Changing any index would cast or assign the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // Clearing each tag removes the marker mapBindings used to find that view; setRootTag then
        // links the root view back to this binding.
        this.ivCheck.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 7);
        // Because the constructor body runs after the all-ones field initializer, this leaves
        // exactly 0x2, so the first pass attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1; that is harmless, since executeBindings acts
                // only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the view bit alone, even though
            // executeBindings attaches nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is accepted; other ids return false with no state change. A non-null object
        // that is not a LoginActivity throws ClassCastException here.
        if (BR.view == variableId) {
            setView((com.galtalio.module_user.activity.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.galtalio.module_user.activity.LoginActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The listeners look up mView at click time, so swapping the activity needs no rewiring.
        // The 0x1 set above produces a rebind pass that does nothing.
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
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a flag raised during this pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, 0x2 from invalidateAll gives 0x2 & 0x2 != 0, so all seven listeners are
        // set, while 0x1 from setView alone gives 0 and skips them. In each pair below, callback n
        // goes to the view from slot n, and ivCheck is slot 4.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.ivCheck.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mView is read once, so each branch checks and calls the same reference. If no view is
        // set, every case is a no-op.
        com.galtalio.module_user.activity.LoginActivity view = mView;
        // The case numbers match the listeners: 1 is the mboundView1 button, 2, 3, 5 and 6 are the
        // text views with those numbers, 4 is ivCheck and 7 is the mboundView7 button. Any other
        // number falls through and does nothing.
        switch (sourceId) {
            case 1: {
                if (view != null) {
                    view.onLogin();
                }
                break;
            }
            case 2: {
                if (view != null) {
                    view.onToRegister();
                }
                break;
            }
            case 3: {
                if (view != null) {
                    view.onPwdSet();
                }
                break;
            }
            case 4: {
                if (view != null) {
                    view.onCheck();
                }
                break;
            }
            case 5: {
                if (view != null) {
                    view.onYhxy();
                }
                break;
            }
            case 6: {
                if (view != null) {
                    view.onYszc();
                }
                break;
            }
            case 7: {
                if (view != null) {
                    view.onWxLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): variable.null
    flag mapping end*/
}
