/*
 * Fills ActivityOrderDetailBinding from the inflated order detail layout. mapBindings collects the
 * root plus twenty id-bearing views into a 21-slot array. The private constructor casts each slot
 * into the superclass parameter order and wraps the toolbar slot as a ToolbarRegularBinding. With
 * no variables or observed fields, the dirty flags are the only state: they are set on
 * construction and by invalidateAll, and cleared by executeBindings.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot; slot 0 is the root, so 20 ids need 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.quickSummaryLayout, 2);
        sViewsWithIds.put(R.id.quickOrderNo, 3);
        sViewsWithIds.put(R.id.quickOrderDate, 4);
        sViewsWithIds.put(R.id.quickOrderQuantity, 5);
        sViewsWithIds.put(R.id.quickTotal, 6);
        sViewsWithIds.put(R.id.fullSummaryLayout, 7);
        sViewsWithIds.put(R.id.orderNo, 8);
        sViewsWithIds.put(R.id.orderDate, 9);
        sViewsWithIds.put(R.id.quantity, 10);
        sViewsWithIds.put(R.id.subTotal, 11);
        sViewsWithIds.put(R.id.shipping, 12);
        sViewsWithIds.put(R.id.tax, 13);
        sViewsWithIds.put(R.id.lblDiscount, 14);
        sViewsWithIds.put(R.id.discountCode, 15);
        sViewsWithIds.put(R.id.discountAmt, 16);
        sViewsWithIds.put(R.id.total, 17);
        sViewsWithIds.put(R.id.lineItemsRecyclerView, 18);
        sViewsWithIds.put(R.id.no_data_found, 19);
        sViewsWithIds.put(R.id.loading, 20);
    }
    /**
     * Every bit starts set, so the binding reads as pending before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: discountAmt is the second superclass parameter and its id was put at slot 16,
        // so bindings[16] comes second here. A slot whose view has another type would throw
        // ClassCastException during construction. Since sIncludes is null, the toolbar slot holds
        // a plain view that ToolbarRegularBinding.bind wraps, and a missing view leaves toolbar
        // null.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[14]
            , (RecyclerView) bindings[18]
            , (ProgressBar) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (bindings[1] != null) ? ToolbarRegularBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[17]
            );
        // Clears the plain tag that mapBindings used on the root before setRootTag stores this
        // binding on it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag; requestRebind then schedules executeBindings.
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
        // No variables are declared, so nothing is stored and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
