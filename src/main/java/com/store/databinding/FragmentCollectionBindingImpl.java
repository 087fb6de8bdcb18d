/*
 * Concrete binding for fragment_collection that has no variables or expressions: it finds the
 * views by id, hands them to the abstract parent, and keeps a dirty-flag word. invalidateAll sets
 * that word and requests a rebind, executeBindings resets it to zero, and hasPendingBindings
 * reports whether it is non-zero. No view is ever written to during a rebind.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.store.R;

public class FragmentCollectionBindingImpl extends FragmentCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so these start at 1, and the array size of 5 covers slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.collectionList, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.no_data_found, 4);
    }

    public FragmentCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match the table above: 2 is collectionList, 0 the root coordinator, 3
        // loading, 4 no_data_found, 1 swipeRefresh; the field count is 0 because nothing
        // observable is bound.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[4]
            , (SwipeRefreshLayout) bindings[1]
            );
        // The root is the coordinator in slot 0; its tag is cleared and setRootTag then records
        // this binding on the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so the first rebind pass runs and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The field starts with every bit set; 0x1L is the single bit this layout uses, since
            // it has no variables that would need more.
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
        // No variables exist for this layout, yet every id is reported as set even though nothing
        // is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no expressions to evaluate, so no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
