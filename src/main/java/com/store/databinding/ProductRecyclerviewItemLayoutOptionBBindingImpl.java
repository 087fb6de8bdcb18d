/*
 * Finds the sixteen views of the option B layout once, on creation, and keeps one flag for pending
 * rebinds. mapBindings walks the tree and places each view whose id appears in sViewsWithIds into
 * the listed slot, with the root in slot 0. The private constructor casts the slots into the
 * superclass fields and schedules the first rebind. mDirtyFlags is set by invalidateAll, cleared
 * by executeBindings and read by hasPendingBindings, all under the instance lock.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;
import com.store.R;

/**
 * Binding for product_recyclerview_item_layout_option_b with no variables, so executeBindings only
 * resets the dirty flags.
 */
public class ProductRecyclerviewItemLayoutOptionBBindingImpl extends ProductRecyclerviewItemLayoutOptionBBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 16 in this listing; slot 0 belongs to the root LinearLayout.
        sViewsWithIds.put(R.id.productImage, 1);
        sViewsWithIds.put(R.id.imageSlider, 2);
        sViewsWithIds.put(R.id.ivSale, 3);
        sViewsWithIds.put(R.id.favorite, 4);
        sViewsWithIds.put(R.id.llQuickView, 5);
        sViewsWithIds.put(R.id.llVendor, 6);
        sViewsWithIds.put(R.id.tvVendor, 7);
        sViewsWithIds.put(R.id.productTitle, 8);
        sViewsWithIds.put(R.id.productPrice, 9);
        sViewsWithIds.put(R.id.compareAtPrice, 10);
        sViewsWithIds.put(R.id.llReview, 11);
        sViewsWithIds.put(R.id.rbReting, 12);
        sViewsWithIds.put(R.id.countReview, 13);
        sViewsWithIds.put(R.id.llStockCount, 14);
        sViewsWithIds.put(R.id.tvStockCount, 15);
        sViewsWithIds.put(R.id.tvNotifyMe, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1L has every bit set, so a pending rebind is reported from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ProductRecyclerviewItemLayoutOptionBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the highest listed slot, 16 for tvNotifyMe, plus one; a new id with a higher
        // slot needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProductRecyclerviewItemLayoutOptionBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // compareAtPrice reads slot 10 and countReview slot 13, and the four LinearLayouts read
        // slots 5, 11, 14 and 6. Swapping two slots of the same type, such as tvStockCount 15 and
        // tvNotifyMe 16, would still run but fill the wrong fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (ImageView) bindings[4]
            , (SliderView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (RatingBar) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind so executeBindings runs once after creation.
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
