/*
 * Binds the FilterData variable to the checkbox of item_selection. The constructor maps two views,
 * clears their lookup tags and marks everything dirty. setFilterItem, or setVariable with id 2,
 * stores the value, sets dirty bit 0x1, notifies listeners and asks for a rebind. executeBindings
 * then takes and clears the dirty bits under a lock. If bit 0x1 or 0x2 was set, it copies the
 * item's value text and its selected state into the checkbox. Every method that reads or writes
 * mDirtyFlags holds the lock on this object.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSelectionBindingImpl extends ItemSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, and no views are located by id alone. Both views are found by
        // mapBindings through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array. Index 0 holds the root ConstraintLayout and index
        // 1 holds the checkbox, which is how the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            );
        // Clears the tag that marked this view for binding, now that the view has been mapped.
        this.cbSelection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind even if setFilterItem is never called. With a null item, the
        // checkbox gets null text and is left unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the invalidate-all flag. executeBindings tests the mask 0x3, so
                // this makes it write both properties.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from a setter or invalidate call until the next executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id passed to notifyPropertyChanged. Any other id returns false and the
        // value is dropped. A value that is not a FilterData fails the cast.
        if (2 == variableId) {
            setFilterItem((com.store.shopifydemostore.data_models.FilterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterItem(@Nullable com.store.shopifydemostore.data_models.FilterData FilterItem) {
        this.mFilterItem = FilterItem;
        synchronized(this) {
            // Sets bit 0x1 under the lock so the bit cannot be lost if executeBindings clears the
            // flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 2 changed, before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside a FilterData do not rebind. To
        // refresh, call setFilterItem again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside one lock. A setter that runs during binding then
            // sets a new bit and leads to another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.store.shopifydemostore.data_models.FilterData filterItem = mFilterItem;
        java.lang.String filterItemValue = null;
        boolean filterItemSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // If the item is null, the defaults stay in place: null text and false. The
                // checkbox then shows no label and is unchecked.
                if (filterItem != null) {
                    // read filterItem.value
                    filterItemValue = filterItem.getValue();
                    // read filterItem.selected
                    filterItemSelected = filterItem.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both setters run together, so text and checked state are always written as a pair on
            // each dirty pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbSelection, filterItemValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelection, filterItemSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterItem
        flag 1 (0x2L): null
    flag mapping end*/
}
