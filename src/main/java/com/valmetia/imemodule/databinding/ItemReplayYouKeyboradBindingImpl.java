/*
 * Binds a ResExtBean row to a single AppCompatTextView: the bean's name becomes the text and
 * isSelect becomes the selected state. setItemData, or setVariable with BR.itemData, stores the
 * bean, sets dirty bit 0 and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and applies both values. invalidateAll sets bit 1, so the next pass rebinds from
 * whatever bean is held, even none.
 */
package com.valmetia.imemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellemex.libdatarepository.bean.ResExtBean;
import com.valmetia.imemodule.BR;

public class ItemReplayYouKeyboradBindingImpl extends ItemReplayYouKeyboradBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final AppCompatTextView mboundView0;

    public ItemReplayYouKeyboradBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemReplayYouKeyboradBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone passes the 0x3 mask in executeBindings, so the text view is
                // refreshed from whatever mItemData currently holds.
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
        // Only BR.itemData is accepted; any other id returns false and stores nothing. The cast
        // throws ClassCastException if the value is not a ResExtBean.
        if (BR.itemData == variableId) {
            setItemData((ResExtBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable ResExtBean ItemData) {
        // Null is allowed; executeBindings then sets null text and clears the view's selected
        // state.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResExtBean itemData = mItemData;
        String itemDataName = null;
        boolean itemDataIsSelect = false;

        // Either bit (0x1 for itemData, 0x2 for a full rebind) means the row must be read; with a
        // null bean, both values keep their defaults of null text and false selection.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemData != null) {
                    itemDataName = itemData.name;
                    itemDataIsSelect = itemData.isSelect;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setSelected(itemDataIsSelect);
            TextViewBindingAdapter.setText(this.mboundView0, itemDataName);
        }
    }
    // bit 0 (0x1L): itemData changed, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
