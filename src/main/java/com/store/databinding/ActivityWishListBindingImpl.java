/*
 * Fills ActivityWishListBinding's fields from an inflated activity_wish_list tree. mapBindings
 * fills a five-slot array with the coordinator root at slot 0 and, by id, the toolbar, list,
 * empty-state layout and home button at slots 1 to 4. The private constructor passes the slots to
 * the superclass in its parameter order, not in slot order, then clears the root's tag and
 * schedules a first pass. There are no variables or observed fields, so mDirtyFlags, under the
 * instance lock, is the only state and a pass just clears it.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.store.R;

public class ActivityWishListBindingImpl extends ActivityWishListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.wishList, 2);
        sViewsWithIds.put(R.id.emptyWishListLayout, 3);
        sViewsWithIds.put(R.id.home, 4);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    /**
     * -1 sets every bit, so the binding reads as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityWishListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWishListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[3]
            , (MaterialButton) bindings[4]
            , (Toolbar) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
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
            // Any set bit, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
