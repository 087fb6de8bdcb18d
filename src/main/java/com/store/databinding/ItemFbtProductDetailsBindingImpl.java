/*
 * Concrete binding for item_fbt_product_details. It maps the inflated tree into a 10-slot array
 * once, hands nine slots to the base constructor and keeps the root LinearLayout privately. There
 * are no variables or observable fields, so the dirty-flag word only records whether a rebind was
 * requested, and executeBindings just clears it. The constructor runs mapBindings, then super,
 * then clears the root tag, sets the root binding tag and requests the first rebind, in that
 * order.
 */
package com.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.R;

public class ItemFbtProductDetailsBindingImpl extends ItemFbtProductDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include table is used because every view in this tree is reached by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 9 in layout order, and slot 0 is kept for the root. The base
        // constructor therefore receives the views out of slot order, for example cardImage comes
        // from slot 2 and cbFBT from slot 1.
        sViewsWithIds.put(R.id.cbFBT, 1);
        sViewsWithIds.put(R.id.cardImage, 2);
        sViewsWithIds.put(R.id.ivProduct, 3);
        sViewsWithIds.put(R.id.viewOverlay, 4);
        sViewsWithIds.put(R.id.tvProductName, 5);
        sViewsWithIds.put(R.id.tvSpinner, 6);
        sViewsWithIds.put(R.id.llPrice, 7);
        sViewsWithIds.put(R.id.productPrice, 8);
        sViewsWithIds.put(R.id.compareAtPrice, 9);
    }
    /**
     * The root sits in slot 0 and has no matching field in the base class, so this subclass keeps
     * its own reference to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFbtProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers the root slot plus nine id slots. mapBindings leaves a slot
        // null if its view is missing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFbtProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is consistent with onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the dirty bit and scheduling executeBindings leaves the binding with a pending
        // rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables need separate change flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means pending. The constructor leaves the value at 1, so this
            // returns true until executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The clear happens under the lock that hasPendingBindings uses, so that check sees
            // either the old value or 0.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is overwritten with 1 by invalidateAll during construction. Only
     * whether the value is zero is ever tested.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
