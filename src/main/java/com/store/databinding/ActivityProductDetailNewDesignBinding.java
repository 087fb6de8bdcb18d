/*
 * Holds typed, final references to the views of the product detail screen layout, so callers reach
 * each view by field instead of looking it up. The static inflate methods build the view tree from
 * R.layout.activity_product_detail_new_design through ViewDataBinding.inflateInternal. The bind
 * methods wrap a tree that is already inflated. Both return a subclass instance whose constructor
 * fills every field. The inflate and bind forms without a component pass DataBindingUtil's default
 * component to the deprecated forms, which do the work, and the fields are assigned once and never
 * changed afterwards.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.smarteist.autoimageslider.SliderView;
import com.store.R;

import im.delight.android.webview.AdvancedWebView;

public abstract class ActivityProductDetailNewDesignBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addToCart;

  @NonNull
  public final AppCompatImageView addToFavorite;

  @NonNull
  public final MaterialButton btnNotifyMe;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView compareAtPrice;

  @NonNull
  public final ConstraintLayout constraintsReview;

  @NonNull
  public final TextView countReview;

  @NonNull
  public final WebView description;

  @NonNull
  public final FrameLayout frameCart;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivStock;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llRecentlyViewed;

  @NonNull
  public final LinearLayout llRelatedProducts;

  @NonNull
  public final LinearLayout llSizeChart;

  @NonNull
  public final LinearLayout llStockCount;

  /**
   * loading wraps an included layout in its own LayoutLoadingBinding.
   */
  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final NestedScrollView nestedScrollBD;

  @NonNull
  public final TextView price;

  /**
   * The subclass fills this field from slot 0 of its mapped views, which is the layout's root
   * view.
   */
  @NonNull
  public final LinearLayout productDetailLayout;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final ProgressBar progressReview;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final RecyclerView rvBundle;

  @NonNull
  public final RecyclerView rvFBT;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final RecyclerView rvRelated;

  @NonNull
  public final RecyclerView rvReviewPdp;

  @NonNull
  public final RecyclerView rvVariant;

  @NonNull
  public final RecyclerView rvVolumeDiscount;

  @NonNull
  public final AppCompatImageView shareProduct;

  @NonNull
  public final AppCompatImageView shareWhatsapp;

  @NonNull
  public final AppCompatTextView titleReview;

  @NonNull
  public final AppCompatTextView tvCartCounts;

  @NonNull
  public final AppCompatTextView tvStockCount;

  @NonNull
  public final MaterialButton tvViewAllReview;

  @NonNull
  public final AppCompatTextView tvWriteReview;

  @NonNull
  public final View viewReview;

  @NonNull
  public final AdvancedWebView webViewBoldOptions;

  @NonNull
  public final TextView writeReview;

  /**
   * Arguments come in alphabetical order of field name, and each is stored as given in the
   * matching field. Many share a type (eight RecyclerViews, eight LinearLayouts), so a subclass
   * that passes them in the wrong order still compiles but wires the wrong view; keep the subclass
   * call in step with this list whenever the layout changes. _localFieldCount tells
   * ViewDataBinding how many observable fields it tracks, and the subclass passes 0.
   */
  protected ActivityProductDetailNewDesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addToCart, AppCompatImageView addToFavorite,
      MaterialButton btnNotifyMe, CollapsingToolbarLayout collapsingToolbar,
      TextView compareAtPrice, ConstraintLayout constraintsReview, TextView countReview,
      WebView description, FrameLayout frameCart, SliderView imageSlider, AppCompatImageView ivBack,
      AppCompatImageView ivCart, AppCompatImageView ivStock, LinearLayout llBottom,
      LinearLayout llDescription, LinearLayout llRecentlyViewed, LinearLayout llRelatedProducts,
      LinearLayout llSizeChart, LinearLayout llStockCount, LayoutLoadingBinding loading,
      NestedScrollView nestedScrollBD, TextView price, LinearLayout productDetailLayout,
      TextView productTitle, ProgressBar progressReview, LinearLayout ratingLayout, RatingBar rbRating,
      RecyclerView rvBundle, RecyclerView rvFBT, RecyclerView rvPaymentMethod,
      RecyclerView rvRecent, RecyclerView rvRelated, RecyclerView rvReviewPdp,
      RecyclerView rvVariant, RecyclerView rvVolumeDiscount, AppCompatImageView shareProduct,
      AppCompatImageView shareWhatsapp, AppCompatTextView titleReview, AppCompatTextView tvCartCounts,
      AppCompatTextView tvStockCount, MaterialButton tvViewAllReview, AppCompatTextView tvWriteReview,
      View viewReview, AdvancedWebView webViewBoldOptions, TextView writeReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.addToFavorite = addToFavorite;
    this.btnNotifyMe = btnNotifyMe;
    this.collapsingToolbar = collapsingToolbar;
    this.compareAtPrice = compareAtPrice;
    this.constraintsReview = constraintsReview;
    this.countReview = countReview;
    this.description = description;
    this.frameCart = frameCart;
    this.imageSlider = imageSlider;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivStock = ivStock;
    this.llBottom = llBottom;
    this.llDescription = llDescription;
    this.llRecentlyViewed = llRecentlyViewed;
    this.llRelatedProducts = llRelatedProducts;
    this.llSizeChart = llSizeChart;
    this.llStockCount = llStockCount;
    // loading is a binding for an included layout, not a View itself; the subclass passes null
    // here when the included view is not found in the tree.
    this.loading = loading;
    this.nestedScrollBD = nestedScrollBD;
    this.price = price;
    this.productDetailLayout = productDetailLayout;
    this.productTitle = productTitle;
    this.progressReview = progressReview;
    this.ratingLayout = ratingLayout;
    this.rbRating = rbRating;
    this.rvBundle = rvBundle;
    this.rvFBT = rvFBT;
    this.rvPaymentMethod = rvPaymentMethod;
    this.rvRecent = rvRecent;
    this.rvRelated = rvRelated;
    this.rvReviewPdp = rvReviewPdp;
    this.rvVariant = rvVariant;
    this.rvVolumeDiscount = rvVolumeDiscount;
    this.shareProduct = shareProduct;
    this.shareWhatsapp = shareWhatsapp;
    this.titleReview = titleReview;
    this.tvCartCounts = tvCartCounts;
    this.tvStockCount = tvStockCount;
    this.tvViewAllReview = tvViewAllReview;
    this.tvWriteReview = tvWriteReview;
    this.viewReview = viewReview;
    this.webViewBoldOptions = webViewBoldOptions;
    this.writeReview = writeReview;
  }

  @NonNull
  public static ActivityProductDetailNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with it false, root only supplies
    // layout parameters for the top view and the caller adds the tree itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and flag and returns the binding
    // built for it; the type argument fixes the return type, so the layout must map to this class.
    return ViewDataBinding.<ActivityProductDetailNewDesignBinding>inflateInternal(inflater, R.layout.activity_product_detail_new_design, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout attributes on the layout's top view have no parent to
    // apply to until the caller places the tree somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailNewDesignBinding>inflateInternal(inflater, R.layout.activity_product_detail_new_design, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere; the view passed in must be the root of this layout.
   */
  public static ActivityProductDetailNewDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailNewDesignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for the view, and the result is
    // cast to this type.
    return (ActivityProductDetailNewDesignBinding)bind(component, view, R.layout.activity_product_detail_new_design);
  }
}
