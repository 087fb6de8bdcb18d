/*
 * Gives typed access to the views of product_grid_home_item_layout and builds such bindings,
 * either by inflating the layout or by binding a view that already exists. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their siblings. Those siblings
 * call ViewDataBinding.inflateInternal or bind with this layout id.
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
 * Binding for product_grid_home_item_layout: image, title and price of a product.
 */
public abstract class ProductGridHomeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it.
   */
  protected ProductGridHomeItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView productImage, TextView productPrice, TextView productTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
  }

  @NonNull
  public static ProductGridHomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; a null root means no parent
   * layout params are applied.
   */
  @NonNull
  @Deprecated
  public static ProductGridHomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductGridHomeItemLayoutBinding>inflateInternal(inflater, R.layout.product_grid_home_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProductGridHomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is never attached and the caller must add
   * getRoot() to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ProductGridHomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductGridHomeItemLayoutBinding>inflateInternal(inflater, R.layout.product_grid_home_item_layout, null, false, component);
  }

  public static ProductGridHomeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated product_grid_home_item_layout; the result is cast to
   * this type.
   */
  @Deprecated
  public static ProductGridHomeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductGridHomeItemLayoutBinding)bind(component, view, R.layout.product_grid_home_item_layout);
  }
}
