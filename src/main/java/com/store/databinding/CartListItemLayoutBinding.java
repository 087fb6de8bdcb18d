/*
 * Abstract data-binding holder for the cart list item layout, exposing twelve of its child views
 * as final fields that the constructor sets once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in the inherited bind, always with
 * R.layout.cart_list_item_layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass such as CartListItemLayoutBindingImpl
 * maps the views and calls the protected constructor.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.store.R;

public abstract class CartListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView currencyCode;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBoldOptions;

  @NonNull
  public final TextView variant;

  @NonNull
  public final TextView variantType;

  protected CartListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currencyCode, ShapeableImageView image, LinearLayout itemLayout, ImageView ivDelete,
      ImageView minus, ImageView plus, TextView price, TextView quantity, TextView title,
      TextView tvBoldOptions, TextView variant, TextView variantType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyCode = currencyCode;
    this.image = image;
    this.itemLayout = itemLayout;
    this.ivDelete = ivDelete;
    this.minus = minus;
    this.plus = plus;
    this.price = price;
    this.quantity = quantity;
    this.title = title;
    this.tvBoldOptions = tvBoldOptions;
    this.variant = variant;
    this.variantType = variantType;
  }

  @NonNull
  public static CartListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component; when attachToRoot is true the inflated item is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cart_list_item_layout and returns its binding; the type
    // argument only fixes the static return type.
    return ViewDataBinding.<CartListItemLayoutBinding>inflateInternal(inflater, R.layout.cart_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CartListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the item detached, so it gets no layout params from a
    // parent.
    return ViewDataBinding.<CartListItemLayoutBinding>inflateInternal(inflater, R.layout.cart_list_item_layout, null, false, component);
  }

  public static CartListItemLayoutBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns a general ViewDataBinding, and the
    // cast narrows it to this layout's type.
    return (CartListItemLayoutBinding)bind(component, view, R.layout.cart_list_item_layout);
  }
}
