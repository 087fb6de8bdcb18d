/*
 * Binds one filter option to a checkbox. setItem stores a FilterData, sets a dirty bit and asks
 * for a rebind. executeBindings later copies the item's value text and selected state onto
 * cbValue. The constructor maps the layout's two views (the root ConstraintLayout and the
 * checkbox) and calls invalidateAll, so the first pass runs even if no item was ever set.
 * mDirtyFlags is the state shared between setters and executeBindings, and every read or write of
 * it happens inside synchronized(this).
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFilterValueBindingImpl extends ItemFilterValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFilterValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 2 and no include or id tables, mapBindings returns an array holding only
        // the root at index 0 and the checkbox at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        // The tags only served mapBindings as markers, so they are cleared once the views are
        // found.
        this.cbValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the 0x2 bit. That bit still matches
                // the 0x3 mask in executeBindings, so a full pass runs even with no item change.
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
        // Only variable id 4 is accepted. Any other id leaves the binding untouched and returns
        // false, telling the caller the variable is not part of this layout.
        boolean variableSet = true;
        // 4 is the id of the Item variable
        if (4 == variableId) {
            setItem((com.store.shopifydemostore.data_models.FilterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.store.shopifydemostore.data_models.FilterData Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps an earlier 0x2 from invalidateAll that no pass has consumed yet, so both
            // reasons for rebinding survive until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // The flags are copied and zeroed under the lock. A setItem that lands during this
            // pass then sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        com.store.shopifydemostore.data_models.FilterData item = mItem;
        boolean itemSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // When item is null the defaults stay: text null and checked false. A reused row
                // is therefore cleared instead of keeping the previous option.
                if (item != null) {
                    // read Item.value
                    itemValue = item.getValue();
                    // read Item.selected
                    itemSelected = item.getSelected();
                }
        }
        // For example, setItem alone gives 0x1, invalidateAll alone gives 0x2, and both give 0x3.
        // Each passes this mask, so text and checked state are always written together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbValue, itemValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbValue, itemSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
