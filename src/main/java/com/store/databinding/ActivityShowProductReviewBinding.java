/*
 * Gives typed access to the product review screen's layout: product image, name text, rating bar,
 * several other text views, a progress bar, a review list and the nested toolbar binding. All ten
 * references are final and are set once by the protected constructor that a subclass calls. Static
 * factories inflate R.layout.activity_show_product_review or bind to an existing view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * variants, which hand the layout id to ViewDataBinding.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.R;

public abstract class ActivityShowProductReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyRatings;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RatingBar productReview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvShowReview;

  @NonNull
  public final ToolbarRegularBinding toolbar;

  @NonNull
  public final TextView tvProductRate;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvTotalUser;

  /**
   * Parameters follow the fields in alphabetical order, not the slot order used when mapping, so
   * callers must match the types position by position.
   */
  protected ActivityShowProductReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyRatings, AppCompatImageView productImage,
      TextView productName, RatingBar productReview, ProgressBar progressBar,
      RecyclerView rvShowReview, ToolbarRegularBinding toolbar, TextView tvProductRate,
      TextView tvReview, TextView tvTotalUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRatings = emptyRatings;
    this.productImage = productImage;
    this.productName = productName;
    this.productReview = productReview;
    this.progressBar = progressBar;
    this.rvShowReview = rvShowReview;
    this.toolbar = toolbar;
    this.tvProductRate = tvProductRate;
    this.tvReview = tvReview;
    this.tvTotalUser = tvTotalUser;
  }

  @NonNull
  public static ActivityShowProductReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowProductReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates against root's layout params; attachToRoot decides whether the new tree is also
    // added to root.
    return ViewDataBinding.<ActivityShowProductReviewBinding>inflateInternal(inflater, R.layout.activity_show_product_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowProductReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached tree that has no parent layout params.
    return ViewDataBinding.<ActivityShowProductReviewBinding>inflateInternal(inflater, R.layout.activity_show_product_review, null, false, component);
  }

  public static ActivityShowProductReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowProductReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_show_product_review tree.
    return (ActivityShowProductReviewBinding)bind(component, view, R.layout.activity_show_product_review);
  }
}
