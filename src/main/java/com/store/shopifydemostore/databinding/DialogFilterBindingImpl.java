/*
 * Wires a filter dialog layout with availability, price, product type and vendor sections into the
 * typed fields of DialogFilterBinding. The public constructor has mapBindings fill a 22-slot
 * array, with the root at slot 0 and each ID listed in sViewsWithIds at its slot. The private
 * constructor casts each slot and passes it to the superclass. With no variables or observable
 * fields, the dirty flag only marks whether a rebind was requested since executeBindings last ran.
 */
package com.store.shopifydemostore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.shopifydemostore.R;

public class DialogFilterBindingImpl extends DialogFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 must each be unique and under the count of 22; the order the ids are added
        // in has no effect.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public DialogFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers slot 0 for the root plus the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots. For example, bindings[16], the
        // slot for R.id.groupProductType, is the third view passed, and bindings[20] is the last.
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here.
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
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the root CoordinatorLayout before setRootTag records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the one bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the initial all-ones value or the 0x1
            // from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and the views keep what the layout set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
