/*
 * Declares typed fields for every id-bearing view of the order detail layout, plus inflate and
 * bind factories that all resolve to activity_order_detail. One field, the toolbar, is a nested
 * binding rather than a view. The constructor only stores what it is given; which view goes to
 * which field is decided by the slot order in ActivityOrderDetailBindingImpl. Adding a view
 * therefore means updating both this parameter list and that mapping. Factories without a
 * component argument use the default from DataBindingUtil.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView discountAmt;

  @NonNull
  public final TextView discountCode;

  @NonNull
  public final LinearLayout fullSummaryLayout;

  @NonNull
  public final TextView lblDiscount;

  /**
   * A RecyclerView needs a layout manager and an adapter set by the caller before it shows any
   * rows.
   */
  @NonNull
  public final RecyclerView lineItemsRecyclerView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView quickOrderDate;

  /**
   * quickOrderNo and orderNo are distinct views with separate ids, as are the other quick and full
   * pairs; writing one does not update the other.
   */
  @NonNull
  public final TextView quickOrderNo;

  @NonNull
  public final TextView quickOrderQuantity;

  @NonNull
  public final LinearLayout quickSummaryLayout;

  @NonNull
  public final TextView quickTotal;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView tax;

  /**
   * A nested binding for the included toolbar layout, whose views are reached through its own
   * fields.
   */
  @NonNull
  public final ToolbarRegularBinding toolbar;

  @NonNull
  public final TextView total;

  /**
   * Parameters run in alphabetical field order, not layout order, and the subclass reorders the
   * slots to match.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, TextView discountAmt, TextView discountCode,
      LinearLayout fullSummaryLayout, TextView lblDiscount, RecyclerView lineItemsRecyclerView,
      ProgressBar loading, TextView noDataFound, TextView orderDate, TextView orderNo,
      TextView quantity, TextView quickOrderDate, TextView quickOrderNo,
      TextView quickOrderQuantity, LinearLayout quickSummaryLayout, TextView quickTotal,
      TextView shipping, TextView subTotal, TextView tax, ToolbarRegularBinding toolbar,
      TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.discountAmt = discountAmt;
    this.discountCode = discountCode;
    this.fullSummaryLayout = fullSummaryLayout;
    this.lblDiscount = lblDiscount;
    this.lineItemsRecyclerView = lineItemsRecyclerView;
    this.loading = loading;
    this.noDataFound = noDataFound;
    this.orderDate = orderDate;
    this.orderNo = orderNo;
    this.quantity = quantity;
    this.quickOrderDate = quickOrderDate;
    this.quickOrderNo = quickOrderNo;
    this.quickOrderQuantity = quickOrderQuantity;
    this.quickSummaryLayout = quickSummaryLayout;
    this.quickTotal = quickTotal;
    this.shipping = shipping;
    this.subTotal = subTotal;
    this.tax = tax;
    this.toolbar = toolbar;
    this.total = total;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the view is added to root; otherwise root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the root view where it is needed.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_order_detail layout.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
