/*
 * Binds the cart screen's view tree to named fields, so code can reach the cart views without
 * looking each one up. The public constructor calls mapBindings with a table of view ids and slot
 * numbers. mapBindings walks the inflated tree and puts each view into its slot of an array. The
 * private constructor then casts each slot and passes it to the base class. The layout binds no
 * variables or observable fields, so a rebind pass only clears the dirty flag.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.store.R;

public class ActivityCartBindingImpl extends ActivityCartBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layout is resolved through this table. The toolbar include is found by its
        // id at slot 1 and bound separately in the constructor.
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings. Slot 0 holds the root,
        // so the 15 ids here use slots 1 to 15, and the array needs 16 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.llFreeShipping, 2);
        sViewsWithIds.put(R.id.progressFreeShipping, 3);
        sViewsWithIds.put(R.id.cartEmptyLayout, 4);
        sViewsWithIds.put(R.id.startShopping, 5);
        sViewsWithIds.put(R.id.cartItems, 6);
        sViewsWithIds.put(R.id.rvBundle, 7);
        sViewsWithIds.put(R.id.footerLayout, 8);
        sViewsWithIds.put(R.id.constraintRouteProtection, 9);
        sViewsWithIds.put(R.id.switchProtection, 10);
        sViewsWithIds.put(R.id.tvInsurancePrice, 11);
        sViewsWithIds.put(R.id.totalItems, 12);
        sViewsWithIds.put(R.id.amount, 13);
        sViewsWithIds.put(R.id.checkOut, 14);
        sViewsWithIds.put(R.id.shopPay, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll call still resets it to 1 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must be larger than the highest slot number in sViewsWithIds, or mapBindings has
        // no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its view id was given. For example, R.id.amount maps to 13, so
        // bindings[13] becomes the TextView passed first. A slot holding another view type throws
        // ClassCastException. The toolbar slot is wrapped in ToolbarRegularBinding only when the
        // view was found, and passes null otherwise.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (MaterialButton) bindings[14]
            , (ConstraintLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[7]
            , (AppCompatImageView) bindings[15]
            , (MaterialButton) bindings[5]
            , (SwitchCompat) bindings[10]
            , (bindings[1] != null) ? ToolbarRegularBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root for mapBindings to read, leaving the tag
        // free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup for that view returns this same
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means work is pending. Writing under the lock keeps this in step
            // with executeBindings clearing the flag.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings sets the flag to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing, because this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no change
        // can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
