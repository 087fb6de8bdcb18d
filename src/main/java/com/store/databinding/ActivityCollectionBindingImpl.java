/*
 * Binds the collection screen's views to ActivityCollectionBinding's fields. Four view ids map to
 * slots 1 to 4, and mapBindings fills a 5-slot array from the inflated tree. Slot 0 holds the root
 * CoordinatorLayout, which goes to the base class as the coordinatorLayout field instead of a
 * private root field. No variables or observable fields exist, so a rebind only clears the dirty
 * flag.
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

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.no_data_found is stored at slot 3, and the constructor passes bindings[3]
        // as noDataFound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.collectionList, 2);
        sViewsWithIds.put(R.id.no_data_found, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }
    /**
     * Nonzero means a pass is pending. The constructor sets the value to 1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must hold a CoordinatorLayout, since the root is cast straight to that type for
        // the coordinatorLayout field.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            );
        // Runs after super has stored the field, so the root's layout tag is cleared through
        // coordinatorLayout.
        this.coordinatorLayout.setTag(null);
        // Stores this binding on the root for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty under the lock before requesting a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
