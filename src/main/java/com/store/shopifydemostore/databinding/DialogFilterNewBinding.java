/*
 * Declares typed references to the thirteen views of dialog_filter_new. They are two stock
 * checkboxes, a price range slider with min and max labels, two RecyclerViews, close, clear and
 * apply controls, two section layouts and a not-found label. A concrete subclass passes the mapped
 * views through the protected constructor. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_filter_new, using DataBindingUtil's
 * default component when none is supplied.
 */
package com.store.shopifydemostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import com.store.shopifydemostore.R;

public abstract class DialogFilterNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbInStock;

  @NonNull
  public final MaterialCheckBox cbOutOfStock;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llAvailability;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView rvKey;

  @NonNull
  public final RecyclerView rvValue;

  @NonNull
  public final RangeSlider sliderPrice;

  @NonNull
  public final MaterialTextView tvApply;

  @NonNull
  public final MaterialTextView tvClear;

  @NonNull
  public final AppCompatTextView tvFiltersNotFound;

  @NonNull
  public final AppCompatTextView tvMaxPrice;

  @NonNull
  public final AppCompatTextView tvMinPrice;

  /**
   * Parameters arrive in alphabetical field order, from cbInStock first to tvMinPrice last, so a
   * subclass must pass its casts in exactly this order. _localFieldCount is forwarded unchanged.
   */
  protected DialogFilterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbInStock, MaterialCheckBox cbOutOfStock, AppCompatImageView ivClose,
      LinearLayout llAvailability, LinearLayout llPrice, RecyclerView rvKey, RecyclerView rvValue,
      RangeSlider sliderPrice, MaterialTextView tvApply, MaterialTextView tvClear,
      AppCompatTextView tvFiltersNotFound, AppCompatTextView tvMaxPrice,
      AppCompatTextView tvMinPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbInStock = cbInStock;
    this.cbOutOfStock = cbOutOfStock;
    this.ivClose = ivClose;
    this.llAvailability = llAvailability;
    this.llPrice = llPrice;
    this.rvKey = rvKey;
    this.rvValue = rvValue;
    this.sliderPrice = sliderPrice;
    this.tvApply = tvApply;
    this.tvClear = tvClear;
    this.tvFiltersNotFound = tvFiltersNotFound;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
  }

  @NonNull
  public static DialogFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result depends on what DataBindingUtil
    // currently holds as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated view. Otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<DialogFilterNewBinding>inflateInternal(inflater, R.layout.dialog_filter_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no parent and takes no layout parameters from
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFilterNewBinding>inflateInternal(inflater, R.layout.dialog_filter_new, null, false, component);
  }

  public static DialogFilterNewBinding bind(@NonNull View view) {
    // Reuses a view inflated elsewhere rather than inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_filter_new, since the layout id picks the
    // binding class returned.
    return (DialogFilterNewBinding)bind(component, view, R.layout.dialog_filter_new);
  }
}
