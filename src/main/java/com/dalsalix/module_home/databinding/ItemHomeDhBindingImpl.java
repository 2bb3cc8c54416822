/*
 * Binds an item_home_dh row in two groups. On a full refresh it reads the user's VIP status, hides
 * or shows llOpenVip and a plain View, and picks one of two texts for tvUserOver. On an item-data
 * change it shows the round layout only when isLeftShow is true and puts the item's name on
 * rbText. A three-bit dirty mask (0x1 item position, 0x2 item data, 0x4 full refresh), shared by
 * the setters, invalidateAll and executeBindings, decides which group runs. Item position is
 * stored but no binding reads it.
 */
package com.dalsalix.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalix.module_home.BR;
import com.dalsalix.module_home.R;

public class ItemHomeDhBindingImpl extends ItemHomeDhBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views for binding
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dalsalix.libbasecoreui.round.RoundLinearLayout mboundView2;
    @NonNull
    private final android.view.View mboundView5;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
        android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
        // Only ll_open_weChat is found by id, at slot 6. Slots 0 to 5 are found through binding
        // tags, which is why llOpenWeChat is the one view whose tag is not cleared below.
        viewsWithIds.put(R.id.ll_open_weChat, 6);
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    public ItemHomeDhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6; each index must match the cast in the private constructor, so slot
        // 4 becomes llOpenVip and slot 1 becomes rbText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeDhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dalsalix.libbasecoreui.round.RoundButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.llOpenVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dalsalix.libbasecoreui.round.RoundLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.rbText.setTag(null);
        this.tvUserOver.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, replacing the all-ones starting value. That bit
                // drives the VIP group directly and the item group through mask 0x6.
                mDirtyFlags = 0x4L;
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
        if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (BR.itemData == variableId) {
            setItemData((com.wellemex.libdatarepository.bean.ResExtBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        // Only stores the value: it sets no flag and requests no rebind, because no binding
        // expression reads the position.
        this.mItemPosition = ItemPosition;
    }
    @Override
    public void setItemData(@Nullable com.wellemex.libdatarepository.bean.ResExtBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x2 refreshes the round layout and the button text, but not the VIP group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits set by a setter during this pass
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellemex.libdatarepository.bean.ResExtBean itemData = mItemData;
        java.lang.String itemDataName = null;
        int itemDataIsLeftShowVISIBLEGONE = 0;
        boolean uIUtilsUserVipIsVip = false;
        int llOpenVipAndroidVisibilityVISIBLEGONE = 0;
        int mboundView5AndroidVisibilityVISIBLEGONE = 0;
        java.lang.String itemDataIsVipTankLibdatarepositoryBeanResExtBeanIsVipTextString5TextString4 = null;
        boolean itemDataIsLeftShow = false;

        // VIP status comes from the UserInfoUtils singleton and is read only on a full refresh, so
        // a later change of status shows up only after invalidateAll, not after setItemData.
        if ((dirtyFlags & 0x4L) != 0) {
                uIUtilsUserVipIsVip = com.dalsalix.libbasecoreui.user.UserInfoUtils.getInstance().isVip();
            if((dirtyFlags & 0x4L) != 0) {
                if(uIUtilsUserVipIsVip) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if(uIUtilsUserVipIsVip) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // VIP users see neither the open-VIP entry nor its separator
                llOpenVipAndroidVisibilityVISIBLEGONE = ((uIUtilsUserVipIsVip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                mboundView5AndroidVisibilityVISIBLEGONE = ((uIUtilsUserVipIsVip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The first text is used when the user is a VIP and the second when not; both are
                // set only in this full-refresh block.
                itemDataIsVipTankLibdatarepositoryBeanResExtBeanIsVipTextString5TextString4 = ((uIUtilsUserVipIsVip) ? ("使用用结束,您还可以:") : ("试用结束,您还可以:"));
        }


        // Mask 0x6 runs on item-data changes or a full refresh. With null itemData, isLeftShow
        // stays false and the name stays null, so mboundView2 is hidden and rbText gets null text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (itemData != null) {
                    itemDataIsLeftShow = itemData.isLeftShow;
                    itemDataName = itemData.name;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemDataIsLeftShow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Worked case: setItemData with isLeftShow true gives mask 0x2. Since 0x2 & 0x4 is
                // 0, the VIP block is skipped; since 0x2 & 0x6 is nonzero, mboundView2 becomes
                // VISIBLE and rbText shows the name.
                itemDataIsLeftShowVISIBLEGONE = ((itemDataIsLeftShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Widgets are written only after every value has been computed, and each group is gated by
        // the same mask it was computed under.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llOpenVip.setVisibility(llOpenVipAndroidVisibilityVISIBLEGONE);
            this.mboundView5.setVisibility(mboundView5AndroidVisibilityVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserOver, itemDataIsVipTankLibdatarepositoryBeanResExtBeanIsVipTextString5TextString4);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(itemDataIsLeftShowVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbText, itemDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPosition
        flag 1 (0x2L): itemData
        flag 2 (0x4L): variable.null
    flag mapping end*/
}
