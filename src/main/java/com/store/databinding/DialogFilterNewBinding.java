/*
 * Holds typed, non-null fields for the views of the dialog_filter_new layout. The layout has
 * close, clear and apply controls, stock checkboxes, and a price RangeSlider with min and max
 * labels. It also has two RecyclerViews, rvKey and rvValue, and a text view shown as
 * tvFiltersNotFound. Short inflate and bind overloads use DataBindingUtil's default component and
 * forward to deprecated overloads that take it explicitly. Those hand R.layout.dialog_filter_new
 * to ViewDataBinding and cast the binding it returns. The protected constructor leaves creation to
 * a subclass that supplies the views.
 */
package com.store.databinding;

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
import com.store.R;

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
   * The thirteen views are assigned by position, so a subclass must keep this parameter order;
   * rvKey and rvValue share a type and would silently swap if reversed.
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
    // Fills in the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path for this class ends here or in the overload below, always with the
    // dialog_filter_new layout id.
    return ViewDataBinding.<DialogFilterNewBinding>inflateInternal(inflater, R.layout.dialog_filter_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<DialogFilterNewBinding>inflateInternal(inflater, R.layout.dialog_filter_new, null, false, component);
  }

  public static DialogFilterNewBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_filter_new, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning a binding of this type for dialog_filter_new.
    return (DialogFilterNewBinding)bind(component, view, R.layout.dialog_filter_new);
  }
}
