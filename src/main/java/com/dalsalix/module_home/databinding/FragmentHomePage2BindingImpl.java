/*
 * Concrete binding for fragment_home_page2. It maps the hierarchy into three slots, passes slots 1
 * and 2 to the parent and keeps the root RelativeLayout from slot 0. Its one variable, view,
 * arrives either directly through setView or through setVariable with BR.view. The dirty flag is
 * raised by the constructor and invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings, all under the instance lock. Setting the variable stores the reference
 * without raising the flag.
 */
package com.dalsalix.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalix.module_home.BR;
import com.dalsalix.module_home.R;

public class FragmentHomePage2BindingImpl extends FragmentHomePage2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The put order fixes the slot numbers: rl_content goes to 1 and tv_status to 2. The casts
        // in the private constructor index by these numbers.
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentHomePage2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array for the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomePage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the parent's parameter types. Changing the id map without updating
        // these indexes would hand the wrong views to the fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is raised. Nothing in this class tests which bit is set, only
                // whether any bit is.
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
        // For example, setVariable(BR.view, fragment) stores the fragment and returns true, while
        // any other id changes nothing and returns false. A value of the wrong type makes the cast
        // throw ClassCastException, but a null value passes.
        if (BR.view == variableId) {
            setView((com.dalsalix.module_home.fragment.HomePageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dalsalix.module_home.fragment.HomePageFragment View) {
        // Only stores the reference. It neither touches the dirty flag nor requests a rebind, and
        // executeBindings does not read mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so this only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
