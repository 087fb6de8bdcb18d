/*
 * Concrete binding for the cart list item layout. The public constructor maps the inflated
 * hierarchy into an array indexed by the slot numbers in sViewsWithIds and passes the matching
 * entries to the abstract parent. No binding variables are involved, so the dirty-flag cycle is
 * small: invalidateAll sets one bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. mDirtyFlags is read and written only inside
 * synchronized(this).
 */
package com.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.R;

public class CartListItemLayoutBindingImpl extends CartListItemLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root
     * card, and slot 6, passed on as tvBoldOptions, has no entry in this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ivDelete, 3);
        sViewsWithIds.put(R.id.variantType, 4);
        sViewsWithIds.put(R.id.variant, 5);
        sViewsWithIds.put(R.id.currencyCode, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.itemLayout, 9);
        sViewsWithIds.put(R.id.minus, 10);
        sViewsWithIds.put(R.id.quantity, 11);
        sViewsWithIds.put(R.id.plus, 12);
    }

    @SuppressWarnings("UnusedDeclaration")
    private long mDirtyFlags = -1L;

    private final com.google.android.material.card.MaterialCardView cardView;

    public CartListItemLayoutBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 13 is the size of the bindings array, one more than the highest slot, 12, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CartListItemLayoutBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Arguments follow the parent constructor's parameter order, not slot order: currencyCode
        // takes bindings[7] and image takes bindings[1]. Reordering either side swaps views or
        // fails the casts.
        super(
                bindingComponent, root, 0,
                (android.widget.TextView) bindings[7],
                (com.google.android.material.imageview.ShapeableImageView) bindings[1],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[12],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[4]
        );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The root card's tag is cleared, and setRootTag then stores this binding on the root
        // view.
        this.cardView.setTag(null);
        setRootTag(root);
        // The instance starts with the dirty bit set, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only flag used. It replaces the -1L initial value during construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is no change to
     * react to and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all that executing does; hasPendingBindings then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
