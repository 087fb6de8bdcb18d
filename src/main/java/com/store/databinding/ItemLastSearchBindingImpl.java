/*
 * Gives typed access to the ivImage, tvHistory and ivDeleteHistory views of an item_last_search
 * row and tracks a dirty flag. Views are resolved into a four-slot array, passed to the parent
 * class, and the root is tagged with this binding before invalidateAll schedules a pass. The pass
 * changes no view, and all reads and writes of mDirtyFlags run under the instance lock.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.store.R;

/**
 * Binding for item_last_search with no variables, so executeBindings only resets the dirty flags.
 */
public class ItemLastSearchBindingImpl extends ItemLastSearchBinding  {

    /**
     * No included layouts, so nothing beyond the mapped ids is resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these three ids take slots 1 to 3.
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvHistory, 2);
        sViewsWithIds.put(R.id.ivDeleteHistory, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Nonzero from the start, so hasPendingBindings is true even before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemLastSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is tvHistory's slot 2 and ivDeleteHistory's slot 3 topped by one: highest slot 3
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLastSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is slot 3 ivDeleteHistory, 1 ivImage, 2 tvHistory; slots 3 and 1 are both
        // AppCompatImageView, so swapping them would compile and silently exchange the two image
        // fields.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the first scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 1 under the lock, then requests the rebind outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 and 1 count as pending; only executeBindings brings the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist on this layout, so any id is reported set with no effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false as no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Back to 0, so the binding reads as up to date.
            mDirtyFlags = 0;
        }
    }
}
