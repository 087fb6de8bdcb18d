/*
 * Declares the data-binding type for search_item_layout, which holds a review count text, a
 * product image, price and title texts, and a RatingBar. Unlike the other bindings here, it
 * extends ViewDataBinding and is abstract. Every factory therefore delegates to ViewDataBinding,
 * which inflates or binds the layout and returns an instance of some subclass. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated variants.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.R;

public abstract class SearchItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView countReview;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final RatingBar rbReting;

  /**
   * The first three arguments go unchanged to ViewDataBinding's constructor; the five widgets are
   * stored as given for direct access by callers.
   */
  protected SearchItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countReview, ImageView productImage, TextView productPrice, TextView productTitle,
      RatingBar rbReting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countReview = countReview;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.rbReting = rbReting;
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemLayoutBinding>inflateInternal(inflater, R.layout.search_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchItemLayoutBinding>inflateInternal(inflater, R.layout.search_item_layout, null, false, component);
  }

  public static SearchItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view, and the cast narrows
    // its general return type to this class.
    return (SearchItemLayoutBinding)bind(component, view, R.layout.search_item_layout);
  }
}
