/*
 * Declares typed fields for the product detail layout and the factories that inflate or bind it
 * through activity_product_detail. Every field is a view type and none is a nested binding, so
 * each field refers straight to a widget. The protected constructor only stores the views it
 * receives, in parameter order, which is alphabetical by field name; callers must pass views in
 * that same order. Factories without a component argument fill in DataBindingUtil's default
 * component.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.smarteist.autoimageslider.SliderView;
import com.store.R;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addToCart;

  @NonNull
  public final AppCompatImageView addToFavorite;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintsReview;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView countReview;

  /**
   * A WebView, so the description is loaded as HTML or a URL rather than set as text.
   */
  @NonNull
  public final WebView description;

  @NonNull
  public final FrameLayout frameCart;

  /**
   * A SliderView from the autoimageslider library, not a platform widget.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRecentlyViewed;

  /**
   * loading and progressReview are two distinct ProgressBars with separate ids; toggling one
   * leaves the other as it is.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout productDetailLayout;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final ProgressBar progressReview;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final RatingBar rbRating;

  /**
   * rvRecent, rvReviewPdp and rvVariant each need their own layout manager and adapter from the
   * caller.
   */
  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final RecyclerView rvReviewPdp;

  @NonNull
  public final RecyclerView rvVariant;

  /**
   * A NestedScrollView, the scroll container type that takes part in CoordinatorLayout nested
   * scrolling.
   */
  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final AppCompatImageView shareProduct;

  /**
   * A Spinner needs a SpinnerAdapter before it shows any entries.
   */
  @NonNull
  public final Spinner spinnerVariant;

  @NonNull
  public final AppCompatTextView titleReview;

  @NonNull
  public final AppCompatTextView tvCartCounts;

  /**
   * Several review fields are AppCompatTextView while writeReview and countReview are plain
   * TextView. tvWriteReview and writeReview are distinct views with separate ids.
   */
  @NonNull
  public final AppCompatTextView tvViewAllReview;

  @NonNull
  public final AppCompatTextView tvWriteReview;

  @NonNull
  public final LinearLayout variantLayout;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View viewReview;

  @NonNull
  public final TextView writeReview;

  /**
   * Parameters follow alphabetical field order. A view passed in the wrong position still compiles
   * when both parameters share a type, such as the many TextViews, so this order must be kept by
   * hand.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addToCart, AppCompatImageView addToFavorite,
      AppBarLayout appBarLayout, ConstraintLayout constraintsReview,
      CoordinatorLayout coordinatorLayout, TextView countReview, WebView description,
      FrameLayout frameCart, SliderView imageSlider, AppCompatImageView ivBack,
      AppCompatImageView ivCart, LinearLayout llBottom, LinearLayout llRecentlyViewed,
      ProgressBar loading, TextView price, ConstraintLayout productDetailLayout,
      TextView productTitle, ProgressBar progressReview, LinearLayout ratingLayout,
      RatingBar rbRating, RecyclerView rvRecent, RecyclerView rvReviewPdp, RecyclerView rvVariant,
      NestedScrollView scrollView2, AppCompatImageView shareProduct, Spinner spinnerVariant,
      AppCompatTextView titleReview, AppCompatTextView tvCartCounts,
      AppCompatTextView tvViewAllReview, AppCompatTextView tvWriteReview,
      LinearLayout variantLayout, View viewReview, TextView writeReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.addToFavorite = addToFavorite;
    this.appBarLayout = appBarLayout;
    this.constraintsReview = constraintsReview;
    this.coordinatorLayout = coordinatorLayout;
    this.countReview = countReview;
    this.description = description;
    this.frameCart = frameCart;
    this.imageSlider = imageSlider;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.llBottom = llBottom;
    this.llRecentlyViewed = llRecentlyViewed;
    this.loading = loading;
    this.price = price;
    this.productDetailLayout = productDetailLayout;
    this.productTitle = productTitle;
    this.progressReview = progressReview;
    this.ratingLayout = ratingLayout;
    this.rbRating = rbRating;
    this.rvRecent = rvRecent;
    this.rvReviewPdp = rvReviewPdp;
    this.rvVariant = rvVariant;
    this.scrollView2 = scrollView2;
    this.shareProduct = shareProduct;
    this.spinnerVariant = spinnerVariant;
    this.titleReview = titleReview;
    this.tvCartCounts = tvCartCounts;
    this.tvViewAllReview = tvViewAllReview;
    this.tvWriteReview = tvWriteReview;
    this.variantLayout = variantLayout;
    this.viewReview = viewReview;
    this.writeReview = writeReview;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the view is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the root view.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_product_detail layout.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
