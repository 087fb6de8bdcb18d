/*
 * Declares typed references to the views of the newer product detail layout, together with the
 * static entry points that produce them. The inflate overloads build the view tree from
 * R.layout.activity_product_detail_new, while bind wraps a view that is already inflated. Both
 * paths end in ViewDataBinding helpers that create the binding for that layout id, which passes
 * each view into the protected constructor to be stored in a final field. Callers then reach the
 * views only through these fields, and the class keeps no other state of its own.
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

public abstract class ActivityProductDetailNewBinding extends ViewDataBinding {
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

  /**
   * A plain WebView, while webViewBoldOptions below has the AdvancedWebView type, so calls
   * specific to AdvancedWebView must go through that field.
   */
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
  public final LinearLayout llRecentlyViewed;

  @NonNull
  public final LinearLayout llRelatedProducts;

  @NonNull
  public final LinearLayout llSizeChart;

  @NonNull
  public final LinearLayout llStockCount;

  /**
   * Unlike the other fields, this is the binding of a nested layout rather than a view, so the
   * loading views are reached through its own fields.
   */
  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final NestedScrollView nestedScrollBD;

  @NonNull
  public final TextView price;

  /**
   * ActivityProductDetailNewBindingImpl passes the root view of the layout here, taken from slot 0
   * of its bindings array.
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
  public final AppCompatTextView titleReview;

  @NonNull
  public final AppCompatTextView tvCartCounts;

  @NonNull
  public final AppCompatTextView tvStockCount;

  @NonNull
  public final AppCompatTextView tvViewAllReview;

  @NonNull
  public final AppCompatTextView tvWriteReview;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewReview;

  @NonNull
  public final AdvancedWebView webViewBoldOptions;

  @NonNull
  public final TextView writeReview;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Every other argument
   * is stored unchanged, so the argument order in the subclass call must match this list exactly.
   * A mix-up between parameters of the same type, such as the eight RecyclerView ones, still
   * compiles and casts, but it leaves views under the wrong names.
   */
  protected ActivityProductDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addToCart, AppCompatImageView addToFavorite,
      MaterialButton btnNotifyMe, CollapsingToolbarLayout collapsingToolbar,
      TextView compareAtPrice, ConstraintLayout constraintsReview, TextView countReview,
      WebView description, FrameLayout frameCart, SliderView imageSlider, AppCompatImageView ivBack,
      AppCompatImageView ivCart, AppCompatImageView ivStock, LinearLayout llBottom,
      LinearLayout llRecentlyViewed, LinearLayout llRelatedProducts, LinearLayout llSizeChart,
      LinearLayout llStockCount, LayoutLoadingBinding loading, NestedScrollView nestedScrollBD,
      TextView price, LinearLayout productDetailLayout, TextView productTitle,
      ProgressBar progressReview, LinearLayout ratingLayout, RatingBar rbRating,
      RecyclerView rvBundle, RecyclerView rvFBT, RecyclerView rvPaymentMethod,
      RecyclerView rvRecent, RecyclerView rvRelated, RecyclerView rvReviewPdp,
      RecyclerView rvVariant, RecyclerView rvVolumeDiscount, AppCompatImageView shareProduct,
      AppCompatTextView titleReview, AppCompatTextView tvCartCounts, AppCompatTextView tvStockCount,
      AppCompatTextView tvViewAllReview, AppCompatTextView tvWriteReview, View viewReview,
      AdvancedWebView webViewBoldOptions, TextView writeReview) {
    // The parent receives the component, root and field count before any field here is assigned,
    // so the view fields are still unset during that call.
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
    this.llRecentlyViewed = llRecentlyViewed;
    this.llRelatedProducts = llRelatedProducts;
    this.llSizeChart = llSizeChart;
    this.llStockCount = llStockCount;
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
    this.titleReview = titleReview;
    this.tvCartCounts = tvCartCounts;
    this.tvStockCount = tvStockCount;
    this.tvViewAllReview = tvViewAllReview;
    this.tvWriteReview = tvWriteReview;
    this.viewReview = viewReview;
    this.webViewBoldOptions = webViewBoldOptions;
    this.writeReview = writeReview;
  }

  /**
   * Uses the default component held by DataBindingUtil. As with LayoutInflater, attachToRoot true
   * adds the new tree to root, and a null root inflates it with no parent.
   */
  @NonNull
  public static ActivityProductDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding made for it, and the
    // explicit type argument gives the typed result without a cast here.
    return ViewDataBinding.<ActivityProductDetailNewBinding>inflateInternal(inflater, R.layout.activity_product_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the returned root view is not placed in any container, so the caller
    // must add it.
    return ViewDataBinding.<ActivityProductDetailNewBinding>inflateInternal(inflater, R.layout.activity_product_detail_new, null, false, component);
  }

  /**
   * For a view that already holds this layout but has no binding yet; uses the default component.
   */
  public static ActivityProductDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates with the layout id so that the binding registered for that layout is created on
    // the view; the cast relies on that registration being this class.
    return (ActivityProductDetailNewBinding)bind(component, view, R.layout.activity_product_detail_new);
  }
}
