/*
 * Gives typed access to the nine id-bearing views of the item_fbt_product_details layout: a card,
 * a checkbox, an image, an overlay, two price texts inside a price row, and two other text views.
 * The static factories inflate the layout or attach to an existing tree, always with
 * R.layout.item_fbt_product_details and the default component when none is passed. The concrete
 * subclass supplies the views through the protected constructor, and none of the final fields
 * change afterwards.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.store.R;

/**
 * Instances come only from the inflate and bind factories below, because the class is abstract and
 * its constructor is protected.
 */
public abstract class ItemFbtProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardImage;

  /**
   * The checkbox is exposed directly. Any check-state listener must be attached by the caller,
   * because this class registers none.
   */
  @NonNull
  public final MaterialCheckBox cbFBT;

  @NonNull
  public final TextView compareAtPrice;

  @NonNull
  public final AppCompatImageView ivProduct;

  /**
   * This row contains productPrice and compareAtPrice, so showing or hiding it affects both prices
   * together.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvSpinner;

  @NonNull
  public final View viewOverlay;

  /**
   * Parameters follow the field order, not the slot order used by the subclass.
   * ItemFbtProductDetailsBindingImpl passes bindings[2] first for cardImage and bindings[1] second
   * for cbFBT, so the two orders must be kept matched when either changes.
   */
  protected ItemFbtProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardImage, MaterialCheckBox cbFBT,
      TextView compareAtPrice, AppCompatImageView ivProduct, LinearLayout llPrice,
      TextView productPrice, AppCompatTextView tvProductName, AppCompatTextView tvSpinner,
      View viewOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cbFBT = cbFBT;
    this.compareAtPrice = compareAtPrice;
    this.ivProduct = ivProduct;
    this.llPrice = llPrice;
    this.productPrice = productPrice;
    this.tvProductName = tvProductName;
    this.tvSpinner = tvSpinner;
    this.viewOverlay = viewOverlay;
  }

  /**
   * When attachToRoot is true and root is non-null, the new tree is added to root. Otherwise root
   * only supplies layout params.
   */
  @NonNull
  public static ItemFbtProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFbtProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component must be a DataBindingComponent or null, because the library casts it before
    // building the binding.
    return ViewDataBinding.<ItemFbtProductDetailsBinding>inflateInternal(inflater, R.layout.item_fbt_product_details, root, attachToRoot, component);
  }

  /**
   * Without a parent, the layout_ attributes on the root element are not applied, and the caller
   * must attach the view.
   */
  @NonNull
  public static ItemFbtProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFbtProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFbtProductDetailsBinding>inflateInternal(inflater, R.layout.item_fbt_product_details, null, false, component);
  }

  /**
   * The view must be the root of an item_fbt_product_details tree, because the layout id given
   * below selects the binding class.
   */
  public static ItemFbtProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFbtProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the binding class is chosen from this layout id.
    return (ItemFbtProductDetailsBinding)bind(component, view, R.layout.item_fbt_product_details);
  }
}
