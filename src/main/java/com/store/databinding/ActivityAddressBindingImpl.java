/*
 * Concrete binding for activity_address. The public constructor calls mapBindings with an 18-slot
 * array, filling slot 0 with the root and slots 1 to 17 with the views listed by id, and the
 * private constructor reorders those slots into the base class's alphabetical parameter list. The
 * layout has no variables or observed fields, so the rebind cycle only sets the dirty flag in
 * invalidateAll and clears it in executeBindings.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.store.R;

public class ActivityAddressBindingImpl extends ActivityAddressBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the views' order in the layout: toolbar 1 through loading 17, with 0
        // reserved for the root; adding a view here means raising the array size of 18 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.inputFirstName, 2);
        sViewsWithIds.put(R.id.firstName, 3);
        sViewsWithIds.put(R.id.inputLastName, 4);
        sViewsWithIds.put(R.id.lastName, 5);
        sViewsWithIds.put(R.id.inputAddress, 6);
        sViewsWithIds.put(R.id.address, 7);
        sViewsWithIds.put(R.id.inputCity, 8);
        sViewsWithIds.put(R.id.city, 9);
        sViewsWithIds.put(R.id.country, 10);
        sViewsWithIds.put(R.id.state, 11);
        sViewsWithIds.put(R.id.inputZipcode, 12);
        sViewsWithIds.put(R.id.zipCode, 13);
        sViewsWithIds.put(R.id.inputPhoneNumber, 14);
        sViewsWithIds.put(R.id.phoneNumber, 15);
        sViewsWithIds.put(R.id.saveAddress, 16);
        sViewsWithIds.put(R.id.loading, 17);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by field order rather than position: address comes first as a field but
        // sits in slot 7, so bindings[7] is the first view passed; the root in slot 0 becomes the
        // coordinatorLayout field, and slot 1, the toolbar include's root, is wrapped in a
        // ToolbarRegularBinding, or passed as null if nothing filled it.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[9]
            , (CoordinatorLayout) bindings[0]
            , (Spinner) bindings[10]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[2]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[14]
            , (TextInputLayout) bindings[12]
            , (TextInputEditText) bindings[5]
            , (ProgressBar) bindings[17]
            , (TextInputEditText) bindings[15]
            , (MaterialButton) bindings[16]
            , (Spinner) bindings[11]
            , (bindings[1] != null) ? ToolbarRegularBinding.bind((View) bindings[1]) : null
            , (TextInputEditText) bindings[13]
            );
        // The root doubles as the public coordinatorLayout field, so its plain tag is cleared
        // through that field before setRootTag records this binding on the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 1 marks the single implicit dirty bit, which requestRebind then acts on by
            // scheduling executeBindings.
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
        // Takes any id and keeps nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
