/*
 * Gives typed access to the three views of the item_fbt_product layout: a product image, a text
 * view and a plain overlay view. Every static factory ends in inflateInternal or bind with
 * R.layout.item_fbt_product and the default component when none is supplied. The protected
 * constructor stores the views once, and the fields are final.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.R;

public abstract class ItemFbtProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final TextView tvPlus;

  /**
   * This field is typed as a plain View, so only base View operations are available on it without
   * a cast.
   */
  @NonNull
  public final View viewOverlay;

  /**
   * Arguments are matched to fields by position, so a subclass must pass the views in this order.
   */
  protected ItemFbtProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivProduct, TextView tvPlus, View viewOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvPlus = tvPlus;
    this.viewOverlay = viewOverlay;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated tree is added to root. When it is
   * false, root only provides layout params.
   */
  @NonNull
  public static ItemFbtProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFbtProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component must be a DataBindingComponent, because the library casts it to that
    // type.
    return ViewDataBinding.<ItemFbtProductBinding>inflateInternal(inflater, R.layout.item_fbt_product, root, attachToRoot, component);
  }

  /**
   * No parent is used here, so the caller must place the returned root view in a container.
   */
  @NonNull
  public static ItemFbtProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFbtProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFbtProductBinding>inflateInternal(inflater, R.layout.item_fbt_product, null, false, component);
  }

  /**
   * The view must come from item_fbt_product inflation, because the layout id below decides which
   * binding is built.
   */
  public static ItemFbtProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFbtProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the lookup is keyed by this class's layout id.
    return (ItemFbtProductBinding)bind(component, view, R.layout.item_fbt_product);
  }
}
