/*
 * Binds the article screen's layout, which has no variables. The public constructor collects the
 * inflated views into a four-slot array, and the private one casts them into the superclass fields
 * and requests a first pass. mDirtyFlags is the only mutable state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock. A
 * binding pass therefore does nothing but reset the flag.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.store.R;

public class ActivityViewArticleBindingImpl extends ActivityViewArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to fixed slots. Slot 0 is the root and slot 1 the app bar, and the
        // constructor clears the tags on both.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.webViewArticle, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1, with every bit set, so the binding counts as dirty until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityViewArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityViewArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar slot holds the root view of an included layout, which gets its own binding;
        // if that view is absent the field is null.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (bindings[2] != null) ? ToolbarRegularBinding.bind((View) bindings[2]) : null
            , (WebView) bindings[3]
            );
        this.appbar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Accepts every variable id without storing the value, so a caller is never told a
            // variable is unknown.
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
