/*
 * Maps an inflated item_fbt_product view tree into typed references and tracks whether a rebind is
 * pending. The public constructor collects views into a four-slot array through sViewsWithIds, and
 * the private one hands those slots to the parent class and tags the root. It then calls
 * invalidateAll, which schedules a pass. That pass touches no views, and every read or write of
 * mDirtyFlags holds the instance lock.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.store.R;

/**
 * Binding for item_fbt_product with no variables, so executeBindings only resets the dirty flags.
 */
public class ItemFbtProductBindingImpl extends ItemFbtProductBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so ids
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProduct, 1);
        sViewsWithIds.put(R.id.viewOverlay, 2);
        sViewsWithIds.put(R.id.tvPlus, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 so hasPendingBindings is already true before the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemFbtProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the highest slot, 3 for tvPlus, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFbtProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick by slot, not by argument order: slot 1 ivProduct, 3 tvPlus, 2 viewOverlay; a
        // view of another type at one of those ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so the scheduled pass sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this long write visible to the thread that later reads it; Java does not
        // guarantee atomic access to a non-volatile long.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, as the class holds no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields passed to the parent, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
