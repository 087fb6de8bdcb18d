/*
 * Abstract data-binding holder for a filter dialog layout, exposing its views as final fields.
 * These are two checkboxes, two chip groups with their titles, input text and selected-item text,
 * a range slider with separate min and max price text, and several text and image controls. The
 * protected constructor stores the twenty-one views that a concrete subclass hands in. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.dialog_filter, using DataBindingUtil.getDefaultComponent() when no component is passed.
 * This class sits in its own package and imports that package's R, so the layout id comes from
 * there.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import com.store.shopifydemostore.R;

public abstract class DialogFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbInStock;

  @NonNull
  public final MaterialCheckBox cbOutOfStock;

  /**
   * groupProductType and groupVendor are ChipGroup containers; this class only exposes them and
   * adds no chips.
   */
  @NonNull
  public final ChipGroup groupProductType;

  @NonNull
  public final ChipGroup groupVendor;

  @NonNull
  public final MaterialTextView inputProductType;

  @NonNull
  public final MaterialTextView inputVendor;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * llAvailable and llPrice are LinearLayouts, while llProductType and llVendor below are
   * ConstraintLayouts despite the shared prefix; code that uses these fields must follow the
   * declared types.
   */
  @NonNull
  public final LinearLayout llAvailable;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ConstraintLayout llProductType;

  @NonNull
  public final ConstraintLayout llVendor;

  /**
   * The RangeSlider and the tvMinPrice and tvMaxPrice text views are separate fields; nothing in
   * this class keeps them in step.
   */
  @NonNull
  public final RangeSlider sliderPrice;

  @NonNull
  public final MaterialTextView titlePType;

  @NonNull
  public final MaterialTextView titleVendor;

  @NonNull
  public final MaterialTextView tvApply;

  @NonNull
  public final MaterialTextView tvClear;

  @NonNull
  public final MaterialTextView tvInterestArea;

  @NonNull
  public final AppCompatTextView tvMaxPrice;

  @NonNull
  public final AppCompatTextView tvMinPrice;

  @NonNull
  public final MaterialTextView tvSelectedProductTypes;

  @NonNull
  public final MaterialTextView tvSelectedVendors;

  /**
   * Parameter order must match the order in which the concrete subclass passes its mapped views.
   * Many neighbouring parameters share a type, such as tvApply and tvClear, so a reorder compiles
   * but swaps views.
   */
  protected DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbInStock, MaterialCheckBox cbOutOfStock, ChipGroup groupProductType,
      ChipGroup groupVendor, MaterialTextView inputProductType, MaterialTextView inputVendor,
      AppCompatImageView ivClose, LinearLayout llAvailable, LinearLayout llPrice,
      ConstraintLayout llProductType, ConstraintLayout llVendor, RangeSlider sliderPrice,
      MaterialTextView titlePType, MaterialTextView titleVendor, MaterialTextView tvApply,
      MaterialTextView tvClear, MaterialTextView tvInterestArea, AppCompatTextView tvMaxPrice,
      AppCompatTextView tvMinPrice, MaterialTextView tvSelectedProductTypes,
      MaterialTextView tvSelectedVendors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbInStock = cbInStock;
    this.cbOutOfStock = cbOutOfStock;
    this.groupProductType = groupProductType;
    this.groupVendor = groupVendor;
    this.inputProductType = inputProductType;
    this.inputVendor = inputVendor;
    this.ivClose = ivClose;
    this.llAvailable = llAvailable;
    this.llPrice = llPrice;
    this.llProductType = llProductType;
    this.llVendor = llVendor;
    this.sliderPrice = sliderPrice;
    this.titlePType = titlePType;
    this.titleVendor = titleVendor;
    this.tvApply = tvApply;
    this.tvClear = tvClear;
    this.tvInterestArea = tvInterestArea;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvSelectedProductTypes = tvSelectedProductTypes;
    this.tvSelectedVendors = tvSelectedVendors;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component; when attachToRoot is true the dialog view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_filter and returns its binding; the type argument
    // only fixes the return type.
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the dialog content detached, with no layout params from a
    // parent.
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, null, false, component);
  }

  public static DialogFilterBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind for
    // R.layout.dialog_filter.
    return (DialogFilterBinding)bind(component, view, R.layout.dialog_filter);
  }
}
