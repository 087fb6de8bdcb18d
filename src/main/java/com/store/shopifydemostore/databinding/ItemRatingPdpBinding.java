/*
 * Abstract data binding for one review entry, exposing reviewer name, review title, feedback and
 * date text views plus a rating bar. Every inflate overload resolves to inflateInternal with
 * item_rating_pdp, and every bind overload resolves to the inherited bind with that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The five view fields
 * are final and are assigned once in the protected constructor, in the order its parameters list
 * them.
 */
package com.store.shopifydemostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.shopifydemostore.R;

public abstract class ItemRatingPdpBinding extends ViewDataBinding {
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

  protected ItemRatingPdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView reviewDate, AppCompatTextView reviewTittle,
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
  public static ItemRatingPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot keeps its meaning, adding the row to root
    // when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRatingPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRatingPdpBinding>inflateInternal(inflater, R.layout.item_rating_pdp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRatingPdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRatingPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false here, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<ItemRatingPdpBinding>inflateInternal(inflater, R.layout.item_rating_pdp, null, false, component);
  }

  public static ItemRatingPdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRatingPdpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the result to this type.
    return (ItemRatingPdpBinding)bind(component, view, R.layout.item_rating_pdp);
  }
}
