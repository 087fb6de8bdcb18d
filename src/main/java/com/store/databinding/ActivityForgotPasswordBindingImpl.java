/*
 * Binds the forgot-password screen's views to ActivityForgotPasswordBinding's fields. Seven view
 * ids map to slots 1 to 7, and mapBindings fills an 8-slot array. The root LinearLayout in slot 0
 * is kept privately, because the base class has no field for it. The constructor clears that
 * root's tag, ties the binding to the root and marks it dirty. With no variables or observable
 * fields, each pass only resets the flag.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.store.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.ivBack is slot 1, and the constructor passes bindings[1] as the fifth
        // argument, ivBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivForgotPassword, 2);
        sViewsWithIds.put(R.id.tvForgotPasswordTitle, 3);
        sViewsWithIds.put(R.id.inputEmail, 4);
        sViewsWithIds.put(R.id.edtEmail, 5);
        sViewsWithIds.put(R.id.btnForgotPassword, 6);
        sViewsWithIds.put(R.id.gotoLogin, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Any nonzero value means pending. The constructor leaves the value at 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so slot numbers appear out of sequence,
        // starting with slot 6 for btnForgotPassword.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (TextInputEditText) bindings[5]
            , (TextView) bindings[7]
            , (TextInputLayout) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // Only this class keeps the root LinearLayout, so that it can clear the root's tag below.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock shared with hasPendingBindings and executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Schedules a later pass that clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Remains true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
