/*
 * Binds item_volume_discount_main, whose root is a ConstraintLayout. The ID table assigns six
 * child views to array slots, and mapBindings fills those slots. The constructor hands the views
 * to ItemVolumeDiscountMainBinding in that class's parameter order and then marks the binding
 * dirty. The dirty flag is the only mutable state, shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.store.R;

/**
 * Binding for item_volume_discount_main with no variables, so executeBindings only resets the
 * dirty flags.
 */
public class ItemVolumeDiscountMainBindingImpl extends ItemVolumeDiscountMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.rvFBTDetails, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tvCompareAtPrice, 5);
        sViewsWithIds.put(R.id.btnGrabDeal, 6);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemVolumeDiscountMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVolumeDiscountMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. btnGrabDeal from slot 6
        // comes first, the root from slot 0 second, and tvTitle from slot 1 last, so reordering
        // either list means updating both.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        // The root is only reachable through the superclass field mainLayout, so its tag is
        // cleared there before setRootTag.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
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
            // Any variable id is accepted and ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag to 0 is the whole rebind, and it makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
}
