/*
 * Abstract data binding for a row with a MaterialCheckBox and a bindable FilterData variable.
 * setFilterItem is left to a subclass, and getFilterItem returns whatever mFilterItem holds, which
 * is null if it was never set. Static inflate and bind overloads funnel into inflateInternal or
 * the inherited bind with item_selection, using the default component when none is passed.
 */
package com.store.shopifydemostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.store.shopifydemostore.R;
import com.store.shopifydemostore.data_models.FilterData;

public abstract class ItemSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbSelection;

  /**
   * Protected so the subclass's setFilterItem can assign it; getFilterItem reads it back.
   */
  @Bindable
  protected FilterData mFilterItem;

  protected ItemSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelection = cbSelection;
  }

  /**
   * Abstract: the concrete binding decides how the item is stored and when the views refresh; the
   * argument may be null.
   */
  public abstract void setFilterItem(@Nullable FilterData FilterItem);

  @Nullable
  public FilterData getFilterItem() {
    // Returns the stored reference itself, so changes made through it affect the bound object.
    return mFilterItem;
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectionBinding>inflateInternal(inflater, R.layout.item_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectionBinding>inflateInternal(inflater, R.layout.item_selection, null, false, component);
  }

  public static ItemSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result; the view must come from item_selection.
    return (ItemSelectionBinding)bind(component, view, R.layout.item_selection);
  }
}
