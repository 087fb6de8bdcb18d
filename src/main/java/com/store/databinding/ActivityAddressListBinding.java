/*
 * Typed handle for the activity_address_list layout: a RecyclerView for the list, an add button, a
 * progress bar, a no-data text view, the nested toolbar binding and the CoordinatorLayout root.
 * The static factories all pass R.layout.activity_address_list to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, and the library creates the concrete subclass that fills these fields.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.store.R;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addNewAddress;

  /**
   * RecyclerView for the entries; this binding sets no adapter or layout manager, so the caller
   * must supply both.
   */
  @NonNull
  public final RecyclerView addressList;

  /**
   * Root view of the layout, taken from slot 0 of the binding array.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar loading;

  /**
   * Text view from the layout, held alongside the list; this class does not toggle its visibility.
   */
  @NonNull
  public final TextView noDataFound;

  /**
   * Nested binding of the included toolbar layout.
   */
  @NonNull
  public final ToolbarRegularBinding toolbar;

  /**
   * Parameters are in alphabetical field order, and subclasses must match it exactly, because
   * several slots could be confused only by position.
   */
  protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addNewAddress, RecyclerView addressList, CoordinatorLayout coordinatorLayout,
      ProgressBar loading, TextView noDataFound, ToolbarRegularBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewAddress = addNewAddress;
    this.addressList = addressList;
    this.coordinatorLayout = coordinatorLayout;
    this.loading = loading;
    this.noDataFound = noDataFound;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component so the caller does not have to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the returned root view detached.
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
  }

  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_address_list and casts the library's result
    // to this type.
    return (ActivityAddressListBinding)bind(component, view, R.layout.activity_address_list);
  }
}
