/*
 * Constructs the product review binding by mapping the inflated tree into an eleven-slot array and
 * casting each slot into the base fields. It then tracks whether a rebind is owed in a dirty-flag
 * word guarded by this object's lock. invalidateAll sets the flag and schedules a rebind.
 * executeBindings, reached from that rebind, only clears the flag because no expressions or
 * observed fields exist.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.R;

public class ActivityShowProductReviewBindingImpl extends ActivityShowProductReviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.productImage, 2);
        sViewsWithIds.put(R.id.productName, 3);
        sViewsWithIds.put(R.id.tvProductRate, 4);
        sViewsWithIds.put(R.id.productReview, 5);
        sViewsWithIds.put(R.id.tvReview, 6);
        sViewsWithIds.put(R.id.tvTotalUser, 7);
        sViewsWithIds.put(R.id.emptyRatings, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        // Slots follow this id order, not the constructor's parameter order: emptyRatings sits in
        // slot 8, yet it is the first view passed to super.
        sViewsWithIds.put(R.id.rvShowReview, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityShowProductReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 for the root and ten views that carry ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityShowProductReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since nothing is observed; slot 1 is wrapped with
        // ToolbarRegularBinding.bind only when non-null, otherwise the toolbar field is null.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            , (RatingBar) bindings[5]
            , (ProgressBar) bindings[9]
            , (RecyclerView) bindings[10]
            , (bindings[1] != null) ? ToolbarRegularBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the marker tag the mapping step read from this view, since it is no longer needed
        // once the slot is filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings reports true until the first pass
        // runs.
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
