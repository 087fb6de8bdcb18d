/*
 * Typed handle for the activity_cart layout. It exposes two RecyclerViews, two MaterialButtons,
 * three LinearLayout groups, a ConstraintLayout section with its SwitchCompat and price text, a
 * ProgressBar, an image view, two summary text views and the nested toolbar binding. The static
 * factories all pass R.layout.activity_cart to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, so the library creates the concrete subclass that fills these fields, and
 * callers then drive every view themselves, since nothing in this class sets text, visibility or
 * adapters.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.store.R;

public abstract class ActivityCartBinding extends ViewDataBinding {
  /**
   * Text view from the layout; its content is set by the caller.
   */
  @NonNull
  public final TextView amount;

  /**
   * LinearLayout group; showing or hiding it against footerLayout and cartItems is left to the
   * caller.
   */
  @NonNull
  public final LinearLayout cartEmptyLayout;

  /**
   * One of two RecyclerViews in the layout; rvBundle below is the other, and each needs its own
   * adapter from the caller.
   */
  @NonNull
  public final RecyclerView cartItems;

  @NonNull
  public final MaterialButton checkOut;

  /**
   * ConstraintLayout section whose switch and price text are exposed separately as
   * switchProtection and tvInsurancePrice.
   */
  @NonNull
  public final ConstraintLayout constraintRouteProtection;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout llFreeShipping;

  /**
   * ProgressBar from the layout; its progress value is set by the caller, not here.
   */
  @NonNull
  public final ProgressBar progressFreeShipping;

  @NonNull
  public final RecyclerView rvBundle;

  /**
   * AppCompatImageView from the layout, held here without any listener.
   */
  @NonNull
  public final AppCompatImageView shopPay;

  @NonNull
  public final MaterialButton startShopping;

  @NonNull
  public final SwitchCompat switchProtection;

  /**
   * Binding of the included toolbar layout, through which its views are reached.
   */
  @NonNull
  public final ToolbarRegularBinding toolbar;

  @NonNull
  public final TextView totalItems;

  @NonNull
  public final TextView tvInsurancePrice;

  /**
   * Fifteen views follow the fields in alphabetical order; a subclass must pass each in its exact
   * position, since several share a type and a swap would compile yet bind the wrong view.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, LinearLayout cartEmptyLayout, RecyclerView cartItems,
      MaterialButton checkOut, ConstraintLayout constraintRouteProtection,
      LinearLayout footerLayout, LinearLayout llFreeShipping, ProgressBar progressFreeShipping,
      RecyclerView rvBundle, AppCompatImageView shopPay, MaterialButton startShopping,
      SwitchCompat switchProtection, ToolbarRegularBinding toolbar, TextView totalItems,
      TextView tvInsurancePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.cartEmptyLayout = cartEmptyLayout;
    this.cartItems = cartItems;
    this.checkOut = checkOut;
    this.constraintRouteProtection = constraintRouteProtection;
    this.footerLayout = footerLayout;
    this.llFreeShipping = llFreeShipping;
    this.progressFreeShipping = progressFreeShipping;
    this.rvBundle = rvBundle;
    this.shopPay = shopPay;
    this.startShopping = startShopping;
    this.switchProtection = switchProtection;
    this.toolbar = toolbar;
    this.totalItems = totalItems;
    this.tvInsurancePrice = tvInsurancePrice;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached for the caller to
    // attach.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_cart; the library's result is cast to this type.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
