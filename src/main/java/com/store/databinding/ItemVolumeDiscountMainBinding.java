/*
 * Holds typed references to the seven views of the item_volume_discount_main layout: a button, a
 * ConstraintLayout, a RecyclerView and four text views. It offers static factories to create an
 * instance. The inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads end in ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The protected constructor means instances come only from
 * a concrete subclass that resolves the views first.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.store.R;

public abstract class ItemVolumeDiscountMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGrabDeal;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvFBTDetails;

  @NonNull
  public final AppCompatTextView tvCompareAtPrice;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameters after _localFieldCount are in alphabetical field order, and a subclass must
   * pass its views in that same order.
   */
  protected ItemVolumeDiscountMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGrabDeal, ConstraintLayout mainLayout,
      RecyclerView rvFBTDetails, AppCompatTextView tvCompareAtPrice, AppCompatTextView tvDescription,
      AppCompatTextView tvPrice, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGrabDeal = btnGrabDeal;
    this.mainLayout = mainLayout;
    this.rvFBTDetails = rvFBTDetails;
    this.tvCompareAtPrice = tvCompareAtPrice;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemVolumeDiscountMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVolumeDiscountMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVolumeDiscountMainBinding>inflateInternal(inflater, R.layout.item_volume_discount_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVolumeDiscountMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates without a parent, so the caller decides where getRoot() is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVolumeDiscountMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the resulting view has no layout parameters
    // from a container.
    return ViewDataBinding.<ItemVolumeDiscountMainBinding>inflateInternal(inflater, R.layout.item_volume_discount_main, null, false, component);
  }

  public static ItemVolumeDiscountMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVolumeDiscountMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view was inflated from item_volume_discount_main; a view from
    // another layout yields a different binding type.
    return (ItemVolumeDiscountMainBinding)bind(component, view, R.layout.item_volume_discount_main);
  }
}
