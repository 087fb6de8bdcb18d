/*
 * Fills AddressItemLayoutBinding's fields from an inflated address_item_layout tree. mapBindings
 * fills a six-slot array whose slot 0 is the root card and whose slots 1 to 5 hold, by id, the
 * checked, more, name, address and phone views. The root is itself a public field, so no private
 * view field is kept and only the card's tag is cleared. mDirtyFlags under the instance lock is
 * the only state; with no variables or observed fields, a binding pass just clears it.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.store.R;

public class AddressItemLayoutBindingImpl extends AddressItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checked, 1);
        sViewsWithIds.put(R.id.more, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.phone, 5);
    }

    private long mDirtyFlags = -1L;

    public AddressItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest mapped slot, 5, which phone uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddressItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot indexes are out of
        // sequence: address is slot 4 but comes first.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.cardAddress.setTag(null);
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
