/*
 * Holds typed references to seven views of the item_volume_discount_details layout and supplies
 * static factories that inflate that layout or wrap an existing view. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in
 * ViewDataBinding.bind. The shorter overloads fill in DataBindingUtil's default component. The
 * constructor is protected, so a concrete subclass must resolve the views and pass them up.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.store.R;

public abstract class ItemVolumeDiscountDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set exactly once by the constructor, from the view the subclass
   * found for the matching id.
   */
  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatRadioButton rbVolume;

  @NonNull
  public final RecyclerView rvVariantVolume;

  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvSpinner;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The concrete subclass passes 0, so no
   * observable fields are tracked.
   */
  protected ItemVolumeDiscountDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardImage, AppCompatImageView ivProduct,
      AppCompatRadioButton rbVolume, RecyclerView rvVariantVolume, AppCompatTextView tvItemCount,
      AppCompatTextView tvProductName, AppCompatTextView tvSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.ivProduct = ivProduct;
    this.rbVolume = rbVolume;
    this.rvVariantVolume = rvVariantVolume;
    this.tvItemCount = tvItemCount;
    this.tvProductName = tvProductName;
    this.tvSpinner = tvSpinner;
  }

  @NonNull
  public static ItemVolumeDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules. With attachToRoot true the new view is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVolumeDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the layout's concrete binding, created by the data binding library
    // for R.layout.item_volume_discount_details.
    return ViewDataBinding.<ItemVolumeDiscountDetailsBinding>inflateInternal(inflater, R.layout.item_volume_discount_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVolumeDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVolumeDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and attachToRoot false, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ItemVolumeDiscountDetailsBinding>inflateInternal(inflater, R.layout.item_volume_discount_details, null, false, component);
  }

  public static ItemVolumeDiscountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVolumeDiscountDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view's layout resolves to this binding type. A view from
    // another layout fails here.
    return (ItemVolumeDiscountDetailsBinding)bind(component, view, R.layout.item_volume_discount_details);
  }
}
