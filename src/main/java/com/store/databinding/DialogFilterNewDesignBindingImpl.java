/*
 * Builds the filter dialog's binding from an inflated LinearLayout tree, filling the ten view
 * fields its parent declares, and binds no data variables. mapBindings places each view at the
 * index listed in sViewsWithIds, and the private constructor casts those entries and passes them
 * on. A single dirty-flag long, guarded by the instance lock, records whether a rebind is pending.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import com.store.R;

public class DialogFilterNewDesignBindingImpl extends DialogFilterNewDesignBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 10 follow the views' ids, and index 0 is kept for the root. That is why
        // mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvClear, 2);
        sViewsWithIds.put(R.id.tvApply, 3);
        sViewsWithIds.put(R.id.sliderPrice, 4);
        sViewsWithIds.put(R.id.tvMinPrice, 5);
        sViewsWithIds.put(R.id.tvMaxPrice, 6);
        sViewsWithIds.put(R.id.switchOutOfStock, 7);
        sViewsWithIds.put(R.id.rvKey, 8);
        sViewsWithIds.put(R.id.tvFiltersNotFound, 9);
        sViewsWithIds.put(R.id.rvValue, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogFilterNewDesignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogFilterNewDesignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical field order, so the indices jump
        // around: ivClose is bindings[1], then rvKey is bindings[8] and rvValue is bindings[10]. A
        // cast that does not match the inflated view throws ClassCastException when the binding is
        // built.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[10]
            , (RangeSlider) bindings[4]
            , (SwitchCompat) bindings[7]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag set on the root during inflation, before setRootTag stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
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
        // Accepts any variable id and stores nothing, since this layout declares no variables.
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
