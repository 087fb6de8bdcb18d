/*
 * Abstract data binding for a review row that exposes an image, a rating bar and two text views as
 * final fields. All inflate overloads end in ViewDataBinding.inflateInternal with the
 * item_google_review layout, and both bind overloads end in the inherited bind with that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * instance that is returned fills the fields through the protected constructor.
 */
package com.store.shopifydemostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.shopifydemostore.R;

public abstract class ItemGoogleReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final AppCompatTextView tvReviewComment;

  @NonNull
  public final AppCompatTextView tvUserName;

  protected ItemGoogleReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, AppCompatRatingBar rating, AppCompatTextView tvReviewComment,
      AppCompatTextView tvUserName) {
    // The local field count goes unchanged to ViewDataBinding; this class adds no bindable
    // variables of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rating = rating;
    this.tvReviewComment = tvReviewComment;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemGoogleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoogleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so with attachToRoot true the row is added to root
    // as it inflates.
    return ViewDataBinding.<ItemGoogleReviewBinding>inflateInternal(inflater, R.layout.item_google_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoogleReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoogleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root to a container itself.
    return ViewDataBinding.<ItemGoogleReviewBinding>inflateInternal(inflater, R.layout.item_google_review, null, false, component);
  }

  public static ItemGoogleReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoogleReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this on a view already inflated from item_google_review; the result is cast to this
    // type.
    return (ItemGoogleReviewBinding)bind(component, view, R.layout.item_google_review);
  }
}
