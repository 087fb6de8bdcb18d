/*
 * Concrete binding for the product detail layout: it finds the layout's views once and hands them
 * to the parent constructor. A static table maps each view id to a slot number, and mapBindings
 * walks the root view and fills a 45-slot array by that table, with slot 0 holding the root. The
 * private constructor casts each slot to its field type. The layout binds no variables or
 * observable fields, so the dirty flag is the only state: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.R;

public class ActivityProductDetailNewDesignBindingImpl extends ActivityProductDetailNewDesignBinding {

    /**
     * No include is listed, so the loading view is found by its id like any other view and wrapped
     * by LayoutLoadingBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers run from 1 to 44 with no gaps; the constructor reads each field from the same
     * slot, so a change here needs the matching change there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.imageSlider, 3);
        sViewsWithIds.put(R.id.shareProduct, 4);
        sViewsWithIds.put(R.id.shareWhatsapp, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.frameCart, 7);
        sViewsWithIds.put(R.id.ivCart, 8);
        sViewsWithIds.put(R.id.tvCartCounts, 9);
        sViewsWithIds.put(R.id.nestedScrollBD, 10);
        sViewsWithIds.put(R.id.price, 11);
        sViewsWithIds.put(R.id.compareAtPrice, 12);
        sViewsWithIds.put(R.id.ratingLayout, 13);
        sViewsWithIds.put(R.id.rbRating, 14);
        sViewsWithIds.put(R.id.countReview, 15);
        sViewsWithIds.put(R.id.writeReview, 16);
        sViewsWithIds.put(R.id.productTitle, 17);
        sViewsWithIds.put(R.id.viewReview, 18);
        sViewsWithIds.put(R.id.llSizeChart, 19);
        sViewsWithIds.put(R.id.rvVariant, 20);
        sViewsWithIds.put(R.id.llStockCount, 21);
        sViewsWithIds.put(R.id.ivStock, 22);
        sViewsWithIds.put(R.id.tvStockCount, 23);
        sViewsWithIds.put(R.id.webViewBoldOptions, 24);
        sViewsWithIds.put(R.id.llDescription, 25);
        sViewsWithIds.put(R.id.description, 26);
        sViewsWithIds.put(R.id.constraintsReview, 27);
        sViewsWithIds.put(R.id.titleReview, 28);
        sViewsWithIds.put(R.id.tvViewAllReview, 29);
        // The id is rvReview_pdp while the field is rvReviewPdp; only slot 30 ties them together.
        sViewsWithIds.put(R.id.rvReview_pdp, 30);
        sViewsWithIds.put(R.id.tvWriteReview, 31);
        sViewsWithIds.put(R.id.progressReview, 32);
        sViewsWithIds.put(R.id.rvVolumeDiscount, 33);
        sViewsWithIds.put(R.id.rvFBT, 34);
        sViewsWithIds.put(R.id.rvBundle, 35);
        sViewsWithIds.put(R.id.llRelatedProducts, 36);
        sViewsWithIds.put(R.id.rvRelated, 37);
        sViewsWithIds.put(R.id.llRecentlyViewed, 38);
        sViewsWithIds.put(R.id.rvRecent, 39);
        sViewsWithIds.put(R.id.rvPaymentMethod, 40);
        sViewsWithIds.put(R.id.llBottom, 41);
        sViewsWithIds.put(R.id.addToFavorite, 42);
        sViewsWithIds.put(R.id.addToCart, 43);
        sViewsWithIds.put(R.id.btnNotifyMe, 44);
    }

    public ActivityProductDetailNewDesignBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the slot count: the 44 ids in the table plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailNewDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed. Each argument is read from the slot the table
        // gives its id, e.g. addToCart from slot 43 and productDetailLayout from slot 0. Slot 1,
        // the loading view, is wrapped in LayoutLoadingBinding only when it was found, and is
        // otherwise passed as null.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.webkit.WebView) bindings[26]
            , (android.widget.FrameLayout) bindings[7]
            , (com.smarteist.autoimageslider.SliderView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , bindings[1] != null ? LayoutLoadingBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RatingBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.view.View) bindings[18]
            , (im.delight.android.webview.AdvancedWebView) bindings[24]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the root layout's tag before setRootTag stores this binding on the root view, so
        // the binding can later be looked up from that view.
        this.productDetailLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, is enough because the layout has nothing else to track.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag under the same lock is the whole
            // rebind; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
