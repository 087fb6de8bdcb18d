/*
 * Declares the abstract data binding for the profile screen, exposing its views as typed fields.
 * Every static inflate and bind overload ends in a ViewDataBinding call that carries the profile
 * layout id. Overloads without a component argument fill in DataBindingUtil's default component.
 * The concrete subclass, ActivityMyProfileBindingImpl, supplies the views through the protected
 * constructor.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.store.R;

/**
 * Abstract, so callers get an instance only from the static factories, which return the concrete
 * subclass.
 */
public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView addressImg;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ConstraintLayout myAddress;

  @NonNull
  public final ConstraintLayout myOrder;

  @NonNull
  public final TextView order;

  @NonNull
  public final ImageView orderImg;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  /**
   * _localFieldCount is the number of observed fields the superclass tracks; the subclass passes 0
   * because this layout observes none.
   */
  protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView addressImg, AppBarLayout appBarLayout2,
      Button btnChangePassword, Button btnEditProfile, Button btnLogout,
      ConstraintLayout container, ProgressBar loader, ConstraintLayout myAddress,
      ConstraintLayout myOrder, TextView order, ImageView orderImg,
      ConstraintLayout profileLayout, Toolbar toolbar, TextView tvUserEmail, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressImg = addressImg;
    this.appBarLayout2 = appBarLayout2;
    this.btnChangePassword = btnChangePassword;
    this.btnEditProfile = btnEditProfile;
    this.btnLogout = btnLogout;
    this.container = container;
    this.loader = loader;
    this.myAddress = myAddress;
    this.myOrder = myOrder;
    this.order = order;
    this.orderImg = orderImg;
    this.profileLayout = profileLayout;
    this.toolbar = toolbar;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so most callers never deal with the deprecated overload that
    // takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view binding above, the attachToRoot flag goes straight to inflateInternal,
    // which handles attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component step as the three-argument overload, but for a layout with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is never attached to anything.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_profile, null, false, component);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited bind(Object, View, int) with the profile layout id and casts the result;
    // a view not inflated from this layout does not yield this type.
    return (ActivityMyProfileBinding)bind(component, view, R.layout.activity_my_profile);
  }
}
