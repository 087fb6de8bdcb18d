/*
 * Fills ActivityOrderListBinding from the inflated layout. mapBindings collects the root and six
 * id-bearing views into seven slots, and the private constructor casts them into superclass order,
 * wrapping slot 1 as a ToolbarRegularBinding. invalidateAll then schedules a rebind. Having no
 * variables or observed fields, executeBindings only clears mDirtyFlags, which is what
 * hasPendingBindings reads.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.store.R;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id numbers are slot indexes; slot 0 is the root, so six ids need seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.orderList, 3);
        sViewsWithIds.put(R.id.noOrdersLayout, 4);
        sViewsWithIds.put(R.id.startShopping, 5);
        sViewsWithIds.put(R.id.loading, 6);
    }
    /**
     * Every bit starts set, so the binding is pending before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: loading is second in superclass order and sits in slot 6, so bindings[6] comes
        // right after the root. Since sIncludes is null, the toolbar slot is a plain view and is
        // wrapped only if present; otherwise the field is null.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (ProgressBar) bindings[6]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (MaterialButton) bindings[5]
            , (SwipeRefreshLayout) bindings[2]
            , (bindings[1] != null) ? ToolbarRegularBinding.bind((View) bindings[1]) : null
            );
        // Clears the root's plain tag used during mapping before setRootTag stores this binding.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
}
