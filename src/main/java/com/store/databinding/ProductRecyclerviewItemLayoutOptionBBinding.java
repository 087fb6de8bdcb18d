/*
 * Gives typed access to the sixteen views of product_recyclerview_item_layout_option_b and creates
 * bindings for it, by inflating the layout or by binding an existing view. The views include a
 * SliderView from the autoimageslider library, a RatingBar, four LinearLayouts and several
 * TextViews and ImageViews. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their siblings, which call
 * ViewDataBinding.inflateInternal or bind with this layout id. The constructor stores every view
 * once, and the fields never change afterwards.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;
import com.store.R;

/**
 * Binding for product_recyclerview_item_layout_option_b, the product card of lists, the home grid
 * and the wish list.
 */
public abstract class ProductRecyclerviewItemLayoutOptionBBinding extends ViewDataBinding {
  @NonNull
  public final TextView compareAtPrice;

  @NonNull
  public final TextView countReview;

  @NonNull
  public final ImageView favorite;

  /**
   * Typed as the library's SliderView, so a different view at this id in the layout would fail the
   * cast in the subclass.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final LinearLayout llQuickView;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llStockCount;

  @NonNull
  public final LinearLayout llVendor;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final RatingBar rbReting;

  @NonNull
  public final TextView tvNotifyMe;

  @NonNull
  public final TextView tvStockCount;

  @NonNull
  public final TextView tvVendor;

  /**
   * Sixteen views arrive in this parameter order, which the subclass must match slot by slot; many
   * share a type, so the compiler catches few mix-ups. _localFieldCount sizes ViewDataBinding's
   * table of observed fields.
   */
  protected ProductRecyclerviewItemLayoutOptionBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView compareAtPrice, TextView countReview, ImageView favorite,
      SliderView imageSlider, ImageView ivSale, LinearLayout llQuickView, LinearLayout llReview,
      LinearLayout llStockCount, LinearLayout llVendor, ImageView productImage,
      TextView productPrice, TextView productTitle, RatingBar rbReting, TextView tvNotifyMe,
      TextView tvStockCount, TextView tvVendor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareAtPrice = compareAtPrice;
    this.countReview = countReview;
    this.favorite = favorite;
    this.imageSlider = imageSlider;
    this.ivSale = ivSale;
    this.llQuickView = llQuickView;
    this.llReview = llReview;
    this.llStockCount = llStockCount;
    this.llVendor = llVendor;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.rbReting = rbReting;
    this.tvNotifyMe = tvNotifyMe;
    this.tvStockCount = tvStockCount;
    this.tvVendor = tvVendor;
  }

  @NonNull
  public static ProductRecyclerviewItemLayoutOptionBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; a null root inflates with no parent layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ProductRecyclerviewItemLayoutOptionBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductRecyclerviewItemLayoutOptionBBinding>inflateInternal(inflater, R.layout.product_recyclerview_item_layout_option_b, root, attachToRoot, component);
  }

  @NonNull
  public static ProductRecyclerviewItemLayoutOptionBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the new view is not attached and the caller must add
   * getRoot() to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ProductRecyclerviewItemLayoutOptionBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductRecyclerviewItemLayoutOptionBBinding>inflateInternal(inflater, R.layout.product_recyclerview_item_layout_option_b, null, false, component);
  }

  public static ProductRecyclerviewItemLayoutOptionBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated product_recyclerview_item_layout_option_b; the result
   * is cast to this type.
   */
  @Deprecated
  public static ProductRecyclerviewItemLayoutOptionBBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductRecyclerviewItemLayoutOptionBBinding)bind(component, view, R.layout.product_recyclerview_item_layout_option_b);
  }
}
