/*
 * Turns the inflated login/register layout into typed fields: the coordinator root, two included
 * sub-layouts wrapped in their own bindings, and a progress bar. The public constructor maps the
 * view tree once, and the private one passes the found views to the superclass. invalidateAll then
 * schedules a first rebind. Since no variables or observed fields exist, that rebind only clears
 * mDirtyFlags, which is the state hasPendingBindings reads.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.store.R;

public class ActivityLoginRegisterBindingImpl extends ActivityLoginRegisterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and these ids fill slots 1 to 3, which is why mapBindings is asked
        // for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSignIn, 1);
        sViewsWithIds.put(R.id.layoutRegister, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }
    /**
     * Every bit starts set, so the binding counts as pending even before invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityLoginRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With sIncludes null, slots 1 and 2 arrive as plain views and are wrapped here by their
        // own bind(). An absent view gives a null field instead of a failed bind. Arguments follow
        // the superclass parameter order, so slot 2 (register) comes before slot 1 (sign-in).
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (bindings[2] != null) ? LayoutRegisterBinding.bind((View) bindings[2]) : null
            , (bindings[1] != null) ? LayoutLoginBinding.bind((View) bindings[1]) : null
            , (ProgressBar) bindings[3]
            );
        this.coordinatorLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
