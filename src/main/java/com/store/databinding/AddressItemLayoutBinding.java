/*
 * Exposes the address card layout's views as final fields: the card itself, the name, address and
 * phone texts, and the checked and more images. Static inflate and bind factories create it from a
 * LayoutInflater or from an existing view. The overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads, which hand
 * R.layout.address_item_layout to ViewDataBinding to obtain the matching subclass. The fields are
 * set once and never reassigned.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.store.R;

public abstract class AddressItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final MaterialCardView cardAddress;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * The subclass supplies each view cast from its slot array. Because cardAddress is the layout
   * root, it is the same object as the binding's root view.
   */
  protected AddressItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, MaterialCardView cardAddress, ImageView checked, ImageView more,
      TextView name, TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.cardAddress = cardAddress;
    this.checked = checked;
    this.more = more;
    this.name = name;
    this.phone = phone;
  }

  @NonNull
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressItemLayoutBinding>inflateInternal(inflater, R.layout.address_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root card gets no layout params from a parent and stays
    // unattached.
    return ViewDataBinding.<AddressItemLayoutBinding>inflateInternal(inflater, R.layout.address_item_layout, null, false, component);
  }

  public static AddressItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressItemLayoutBinding)bind(component, view, R.layout.address_item_layout);
  }
}
