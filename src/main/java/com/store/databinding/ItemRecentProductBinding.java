/*
 * Gives typed access to the three views of the item_recent_product layout, an image and two text
 * views, so callers do not need to look them up by id. The static inflate overloads build a new
 * view tree from that layout, and the bind overloads wrap a view tree that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component. The class is
 * abstract and its constructor is protected, so callers get instances only through these
 * factories.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.store.R;

public abstract class ItemRecentProductBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  /**
   * Each view argument is stored as it is in a final field, and _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected ItemRecentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView productImage, TextView productPrice, TextView productTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
  }

  @NonNull
  public static ItemRecentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads
    // inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters, which suits list rows that a RecyclerView attaches itself.
    return ViewDataBinding.<ItemRecentProductBinding>inflateInternal(inflater, R.layout.item_recent_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root view has no parent and no parent-derived
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<ItemRecentProductBinding>inflateInternal(inflater, R.layout.item_recent_product, null, false, component);
  }

  public static ItemRecentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view. The cast relies on the
    // view having been inflated from item_recent_product.
    return (ItemRecentProductBinding)bind(component, view, R.layout.item_recent_product);
  }
}
