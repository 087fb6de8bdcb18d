/*
 * Exposes the account screen's views as typed fields: the user card, the rows for orders,
 * addresses, password change and account deletion, the login and edit-profile buttons, and the
 * divider views. It also holds three bindable values, email, name and a logged-in flag, that drive
 * the screen's text. The setters are abstract, so a subclass stores each value and schedules the
 * view update, while the getters here simply read the stored fields. Static inflate and bind
 * methods create instances for fragment_account by delegating to the overloads that take a
 * component.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.store.R;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEditProfile;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialCardView cardUser;

  @NonNull
  public final ConstraintLayout clLoggedInDetails;

  @NonNull
  public final ImageView ivMyOrder;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llMyAddress;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final AppCompatTextView tvMyOrder;

  @NonNull
  public final AppCompatTextView tvUserEmail;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * The backing fields are protected so that subclass setters can write them, and each one stays
   * null until its setter runs.
   */
  @Bindable
  protected String mEmail;

  /**
   * This value is boxed so it can stay null; how a null flag is shown is decided by the subclass.
   */
  @Bindable
  protected Boolean mIsLoggedIn;

  @Bindable
  protected String mName;

  /**
   * Takes the seventeen views in alphabetical field order. A subclass must pass them in exactly
   * this order, because several share a type and a swap would still compile but bind the wrong
   * view.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEditProfile, MaterialButton btnLogin, MaterialCardView cardUser,
      ConstraintLayout clLoggedInDetails, ImageView ivMyOrder, LinearLayout llChangePassword,
      LinearLayout llDeleteAccount, LinearLayout llLogin, LinearLayout llMyAddress,
      LinearLayout llMyOrder, AppCompatTextView tvMyOrder, AppCompatTextView tvUserEmail,
      AppCompatTextView tvUserName, View view1, View view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditProfile = btnEditProfile;
    this.btnLogin = btnLogin;
    this.cardUser = cardUser;
    this.clLoggedInDetails = clLoggedInDetails;
    this.ivMyOrder = ivMyOrder;
    this.llChangePassword = llChangePassword;
    this.llDeleteAccount = llDeleteAccount;
    this.llLogin = llLogin;
    this.llMyAddress = llMyAddress;
    this.llMyOrder = llMyOrder;
    this.tvMyOrder = tvMyOrder;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Abstract, so the subclass decides how a new email reaches the views.
   */
  public abstract void setEmail(@Nullable String Email);

  @Nullable
  public String getEmail() {
    // Returns the last value passed to setEmail, or null if setEmail has never run.
    return mEmail;
  }

  public abstract void setIsLoggedIn(@Nullable Boolean IsLoggedIn);

  @Nullable
  public Boolean getIsLoggedIn() {
    // Returns the stored Boolean unchanged, which may be null rather than false.
    return mIsLoggedIn;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    // Returns the last name set, or null if setName has never run.
    return mName;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to the parent; otherwise the parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_account and returns the binding created for that
    // layout.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    // Uses the default component when wrapping an existing fragment_account root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by fragment_account, so the view must be that layout's root for the cast
    // to hold.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
