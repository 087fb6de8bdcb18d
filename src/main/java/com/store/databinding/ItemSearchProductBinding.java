/*
 * Exposes the image, name, price and vendor views of the item_search_product layout as typed final
 * fields. The static inflate overloads create a new tree from that layout, and the bind overloads
 * wrap a tree that is already inflated. The overloads without a component argument use
 * DataBindingUtil's default component and forward to the ones that take one explicitly. Because
 * the class is abstract and has a protected constructor, instances come only from these factories.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.store.R;

public abstract class ItemSearchProductBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvVendor;

  /**
   * The caller passes the four views in this order: image, name, price, vendor. Each one is stored
   * in its matching field.
   */
  protected ItemSearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivProduct, AppCompatTextView tvName, AppCompatTextView tvPrice,
      AppCompatTextView tvVendor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvVendor = tvVendor;
  }

  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag works as in LayoutInflater. If it is true, the new view is added to root. If
    // it is false, root only shapes the layout parameters.
    return ViewDataBinding.<ItemSearchProductBinding>inflateInternal(inflater, R.layout.item_search_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemSearchProductBinding>inflateInternal(inflater, R.layout.item_search_product, null, false, component);
  }

  public static ItemSearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view. The cast relies on that view having been inflated from
    // item_search_product.
    return (ItemSearchProductBinding)bind(component, view, R.layout.item_search_product);
  }
}
