/*
 * Declares the data-binding base for order_item_layout, an order row with an image, an arrow icon
 * and text views for order number, date, quantity, total and a details label. The generated
 * subclass fills the public view fields from its mapped bindings. Every inflate and bind overload
 * reaches ViewDataBinding's inflateInternal or bind with this layout's ID. The shorter forms
 * supply DataBindingUtil's default component.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.R;

/**
 * Binding for order_item_layout, one order in the order list.
 */
public abstract class OrderItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvDetails;

  /**
   * Invoked by the generated subclass with views already located by mapBindings and its local
   * field count.
   */
  protected OrderItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivArrow, TextView orderDate, TextView orderNo, TextView quantity,
      TextView total, TextView tvDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivArrow = ivArrow;
    this.orderDate = orderDate;
    this.orderNo = orderNo;
    this.quantity = quantity;
    this.total = total;
    this.tvDetails = tvDetails;
  }

  @NonNull
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The four-argument form is the one that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates order_item_layout under the given parent and returns its binding,
    // cast to this type.
    return ViewDataBinding.<OrderItemLayoutBinding>inflateInternal(inflater, R.layout.order_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment leave the returned root detached.
    return ViewDataBinding.<OrderItemLayoutBinding>inflateInternal(inflater, R.layout.order_item_layout, null, false, component);
  }

  public static OrderItemLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from order_item_layout.
    return (OrderItemLayoutBinding)bind(component, view, R.layout.order_item_layout);
  }
}
