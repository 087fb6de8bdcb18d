/*
 * Connects the inflated product detail layout to typed view references. The static table gives
 * each view id a slot, and the public constructor lets mapBindings walk the view tree into an
 * array of 33 slots. The private constructor then casts each slot and hands it to the parent
 * class. Slot 0 holds the root view, and slots 1 to 32 come from the table. A single dirty flag is
 * the only state: construction and invalidateAll set it, hasPendingBindings reads it, and
 * executeBindings clears it, each under the instance lock.
 */
package com.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.R;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

    /**
     * Null, so mapBindings builds no nested bindings for included layouts, and the id table below
     * is its only source of slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; each number must be distinct and below
        // the 33 passed to mapBindings, and the constructor reads slots by these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productDetailLayout, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.scrollView2, 5);
        sViewsWithIds.put(R.id.imageSlider, 6);
        sViewsWithIds.put(R.id.productTitle, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.ratingLayout, 9);
        sViewsWithIds.put(R.id.rbRating, 10);
        sViewsWithIds.put(R.id.countReview, 11);
        sViewsWithIds.put(R.id.writeReview, 12);
        sViewsWithIds.put(R.id.viewReview, 13);
        sViewsWithIds.put(R.id.rvVariant, 14);
        sViewsWithIds.put(R.id.variantLayout, 15);
        sViewsWithIds.put(R.id.spinnerVariant, 16);
        sViewsWithIds.put(R.id.description, 17);
        sViewsWithIds.put(R.id.constraintsReview, 18);
        sViewsWithIds.put(R.id.titleReview, 19);
        sViewsWithIds.put(R.id.tvViewAllReview, 20);
        sViewsWithIds.put(R.id.rvReview_pdp, 21);
        sViewsWithIds.put(R.id.tvWriteReview, 22);
        sViewsWithIds.put(R.id.progressReview, 23);
        sViewsWithIds.put(R.id.llRecentlyViewed, 24);
        sViewsWithIds.put(R.id.rvRecent, 25);
        sViewsWithIds.put(R.id.frameCart, 26);
        sViewsWithIds.put(R.id.ivCart, 27);
        sViewsWithIds.put(R.id.tvCartCounts, 28);
        sViewsWithIds.put(R.id.shareProduct, 29);
        sViewsWithIds.put(R.id.llBottom, 30);
        sViewsWithIds.put(R.id.addToFavorite, 31);
        sViewsWithIds.put(R.id.addToCart, 32);
    }

    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one slot for the root plus the 32 ids in the table, so adding an id means raising
        // this count as well as adding a table entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields. Each argument is cast from the slot its id
        // received: the first comes from slot 32, filled from R.id.addToCart, and the fifth comes
        // from slot 0, the root CoordinatorLayout. The order must follow the parent constructor's
        // parameters, since a swap either fails the cast or stores a view under the wrong field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.webkit.WebView) bindings[17]
            , (android.widget.FrameLayout) bindings[26]
            , (com.smarteist.autoimageslider.SliderView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RatingBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.Spinner) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag the inflated layout put on the root view; setRootTag then records this
        // binding on root so later lookups on that view find it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pending-binding pass runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use; 1
                // is the only bit set here, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or invalidateAll until executeBindings resets the flag to
        // zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports it as set, but stores nothing, so the value has no
        // effect on the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no field change needs a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only clears the dirty flag; there are no expressions to evaluate, so the views keep what
        // inflation gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so the binding counts as pending once field initializers run
     * after the parent constructor returns; invalidateAll in the constructor then narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
