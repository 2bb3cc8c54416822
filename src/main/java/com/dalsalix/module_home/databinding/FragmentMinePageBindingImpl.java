/*
 * Binds the mine-page fragment layout to a MinePageView: it fills 21 view slots from the inflated
 * layout, attaches nine click listeners and routes each click to one MinePageView method. Each
 * listener carries a numeric source id, and _internalCallbackOnClick switches on that id and calls
 * the matching handler on whatever view is stored when the click happens. A 64-bit dirty mask,
 * shared by the setter, invalidateAll and executeBindings, records what must be rebound. Listeners
 * are attached only on a full refresh (bit 0x2), so swapping the view later changes click targets
 * without reattaching anything.
 */
package com.dalsalix.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalix.module_home.BR;

public class FragmentMinePageBindingImpl extends FragmentMinePageBinding implements com.dalsalix.module_home.generated.callback.OnClickListener.Listener {

    /**
     * Always null, since the static block below assigns null: this layout pulls in no included
     * layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots 10 to 20 for views that mapBindings finds by id;
     * slots 0 to 9 are filled from the layout's binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Seven unnamed RelativeLayouts at slots 3 to 9; each serves only as a click target and gets
     * one of the callbacks below.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    /**
     * Callback fields are numbered one above the source id they carry: mCallback8 is created with
     * id 7, so a click on it ends in the onCjwt branch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
        android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the cast at that index in the private constructor; for
        // example, iv_setting goes to slot 11, which is passed on as an ImageView.
        viewsWithIds.put(com.dalsalix.module_home.R.id.header, 10);
        viewsWithIds.put(com.dalsalix.module_home.R.id.iv_setting, 11);
        viewsWithIds.put(com.dalsalix.module_home.R.id.ivAvatar, 12);
        viewsWithIds.put(com.dalsalix.module_home.R.id.tvName, 13);
        viewsWithIds.put(com.dalsalix.module_home.R.id.ic_vip, 14);
        viewsWithIds.put(com.dalsalix.module_home.R.id.tvLevel, 15);
        viewsWithIds.put(com.dalsalix.module_home.R.id.tv_vip_desc, 16);
        viewsWithIds.put(com.dalsalix.module_home.R.id.tv_vip_check, 17);
        viewsWithIds.put(com.dalsalix.module_home.R.id.line, 18);
        viewsWithIds.put(com.dalsalix.module_home.R.id.tv_vip_level, 19);
        viewsWithIds.put(com.dalsalix.module_home.R.id.style, 20);
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    public FragmentMinePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, covering indices 0 to 20 for the tagged views and the id-mapped
        // views; mapBindings returns them in one array, which the private constructor casts by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMinePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false. Each cast must match the view type at that slot, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dalsalix.libbasecoreui.round.RoundConstraintLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (com.allen.library.CircleImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.ToggleButton) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views;
        // the id-mapped views in slots 10 to 20 were found by id and are left alone.
        this.containerLogin.setTag(null);
        this.containerVip.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind on the same root can
        // find it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.dalsalix.module_home.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.dalsalix.module_home.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.dalsalix.module_home.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.dalsalix.module_home.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.dalsalix.module_home.generated.callback.OnClickListener(this, 9);
        mCallback9 = new com.dalsalix.module_home.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.dalsalix.module_home.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.dalsalix.module_home.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.dalsalix.module_home.generated.callback.OnClickListener(this, 2);
        // Runs last, after every callback exists, so that the first executeBindings pass can
        // attach all nine of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the whole mask with the full-refresh bit 0x2 instead of OR-ing it in, which
        // also discards the all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction and before the first
            // executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.view returns false so callers can tell the variable does not belong
        // to this layout; a value of the wrong type fails in the cast.
        if (BR.view == variableId) {
            setView((com.dalsalix.module_home.view.MinePageView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dalsalix.module_home.view.MinePageView View) {
        // Only the flag update is done under the lock; the field itself is written before it.
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the view as changed, but executeBindings acts only on 0x2, so this
            // rebind touches no widget; clicks pick up the new view when they read mView.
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
        // Reading and clearing the mask under one lock means a setter that runs during this pass
        // sets its bit for the next pass rather than having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalix.module_home.view.MinePageView view = mView;
        // Listeners are attached only on a full refresh. After setView alone the mask is 0x1, and
        // 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.containerLogin.setOnClickListener(mCallback2);
            this.containerVip.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback7);
            this.mboundView7.setOnClickListener(mCallback8);
            this.mboundView8.setOnClickListener(mCallback9);
            this.mboundView9.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor, 1 to 9; any other id
        // matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                boolean viewJavaLangObjectNull = false;
                com.dalsalix.module_home.view.MinePageView view = mView;

                // The flag is true only when a view is set; a click with no view does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onLogin();
                }
                break;
            }
            // Case 2 comes from containerVip through mCallback3, just as case 1 comes from
            // containerLogin through mCallback2.
            case 2: {
                boolean viewJavaLangObjectNull = false;
                com.dalsalix.module_home.view.MinePageView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onVip();
                }
                break;
            }
            // Cases 3 to 9 come from mboundView3 to mboundView9 in order. For example, mboundView5
            // uses mCallback6 with id 5 and so lands in onYszc.
            case 3: {
                boolean viewJavaLangObjectNull = false;
                com.dalsalix.module_home.view.MinePageView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onKeybordSetting();
                }
                break;
            }
            case 4: {
                boolean viewJavaLangObjectNull = false;
                com.dalsalix.module_home.view.MinePageView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onFeedback();
                }
                break;
            }
            case 5: {
                boolean viewJavaLangObjectNull = false;
                com.dalsalix.module_home.view.MinePageView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onYszc();
                }
                break;
            }
            case 6: {
                boolean viewJavaLangObjectNull = false;
                com.dalsalix.module_home.view.MinePageView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onYhxy();
                }
                break;
            }
            case 7: {
                boolean viewJavaLangObjectNull = false;
                com.dalsalix.module_home.view.MinePageView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onCjwt();
                }
                break;
            }
            case 8: {
                boolean viewJavaLangObjectNull = false;
                com.dalsalix.module_home.view.MinePageView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onAboutAs();
                }
                break;
            }
            case 9: {
                boolean viewJavaLangObjectNull = false;
                com.dalsalix.module_home.view.MinePageView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onLxkf();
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
