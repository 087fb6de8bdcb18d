/*
 * Binds the checkbox of the item_selection layout and adds one bindable FilterData variable. The
 * subclass supplies the variable's setter, while the getter here reads the stored field. The
 * inflate overloads create the tree and the bind overloads wrap an existing one. Overloads without
 * a component use DataBindingUtil's default component. The setter must be called for the checkbox
 * to reflect a filter entry.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.store.R;
import com.store.shopifydemostore.data_models.FilterData;

public abstract class ItemSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbSelection;

  /**
   * Holds the last value given to setFilterItem. It is null until that setter runs, and the
   * subclass reads it when it rebinds.
   */
  @Bindable
  protected FilterData mFilterItem;

  protected ItemSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelection = cbSelection;
  }

  /**
   * Abstract because the subclass must store the value and also schedule a rebind, not only assign
   * the field.
   */
  public abstract void setFilterItem(@Nullable FilterData FilterItem);

  @Nullable
  public FilterData getFilterItem() {
    // Returns the stored value as it is, or null if nothing has been set yet.
    return mFilterItem;
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the row is added to root. If it is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSelectionBinding>inflateInternal(inflater, R.layout.item_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemSelectionBinding>inflateInternal(inflater, R.layout.item_selection, null, false, component);
  }

  public static ItemSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_selection.
    return (ItemSelectionBinding)bind(component, view, R.layout.item_selection);
  }
}
