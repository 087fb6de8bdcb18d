/*
 * Binds order_item_layout, a root LinearLayout with seven child views. mapBindings collects the
 * children into slots from the static ID table, and the constructor passes them to
 * OrderItemLayoutBinding in that class's parameter order. One dirty flag, set by invalidateAll and
 * cleared by executeBindings, is what hasPendingBindings reports.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.store.R;

/**
 * Binding for order_item_layout with no variables, so executeBindings only resets the dirty flags.
 */
public class OrderItemLayoutBindingImpl extends OrderItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.orderNo, 2);
        sViewsWithIds.put(R.id.orderDate, 3);
        sViewsWithIds.put(R.id.quantity, 4);
        sViewsWithIds.put(R.id.total, 5);
        sViewsWithIds.put(R.id.tvDetails, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit set until invalidateAll in the constructor stores 1.
     */
    private long mDirtyFlags = -1L;

    public OrderItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is image, ivArrow, orderDate, orderNo, quantity, total, tvDetails,
        // so the slots read are 1, 7, 3, 2, 4, 5, 6. ivArrow, last in the ID table, is the second
        // argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules the rebind. executeBindings runs later.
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
        boolean variableSet = true;
            // Accepts any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind and makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
