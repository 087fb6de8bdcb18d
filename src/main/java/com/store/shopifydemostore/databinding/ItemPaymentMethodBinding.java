/*
 * Abstract data binding for a payment method row whose only exposed view is an AppCompatImageView
 * logo. All static entry points funnel into ViewDataBinding.inflateInternal or bind with
 * item_payment_method, supplying DataBindingUtil.getDefaultComponent() when no component is
 * passed. The returned instance sets the logo field through the protected constructor.
 */
package com.store.shopifydemostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.shopifydemostore.R;

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSocialLogo;

  protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSocialLogo) {
    // No bindable variable is declared here, so this type carries views only and no data field of
    // its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSocialLogo = ivSocialLogo;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, null, false, component);
  }

  public static ItemPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited bind; the view must come from item_payment_method.
    return (ItemPaymentMethodBinding)bind(component, view, R.layout.item_payment_method);
  }
}
