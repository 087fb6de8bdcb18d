/*
 * Declares the view fields for the checkout screen and the static entry points that inflate or
 * bind activity_checkout. Each inflate overload that takes no component fills in DataBindingUtil's
 * default component and calls the overload that does. Those overloads go through inflateInternal
 * with the fixed layout id. The bind methods wrap a view that is already inflated. Subclasses
 * supply the views by passing them to the protected constructor, which stores them in final fields
 * in one step.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.store.R;

/**
 * Every field is final and set only in the constructor, so a binding always holds the views it was
 * built with.
 */
public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addAddress;

  @NonNull
  public final LinearLayout addAddressLayout;

  @NonNull
  public final TextView addSpecialNote;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton checkoutAsGuest;

  @NonNull
  public final LinearLayout checkoutAsGuestLayout;

  @NonNull
  public final LinearLayout checkoutOptionsLayout;

  @NonNull
  public final MaterialButton continuePayment;

  @NonNull
  public final TextView emailId;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView selectAddress;

  @NonNull
  public final LinearLayout selectAddressLayout;

  @NonNull
  public final LinearLayout shippingLayout;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final LinearLayout signInLayout;

  /**
   * The toolbar is held as its own binding object, one level down, not as a plain view. Its child
   * views are reached through toolbar's fields.
   */
  @NonNull
  public final ToolbarRegularBinding toolbar;

  @NonNull
  public final TextView totalItems;

  /**
   * Arguments arrive in this fixed order. A subclass must pass each view in the matching position,
   * because swapping two views of the same type, such as two LinearLayouts, compiles but wires the
   * wrong view to the field.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addAddress, LinearLayout addAddressLayout, TextView addSpecialNote,
      TextView amount, LinearLayout bottomLayout, MaterialButton checkoutAsGuest,
      LinearLayout checkoutAsGuestLayout, LinearLayout checkoutOptionsLayout,
      MaterialButton continuePayment, TextView emailId, LinearLayout emailLayout, TextView note,
      TextView selectAddress, LinearLayout selectAddressLayout, LinearLayout shippingLayout,
      TextView signIn, LinearLayout signInLayout, ToolbarRegularBinding toolbar,
      TextView totalItems) {
    // The count of observable fields the binding may watch goes to the base class first, before
    // any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddress = addAddress;
    this.addAddressLayout = addAddressLayout;
    this.addSpecialNote = addSpecialNote;
    this.amount = amount;
    this.bottomLayout = bottomLayout;
    this.checkoutAsGuest = checkoutAsGuest;
    this.checkoutAsGuestLayout = checkoutAsGuestLayout;
    this.checkoutOptionsLayout = checkoutOptionsLayout;
    this.continuePayment = continuePayment;
    this.emailId = emailId;
    this.emailLayout = emailLayout;
    this.note = note;
    this.selectAddress = selectAddress;
    this.selectAddressLayout = selectAddressLayout;
    this.shippingLayout = shippingLayout;
    this.signIn = signIn;
    this.signInLayout = signInLayout;
    this.toolbar = toolbar;
    this.totalItems = totalItems;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, set through DataBindingUtil if any, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_checkout into root when attachToRoot is true. Otherwise root only
    // supplies layout parameters, and it may be null.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is built detached and must be added to a window or container
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  public static ActivityCheckoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under layout activity_checkout and casts it to this
    // type.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
