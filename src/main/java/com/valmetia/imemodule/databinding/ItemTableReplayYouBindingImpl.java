/*
 * Binds a row layout with a LinearLayout root and seven child views, and writes one fixed prompt
 * string into rbRs. The constructor maps the view tree into an 8-slot array, hands the slots to
 * the base class, marks everything dirty and asks for a rebind. executeBindings later takes and
 * clears the dirty flags under the object's lock and then sets the text. No variables or observed
 * fields exist, so the only dirty bit is the full-rebind bit 0x1.
 */
package com.valmetia.imemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalix.libbasecoreui.round.RoundButton;
import com.dalsalix.libbasecoreui.round.RoundFrameLayout;
import com.valmetia.imemodule.R;

public class ItemTableReplayYouBindingImpl extends ItemTableReplayYouBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot (2 to 7) in the array that mapBindings fills. Slot 0 is the
     * root and slot 1 is rbRs. Those two are found by their binding tags, so they have no entry
     * here and the array has 8 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.to_liantie, 3);
        sViewsWithIds.put(R.id.replay_sub_recycle, 4);
        sViewsWithIds.put(R.id.rb_delete, 5);
        sViewsWithIds.put(R.id.rb_clear, 6);
        sViewsWithIds.put(R.id.rb_send, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTableReplayYouBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTableReplayYouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each slot is cast to the view type the base
        // constructor takes at that position.
        super(bindingComponent, root, 0
            , (RoundButton) bindings[6]
            , (RoundFrameLayout) bindings[5]
            , (RoundButton) bindings[1]
            , (RoundButton) bindings[7]
            , (RecyclerView) bindings[4]
            , (RoundButton) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags on the root and rbRs are needed only while mapBindings walks the tree.
        // They are cleared here, before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.rbRs.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so the prompt text appears with
        // no variable ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use. With no child bindings, any
        // nonzero bit alone means a rebind is due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No bindable variables exist for this layout, so nothing is stored and any id is
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A bit set by another thread during
        // the apply step then survives for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x1, so the first pass writes the text. Later passes
        // write it again only after another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.rbRs, "点击输入或粘贴内容,我来帮你高效回复...");
        }
    }
    // bit 0 (0x1L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
