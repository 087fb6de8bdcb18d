/*
 * Gives typed access to the views of the item_fbt_main layout: an add-to-cart button, a
 * RecyclerView and four text views. Static factories either inflate the layout or wrap a view
 * already inflated from it. All of them pass R.layout.item_fbt_main and, when no component is
 * given, the default binding component. The fields are assigned once in the protected constructor
 * and stay fixed afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.store.R;

/**
 * The class is abstract with a protected constructor, so instances come only from the inflate and
 * bind factories below.
 */
public abstract class ItemFbtMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFBTAddToCart;

  /**
   * Only the list view is exposed here. Its adapter and layout manager are not set in this class,
   * so the caller must attach them.
   */
  @NonNull
  public final RecyclerView rvFBTDetails;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * View arguments are matched to fields by position, so a subclass must pass them in this exact
   * order.
   */
  protected ItemFbtMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFBTAddToCart, RecyclerView rvFBTDetails, AppCompatTextView tv3,
      AppCompatTextView tvDescription, AppCompatTextView tvTitle, AppCompatTextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFBTAddToCart = btnFBTAddToCart;
    this.rvFBTDetails = rvFBTDetails;
    this.tv3 = tv3;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * When attachToRoot is true and root is non-null, the new tree is added to root. Otherwise root,
   * if given, only supplies layout params.
   */
  @NonNull
  public static ItemFbtMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFbtMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component must be a DataBindingComponent or null, because the library casts it to that
    // type.
    return ViewDataBinding.<ItemFbtMainBinding>inflateInternal(inflater, R.layout.item_fbt_main, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout_ attributes are not applied, and the caller
   * must add the view to a container itself.
   */
  @NonNull
  public static ItemFbtMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFbtMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFbtMainBinding>inflateInternal(inflater, R.layout.item_fbt_main, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_fbt_main, because the layout id passed
   * below selects the binding class.
   */
  public static ItemFbtMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFbtMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the binding is resolved from this class's own layout id.
    return (ItemFbtMainBinding)bind(component, view, R.layout.item_fbt_main);
  }
}
