/*
 * Concrete binding for dialog_filter. mapBindings walks the inflated tree into a 22-slot array,
 * using the static id-to-slot table, and the constructor passes the slots to the parent's typed
 * fields. The root sits in slot 0 and is kept here as a CoordinatorLayout, because the parent
 * class has no field for it. No variables or observed fields are handled, so the dirty flag only
 * tracks whether a rebind was requested.
 */
package com.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.R;

public class DialogFilterBindingImpl extends DialogFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1; slot 0 is reserved for the root view.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvClear, 2);
        sViewsWithIds.put(R.id.tvApply, 3);
        sViewsWithIds.put(R.id.llAvailable, 4);
        sViewsWithIds.put(R.id.tvInterestArea, 5);
        sViewsWithIds.put(R.id.cbInStock, 6);
        sViewsWithIds.put(R.id.cbOutOfStock, 7);
        sViewsWithIds.put(R.id.llPrice, 8);
        sViewsWithIds.put(R.id.sliderPrice, 9);
        sViewsWithIds.put(R.id.tvMinPrice, 10);
        sViewsWithIds.put(R.id.tvMaxPrice, 11);
        sViewsWithIds.put(R.id.llProductType, 12);
        sViewsWithIds.put(R.id.titlePType, 13);
        sViewsWithIds.put(R.id.inputProductType, 14);
        sViewsWithIds.put(R.id.tvSelectedProductTypes, 15);
        sViewsWithIds.put(R.id.groupProductType, 16);
        sViewsWithIds.put(R.id.llVendor, 17);
        sViewsWithIds.put(R.id.titleVendor, 18);
        sViewsWithIds.put(R.id.inputVendor, 19);
        sViewsWithIds.put(R.id.tvSelectedVendors, 20);
        sViewsWithIds.put(R.id.groupVendor, 21);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public DialogFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the 21 ids mapped above plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the table above; for example cbInStock was mapped to 6, so
        // bindings[6] is passed as the parent's first view argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[16]
            , (com.google.android.material.chip.ChipGroup) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.slider.RangeSlider) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            );
        // The root is cast to CoordinatorLayout, so a layout with a different root type fails here
        // with ClassCastException.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; the lock pairs this write with the
                // reads in hasPendingBindings and executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, since no member of this class reads a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so the rebind only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first; invalidateAll in the constructor then replaces this with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
