/*
 * Declares typed references to the ten views of the filter dialog layout: a close icon, two lists,
 * a price range slider with min and max labels, an out-of-stock switch, apply and clear actions,
 * and a not-found message. Subclasses fill these final fields once in their constructor from the
 * inflated tree. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * the base bind, using R.layout.dialog_filter_new_design. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import com.store.R;

public abstract class DialogFilterNewDesignBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvKey;

  @NonNull
  public final RecyclerView rvValue;

  @NonNull
  public final RangeSlider sliderPrice;

  @NonNull
  public final SwitchCompat switchOutOfStock;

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
   * The local field count is passed through unchanged; it tells the base class how many observable
   * fields the binding watches.
   */
  protected DialogFilterNewDesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, RecyclerView rvKey, RecyclerView rvValue,
      RangeSlider sliderPrice, SwitchCompat switchOutOfStock, MaterialTextView tvApply,
      MaterialTextView tvClear, AppCompatTextView tvFiltersNotFound, AppCompatTextView tvMaxPrice,
      AppCompatTextView tvMinPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvKey = rvKey;
    this.rvValue = rvValue;
    this.sliderPrice = sliderPrice;
    this.switchOutOfStock = switchOutOfStock;
    this.tvApply = tvApply;
    this.tvClear = tvClear;
    this.tvFiltersNotFound = tvFiltersNotFound;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
  }

  @NonNull
  public static DialogFilterNewDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterNewDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogFilterNewDesignBinding>inflateInternal(inflater, R.layout.dialog_filter_new_design, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterNewDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<DialogFilterNewDesignBinding>inflateInternal(inflater, R.layout.dialog_filter_new_design, null, false, component);
  }

  public static DialogFilterNewDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterNewDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns the general ViewDataBinding type, so the result is cast to this
    // class.
    return (DialogFilterNewDesignBinding)bind(component, view, R.layout.dialog_filter_new_design);
  }
}
