/*
 * Concrete binding for item_volume_discount_details. It locates its views once, through a table
 * that maps each view id to a slot index, and hands them to the parent constructor. The layout
 * declares no variables or observable fields. As a result, setVariable, onFieldChange and
 * executeBindings only maintain the dirty flag and never touch a view. Construction marks the
 * binding dirty and requests a rebind, and the later executeBindings call clears the flag again.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.R;

public class ItemVolumeDiscountDetailsBindingImpl extends ItemVolumeDiscountDetailsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 stays for the
   * root, so rbVolume lands in bindings[1] and rvVariantVolume in bindings[7].
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because the layout pulls in no other binding layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rbVolume, 1);
    sViewsWithIds.put(R.id.cardImage, 2);
    sViewsWithIds.put(R.id.ivProduct, 3);
    sViewsWithIds.put(R.id.tvItemCount, 4);
    sViewsWithIds.put(R.id.tvProductName, 5);
    sViewsWithIds.put(R.id.tvSpinner, 6);
    sViewsWithIds.put(R.id.rvVariantVolume, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemVolumeDiscountDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: the root in slot 0 plus the seven ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemVolumeDiscountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order; for example, cardImage
    // comes from slot 2 and rbVolume from slot 1. Each cast must match the view's real type, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag links the root view back to this binding object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since there are no variables to track separately. Any nonzero
        // value keeps hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There is no variable to store, so the value is dropped and true is returned for every id.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
