/*
 * Declares typed fields for the order list layout and inflate and bind factories tied to
 * activity_order_list. The fields are a CoordinatorLayout root, a ProgressBar, a LinearLayout, a
 * RecyclerView, a MaterialButton, a SwipeRefreshLayout and a nested toolbar binding. Factories
 * without a component argument use DataBindingUtil's default component. The constructor only
 * stores what ActivityOrderListBindingImpl passes.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.store.R;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout noOrdersLayout;

  /**
   * Needs a layout manager and adapter from the caller to show rows.
   */
  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final MaterialButton startShopping;

  /**
   * Keeps showing its refresh indicator until setRefreshing(false) is called.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarRegularBinding toolbar;

  /**
   * Parameters are in alphabetical field order, and the subclass maps slots to match.
   */
  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ProgressBar loading, LinearLayout noOrdersLayout,
      RecyclerView orderList, MaterialButton startShopping, SwipeRefreshLayout swipeRefresh,
      ToolbarRegularBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.loading = loading;
    this.noOrdersLayout = noOrdersLayout;
    this.orderList = orderList;
    this.startShopping = startShopping;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the view is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  public static ActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_order_list layout.
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
