/*
 * Concrete binding for activity_address_list. mapBindings fills a six-slot array from the inflated
 * tree, with slot 0 for the root and slots 1 to 5 for the views listed by id, and the private
 * constructor passes those slots to the base class in its field order. Since the layout has no
 * variables or observed fields, the rebind cycle only sets a dirty flag in invalidateAll and
 * clears it in executeBindings.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.store.R;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 goes to the toolbar and slot 5 to loading; the highest slot plus one gives the
        // array size of 6 below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.addressList, 2);
        sViewsWithIds.put(R.id.addNewAddress, 3);
        sViewsWithIds.put(R.id.no_data_found, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }
    /**
     * All bits set at construction, which counts as pending until executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is by field name, not slot: addNewAddress is slot 3, addressList slot 2 and the
        // root slot 0; slot 1, the toolbar include's root, is wrapped in its own binding, or
        // passed as null when nothing filled it.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (RecyclerView) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[4]
            , (bindings[1] != null) ? ToolbarRegularBinding.bind((View) bindings[1]) : null
            );
        // The root is the coordinatorLayout field; its plain tag is cleared, and setRootTag then
        // records this binding on the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks one dirty bit, and requestRebind schedules the pass that clears it.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id but stores nothing, as there are no variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change reaches a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
