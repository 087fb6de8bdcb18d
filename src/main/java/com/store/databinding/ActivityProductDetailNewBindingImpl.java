/*
 * Fills the fields declared by the parent binding with the views of the newer product detail
 * layout. The static table assigns each view id a slot from 1 to 42. mapBindings then fills a
 * 43-slot array from the inflated tree, with the root in slot 0, and the private constructor casts
 * each slot into the parent's constructor. The loading slot is wrapped in its own nested binding.
 * One dirty flag, guarded by the instance lock, is set at construction and by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings.
 */
package com.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.R;

public class ActivityProductDetailNewBindingImpl extends ActivityProductDetailNewBinding {

    /**
     * Null, so no slot is filled by included-layout handling; the loading view is found through
     * the id table like the others.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number is unique and below 43, and the constructor reads slots by these
        // numbers, so renumbering an entry means changing its index there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.imageSlider, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.frameCart, 5);
        sViewsWithIds.put(R.id.ivCart, 6);
        sViewsWithIds.put(R.id.tvCartCounts, 7);
        sViewsWithIds.put(R.id.shareProduct, 8);
        sViewsWithIds.put(R.id.nestedScrollBD, 9);
        sViewsWithIds.put(R.id.productTitle, 10);
        sViewsWithIds.put(R.id.price, 11);
        sViewsWithIds.put(R.id.compareAtPrice, 12);
        sViewsWithIds.put(R.id.ratingLayout, 13);
        sViewsWithIds.put(R.id.rbRating, 14);
        sViewsWithIds.put(R.id.countReview, 15);
        sViewsWithIds.put(R.id.writeReview, 16);
        sViewsWithIds.put(R.id.viewReview, 17);
        sViewsWithIds.put(R.id.llSizeChart, 18);
        sViewsWithIds.put(R.id.rvVariant, 19);
        sViewsWithIds.put(R.id.llStockCount, 20);
        sViewsWithIds.put(R.id.ivStock, 21);
        sViewsWithIds.put(R.id.tvStockCount, 22);
        sViewsWithIds.put(R.id.webViewBoldOptions, 23);
        sViewsWithIds.put(R.id.description, 24);
        sViewsWithIds.put(R.id.constraintsReview, 25);
        sViewsWithIds.put(R.id.titleReview, 26);
        sViewsWithIds.put(R.id.tvViewAllReview, 27);
        sViewsWithIds.put(R.id.rvReview_pdp, 28);
        sViewsWithIds.put(R.id.tvWriteReview, 29);
        sViewsWithIds.put(R.id.progressReview, 30);
        sViewsWithIds.put(R.id.rvVolumeDiscount, 31);
        sViewsWithIds.put(R.id.rvFBT, 32);
        sViewsWithIds.put(R.id.rvBundle, 33);
        sViewsWithIds.put(R.id.llRelatedProducts, 34);
        sViewsWithIds.put(R.id.rvRelated, 35);
        sViewsWithIds.put(R.id.llRecentlyViewed, 36);
        sViewsWithIds.put(R.id.rvRecent, 37);
        sViewsWithIds.put(R.id.rvPaymentMethod, 38);
        sViewsWithIds.put(R.id.llBottom, 39);
        sViewsWithIds.put(R.id.addToFavorite, 40);
        sViewsWithIds.put(R.id.addToCart, 41);
        sViewsWithIds.put(R.id.btnNotifyMe, 42);
    }

    public ActivityProductDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the root slot plus the 42 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // addToCart comes first from slot 41, and productDetailLayout, the root LinearLayout,
        // takes slot 0 as the 22nd argument. Slot 1 goes through LayoutLoadingBinding.bind when a
        // view was found for it, and null is passed otherwise.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[42]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.webkit.WebView) bindings[24]
            , (android.widget.FrameLayout) bindings[5]
            , (com.smarteist.autoimageslider.SliderView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , bindings[1] != null ? com.store.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RatingBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.view.View) bindings[17]
            , (im.delight.android.webview.AdvancedWebView) bindings[23]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the root view's layout tag before setRootTag stores this binding on root for
        // later lookups.
        this.productDetailLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once on the next
        // pending-binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs this write with the read in hasPendingBindings and the reset in
                // executeBindings; 1 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, which holds until executeBindings stores zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value, so nothing passed here reaches the
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no field change ever triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Resets the flag only; no expressions are evaluated, so the views keep their inflated
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set makes the binding pending from field initialization onward, until invalidateAll
     * in the constructor replaces the value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
