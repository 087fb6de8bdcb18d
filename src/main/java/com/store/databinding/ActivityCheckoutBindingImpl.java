/*
 * Binds the checkout screen's views to the fields of ActivityCheckoutBinding. It works the same
 * way as the cart binding. A static table maps 19 view ids to slots 1 to 19, mapBindings fills a
 * 20-slot array from the inflated tree, and the private constructor casts each slot into the order
 * the base constructor expects. With no variables or observable fields, the dirty flag is the only
 * state. The constructor and invalidateAll set it, and executeBindings clears it.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.store.R;

public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include is resolved through this table. The toolbar include is bound from slot 1 in
        // the constructor instead.
        sIncludes = null;
        // Slots follow the order the ids are put in. For example, R.id.continuePayment gets 19,
        // the last slot, which is why mapBindings is asked for 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.emailLayout, 2);
        sViewsWithIds.put(R.id.emailId, 3);
        sViewsWithIds.put(R.id.checkoutOptionsLayout, 4);
        sViewsWithIds.put(R.id.signInLayout, 5);
        sViewsWithIds.put(R.id.signIn, 6);
        sViewsWithIds.put(R.id.checkoutAsGuestLayout, 7);
        sViewsWithIds.put(R.id.checkoutAsGuest, 8);
        sViewsWithIds.put(R.id.shippingLayout, 9);
        sViewsWithIds.put(R.id.selectAddressLayout, 10);
        sViewsWithIds.put(R.id.selectAddress, 11);
        sViewsWithIds.put(R.id.addAddressLayout, 12);
        sViewsWithIds.put(R.id.addAddress, 13);
        sViewsWithIds.put(R.id.addSpecialNote, 14);
        sViewsWithIds.put(R.id.note, 15);
        sViewsWithIds.put(R.id.bottomLayout, 16);
        sViewsWithIds.put(R.id.totalItems, 17);
        sViewsWithIds.put(R.id.amount, 18);
        sViewsWithIds.put(R.id.continuePayment, 19);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Any nonzero value counts as pending. Construction ends by setting the value to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing a count of 20 gives room for slot 0, the root LinearLayout, plus the 19 mapped
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. For example, the first
        // argument, addAddress, comes from slot 13. The toolbar view in slot 1 is wrapped in
        // ToolbarRegularBinding, or passed as null if mapBindings found no view with that id.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[13]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[16]
            , (MaterialButton) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (MaterialButton) bindings[19]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (bindings[1] != null) ? ToolbarRegularBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so later lookups return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock, matching the lock in hasPendingBindings and executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass. executeBindings then resets the flag.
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
        // Returns true for any id without storing a value, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has no expressions to apply and only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
