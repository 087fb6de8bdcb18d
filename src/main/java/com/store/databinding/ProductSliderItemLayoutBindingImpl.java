/*
 * Gives typed access to the product slider item's views without findViewById. mapBindings walks
 * the root once, putting the root at slot 0 and each id from sViewsWithIds at its slot; the
 * private constructor then casts those slots and passes nine of them to the superclass. Dirty
 * state is a single long: invalidateAll sets it to 1 and requests a rebind, executeBindings sets
 * it to 0, and hasPendingBindings reports whether it is non-zero, each under synchronized(this).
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
 * Binding for product_slider_item_layout with no variables, so executeBindings only resets the
 * dirty flags.
 */
public class ProductSliderItemLayoutBindingImpl extends ProductSliderItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor; for example ivSale is
        // slot 2 and is read back as an ImageView.
        sViewsWithIds.put(R.id.productImage, 1);
        sViewsWithIds.put(R.id.ivSale, 2);
        sViewsWithIds.put(R.id.productTitle, 3);
        sViewsWithIds.put(R.id.productPrice, 4);
        sViewsWithIds.put(R.id.compareAtPrice, 5);
        sViewsWithIds.put(R.id.llStockCount, 6);
        sViewsWithIds.put(R.id.ivStock, 7);
        sViewsWithIds.put(R.id.tvStockCount, 8);
        sViewsWithIds.put(R.id.tvNotifyMe, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ProductSliderItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProductSliderItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the views follow the superclass parameter
        // order, which differs from the slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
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
