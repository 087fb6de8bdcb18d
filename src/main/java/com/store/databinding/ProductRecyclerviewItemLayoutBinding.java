/*
 * Gives typed access to the four views of product_recyclerview_item_layout and builds such
 * bindings by inflating the layout or by binding an existing view. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their siblings. Those siblings hand this layout id
 * to ViewDataBinding.inflateInternal or bind.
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
 * Binding for product_recyclerview_item_layout: a product card with a favourite icon.
 */
public abstract class ProductRecyclerviewItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  /**
   * Subclasses pass the views already located, in this parameter order; _localFieldCount sizes
   * ViewDataBinding's table of observed fields.
   */
  protected ProductRecyclerviewItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView favorite, ImageView productImage, TextView productPrice,
      TextView productTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorite = favorite;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
  }

  @NonNull
  public static ProductRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; with root null no parent layout params are
   * used.
   */
  @NonNull
  @Deprecated
  public static ProductRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductRecyclerviewItemLayoutBinding>inflateInternal(inflater, R.layout.product_recyclerview_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProductRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller places getRoot() into a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ProductRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductRecyclerviewItemLayoutBinding>inflateInternal(inflater, R.layout.product_recyclerview_item_layout, null, false, component);
  }

  public static ProductRecyclerviewItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated product_recyclerview_item_layout, since the returned
   * binding is cast to this type.
   */
  @Deprecated
  public static ProductRecyclerviewItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductRecyclerviewItemLayoutBinding)bind(component, view, R.layout.product_recyclerview_item_layout);
  }
}
