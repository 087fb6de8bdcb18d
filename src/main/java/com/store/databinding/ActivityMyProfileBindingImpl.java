/*
 * Concrete profile binding that fills the parent class's fields. sViewsWithIds gives each view id
 * a slot number, mapBindings fills an array of that size by walking the root view, and the private
 * constructor casts each slot into the matching field, with slot 0 as the root container. The
 * layout has no variables and no observed fields, so mDirtyFlags only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.store.R;

public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true from the first moment;
     * invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots start at 1 because slot 0 holds the root view, so fifteen ids plus the root need
        // an array of 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout2, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.profileLayout, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.tvUserEmail, 6);
        sViewsWithIds.put(R.id.btnEditProfile, 7);
        sViewsWithIds.put(R.id.btnChangePassword, 8);
        sViewsWithIds.put(R.id.myOrder, 9);
        sViewsWithIds.put(R.id.order_img, 10);
        sViewsWithIds.put(R.id.order, 11);
        sViewsWithIds.put(R.id.myAddress, 12);
        sViewsWithIds.put(R.id.address_img, 13);
        sViewsWithIds.put(R.id.address, 14);
        sViewsWithIds.put(R.id.btnLogout, 15);
    }

    public ActivityMyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must equal the highest slot plus one, or slot 15 (btnLogout) would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: address is slot 14
        // but comes first, and container is slot 0.
        super(bindingComponent, root, 0, (TextView) bindings[14], (ImageView) bindings[13], (AppBarLayout) bindings[1], (Button) bindings[8], (Button) bindings[7], (Button) bindings[15], (ConstraintLayout) bindings[0], (ProgressBar) bindings[3], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[9], (TextView) bindings[11], (ImageView) bindings[10], (ConstraintLayout) bindings[4], (Toolbar) bindings[2], (TextView) bindings[6], (TextView) bindings[5]);
        // Clears the layout tag left on the root container before setRootTag tags the root for
        // this binding.
        this.container.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is nothing else to track; every invalidation looks
            // the same.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it now, so several invalidations close
        // together lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while storing nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole pass; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }
}
