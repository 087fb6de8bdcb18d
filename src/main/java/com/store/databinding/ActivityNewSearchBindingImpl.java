/*
 * Concrete search binding: sViewsWithIds maps sixteen view ids to slots 1 to 16, mapBindings fills
 * a 17-slot array from the root, and the private constructor casts the slots into the parent's
 * fields. The root ConstraintLayout in slot 0 has no public field, so this class keeps it in
 * rootLayout. With no variables or observed fields, mDirtyFlags just marks whether a rebind is
 * pending, and executeBindings only resets it.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.R;

public class ActivityNewSearchBindingImpl extends ActivityNewSearchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins as -1 so a pending rebind is reported before the constructor's invalidateAll sets it
     * to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Slot 0 is left for the root, so the sixteen ids here take slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.edtSearch, 3);
        sViewsWithIds.put(R.id.ivClearText, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.llLastSearch, 6);
        sViewsWithIds.put(R.id.tvLastSearchTitle, 7);
        sViewsWithIds.put(R.id.tvDeleteLastSearch, 8);
        sViewsWithIds.put(R.id.rvLastSearch, 9);
        sViewsWithIds.put(R.id.llBestSelling, 10);
        sViewsWithIds.put(R.id.rvBestSelling, 11);
        sViewsWithIds.put(R.id.mainView, 12);
        sViewsWithIds.put(R.id.labelProducts, 13);
        sViewsWithIds.put(R.id.rvProduct, 14);
        sViewsWithIds.put(R.id.labelCollection, 15);
        sViewsWithIds.put(R.id.rvCollection, 16);
    }

    public ActivityNewSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are needed: sixteen ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityNewSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, so for example labelCollection (slot
        // 15) comes fourth; changing either order without the other would put the wrong view in a
        // field.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[13], (LinearLayout) bindings[10], (ConstraintLayout) bindings[6], (NestedScrollView) bindings[12], (ProgressBar) bindings[5], (RecyclerView) bindings[11], (RecyclerView) bindings[16], (RecyclerView) bindings[9], (RecyclerView) bindings[14], (Toolbar) bindings[1], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag tags it for this binding.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Marks the new binding dirty and asks for a first binding pass, even though that pass
        // changes no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for "rebind needed", because there are no variables to tell
            // apart.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 set at construction.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims success for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the binding pass does, which makes hasPendingBindings false
            // until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
