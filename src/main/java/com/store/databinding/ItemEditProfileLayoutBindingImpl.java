/*
 * Concrete binding for item_edit_profile_layout. It walks the inflated tree once, casts each view
 * it finds into the base class's fields, and tracks rebinding with one dirty-flag word. The class
 * holds no variables and watches no observable fields, so executeBindings only clears that word.
 * invalidateAll, hasPendingBindings, setVariable and onFieldChange meet the ViewDataBinding
 * contract without binding any data. The constructor runs in a fixed order: mapBindings fills the
 * array, super stores the views, then the root tag is set and a first rebind is requested.
 */
package com.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.R;

public class ItemEditProfileLayoutBindingImpl extends ItemEditProfileLayoutBinding  {

    /**
     * With no include table, the toolbar is found as an ordinary view by its id, and
     * ToolbarRegularBinding.bind wraps it in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table maps each view id to its slot in the bindings array. Slot 0 is left for the
        // root, so the nine ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.inputEmail, 2);
        sViewsWithIds.put(R.id.edEmail, 3);
        sViewsWithIds.put(R.id.inputFirstName, 4);
        sViewsWithIds.put(R.id.edFirstName, 5);
        sViewsWithIds.put(R.id.inputLastName, 6);
        sViewsWithIds.put(R.id.edLastName, 7);
        sViewsWithIds.put(R.id.changeProfile, 8);
        sViewsWithIds.put(R.id.tvCancel, 9);
    }

    public ItemEditProfileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root slot plus the nine id slots. mapBindings leaves a slot
        // null if its id is not found in the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemEditProfileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange always
        // returning false. The toolbar slot is checked for null, so a missing toolbar view leaves
        // the toolbar field null instead of throwing.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (bindings[1] != null) ? com.store.databinding.ToolbarRegularBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // bottomSheet is bindings[0], the layout's root, so its plain tag is cleared before
        // setRootTag attaches this binding to the root view.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        // This sets the dirty bit and schedules executeBindings, so the binding starts with a
        // pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes need
                // separate flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. After construction the flags equal 1, so this
            // returns true until executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class has no variables, so nothing is stored and every variableId is reported as
        // set.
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
            // The flags are cleared under the same lock that hasPendingBindings reads, so a check
            // made during a rebind sees a consistent value.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is replaced with 1 by invalidateAll in the constructor, so only the
     * 0-or-nonzero test on this field matters.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
