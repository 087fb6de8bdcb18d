/*
 * Gives typed access to the five AppCompat views of product_review_item_layout and creates
 * bindings for it, by inflating the layout or by binding an already inflated view. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their siblings. Those siblings
 * call ViewDataBinding.inflateInternal or bind with this layout id. The constructor stores every
 * view once and the fields are final.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.R;

/**
 * Binding for product_review_item_layout, one review in the review list.
 */
public abstract class ProductReviewItemLayoutBinding extends ViewDataBinding {
  /**
   * The four text fields and the rating bar are AppCompat widgets, so the layout must use those
   * exact types at these ids for the subclass casts to succeed.
   */
  @NonNull
  public final AppCompatTextView reviewDate;

  @NonNull
  public final AppCompatTextView reviewTittle;

  @NonNull
  public final AppCompatTextView reviewerFeedback;

  @NonNull
  public final AppCompatTextView reviewerName;

  @NonNull
  public final AppCompatRatingBar rvReview;

  /**
   * Views arrive in this parameter order, date, title, feedback, name, rating; _localFieldCount
   * sizes ViewDataBinding's table of observed fields.
   */
  protected ProductReviewItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView reviewDate, AppCompatTextView reviewTittle,
      AppCompatTextView reviewerFeedback, AppCompatTextView reviewerName,
      AppCompatRatingBar rvReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewDate = reviewDate;
    this.reviewTittle = reviewTittle;
    this.reviewerFeedback = reviewerFeedback;
    this.reviewerName = reviewerName;
    this.rvReview = rvReview;
  }

  @NonNull
  public static ProductReviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; with a null root no parent layout params
   * apply.
   */
  @NonNull
  @Deprecated
  public static ProductReviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductReviewItemLayoutBinding>inflateInternal(inflater, R.layout.product_review_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProductReviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place getRoot() in a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ProductReviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductReviewItemLayoutBinding>inflateInternal(inflater, R.layout.product_review_item_layout, null, false, component);
  }

  public static ProductReviewItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated product_review_item_layout; the returned binding is cast
   * to this type.
   */
  @Deprecated
  public static ProductReviewItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductReviewItemLayoutBinding)bind(component, view, R.layout.product_review_item_layout);
  }
}
