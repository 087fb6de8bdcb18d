/*
 * Abstract data binding for a product tile with a ShapeableImageView image and two TextViews for
 * title and price. Static inflate overloads reach ViewDataBinding.inflateInternal with
 * item_recent_product, and bind overloads reach the inherited bind with the same layout. Overloads
 * without a component use the default one. The three view fields are final and are set once by the
 * protected constructor.
 */
package com.store.shopifydemostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.store.shopifydemostore.R;

public abstract class ItemRecentProductBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  protected ItemRecentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView productImage, TextView productPrice, TextView productTitle) {
    // Nothing here is @Bindable, so passing the count to the superclass is the only binding setup
    // this class does.
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
  }

  @NonNull
  public static ItemRecentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentProductBinding>inflateInternal(inflater, R.layout.item_recent_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called by the one-argument inflate, so that form also yields a detached view.
    return ViewDataBinding.<ItemRecentProductBinding>inflateInternal(inflater, R.layout.item_recent_product, null, false, component);
  }

  public static ItemRecentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_recent_product; the cast assumes that layout.
    return (ItemRecentProductBinding)bind(component, view, R.layout.item_recent_product);
  }
}
