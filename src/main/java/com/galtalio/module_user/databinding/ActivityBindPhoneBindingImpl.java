/*
 * Connects the inflated bind-phone layout to a BindPhoneActivity. mapBindings gathers the views
 * into a six-slot array, the constructor gives four of them to the parent fields and builds two
 * click listeners, and executeBindings attaches those listeners. A click comes back through
 * _internalCallbackOnClick, which calls getVerCode or onBindPhone on whatever mView holds at that
 * moment. mDirtyFlags, read and written under synchronized(this), carries pending work from
 * invalidateAll and setView to executeBindings.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalio.module_user.BR;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // views with an id and no expression; the tagged views (binding_N) take slots 1..2
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots must agree with the casts in the private constructor: the parent takes
        // phone, password, code in that order, so it is given slots 3, 5 and 4.
        sViewsWithIds.put(com.galtalio.module_user.R.id.et_input_phone, 3);
        sViewsWithIds.put(com.galtalio.module_user.R.id.et_verify_code, 4);
        sViewsWithIds.put(com.galtalio.module_user.R.id.et_input_pwd, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 and 2 are the tagged views, and 3 to 5 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.tvVerifyCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 2);
        // The constructor body runs after the field initializer, so this replaces the all-ones
        // start value with 0x2, and the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.view is accepted; any other id returns false and changes nothing. A non-null
        // object of another class fails the cast with ClassCastException.
        if (BR.view == variableId) {
            setView((com.galtalio.module_user.activity.BindPhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.galtalio.module_user.activity.BindPhoneActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners read mView when clicked, so a new view needs no rewiring. The 0x1 flag set
        // above leads to a rebind pass that attaches nothing.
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
            // Copying and clearing the flags under the lock keeps any flag set during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvVerifyCode.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mView is read once, so the null check and the call see the same value. With no view set
        // the click is dropped, as is any unknown sourceId.
        com.galtalio.module_user.activity.BindPhoneActivity view = mView;
        switch (sourceId) {
            case 1: {
                if (view != null) {
                    view.getVerCode();
                }
                break;
            }
            case 2: {
                if (view != null) {
                    view.onBindPhone();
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
