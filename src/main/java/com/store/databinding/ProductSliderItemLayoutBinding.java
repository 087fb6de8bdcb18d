/*
 * Gives typed access to the nine views of product_slider_item_layout and creates bindings for it,
 * either by inflating the layout or by binding a view that already exists. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their siblings. Those siblings call
 * ViewDataBinding.inflateInternal or bind with this layout id. The constructor stores each view
 * once, and every field stays fixed for the life of the binding.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.R;

/**
 * Binding for product_slider_item_layout, one page of the home product carousel.
 */
public abstract class ProductSliderItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView compareAtPrice;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final ImageView ivStock;

  @NonNull
  public final LinearLayout llStockCount;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView tvNotifyMe;

  @NonNull
  public final TextView tvStockCount;

  /**
   * Views arrive in this parameter order, which a subclass must match; four of them are TextViews
   * and three are ImageViews, so a mix-up within one type would compile and run. _localFieldCount
   * sizes ViewDataBinding's table of observed fields.
   */
  protected ProductSliderItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView compareAtPrice, ImageView ivSale, ImageView ivStock,
      LinearLayout llStockCount, ImageView productImage, TextView productPrice,
      TextView productTitle, TextView tvNotifyMe, TextView tvStockCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareAtPrice = compareAtPrice;
    this.ivSale = ivSale;
    this.ivStock = ivStock;
    this.llStockCount = llStockCount;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.tvNotifyMe = tvNotifyMe;
    this.tvStockCount = tvStockCount;
  }

  @NonNull
  public static ProductSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; a null root means no parent layout
   * params are applied.
   */
  @NonNull
  @Deprecated
  public static ProductSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductSliderItemLayoutBinding>inflateInternal(inflater, R.layout.product_slider_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProductSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view stays detached until the caller adds getRoot()
   * somewhere.
   */
  @NonNull
  @Deprecated
  public static ProductSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductSliderItemLayoutBinding>inflateInternal(inflater, R.layout.product_slider_item_layout, null, false, component);
  }

  public static ProductSliderItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated product_slider_item_layout, because the result is
   * cast to this type.
   */
  @Deprecated
  public static ProductSliderItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductSliderItemLayoutBinding)bind(component, view, R.layout.product_slider_item_layout);
  }
}
