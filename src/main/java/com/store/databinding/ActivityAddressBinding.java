/*
 * Typed handle for the activity_address layout: a form of name, street, city, zip code and phone
 * text fields, each wrapped by its own TextInputLayout, plus country and state spinners, a save
 * button, a progress bar, the nested toolbar binding and the CoordinatorLayout root. The static
 * factories all pass R.layout.activity_address to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the library builds the concrete subclass that fills these fields.
 * Callers read the fields after inflation; the class holds no other state.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.store.R;

public abstract class ActivityAddressBinding extends ViewDataBinding {
  /**
   * Editable text field; the inputAddress field below is the TextInputLayout that wraps it.
   */
  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final TextInputEditText city;

  /**
   * Root of the layout, passed in from slot 0 of the binding array.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Spinner for the country choice; state below is a second spinner of the same kind.
   */
  @NonNull
  public final Spinner country;

  @NonNull
  public final TextInputEditText firstName;

  /**
   * Each input* field is the TextInputLayout wrapping the text field of the matching name, for
   * example inputZipcode around zipCode.
   */
  @NonNull
  public final TextInputLayout inputAddress;

  @NonNull
  public final TextInputLayout inputCity;

  @NonNull
  public final TextInputLayout inputFirstName;

  @NonNull
  public final TextInputLayout inputLastName;

  @NonNull
  public final TextInputLayout inputPhoneNumber;

  @NonNull
  public final TextInputLayout inputZipcode;

  @NonNull
  public final TextInputEditText lastName;

  /**
   * Progress bar in the same layout; this class never shows or hides it.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final MaterialButton saveAddress;

  @NonNull
  public final Spinner state;

  /**
   * The included toolbar layout, reached through its own binding rather than as a plain view.
   */
  @NonNull
  public final ToolbarRegularBinding toolbar;

  @NonNull
  public final TextInputEditText zipCode;

  /**
   * Parameters follow the fields in alphabetical order, not layout order, so a subclass must pass
   * each view in exactly this position; swapping two of the same type compiles but binds the wrong
   * view.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText address, TextInputEditText city, CoordinatorLayout coordinatorLayout,
      Spinner country, TextInputEditText firstName, TextInputLayout inputAddress,
      TextInputLayout inputCity, TextInputLayout inputFirstName, TextInputLayout inputLastName,
      TextInputLayout inputPhoneNumber, TextInputLayout inputZipcode, TextInputEditText lastName,
      ProgressBar loading, TextInputEditText phoneNumber, MaterialButton saveAddress,
      Spinner state, ToolbarRegularBinding toolbar, TextInputEditText zipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.city = city;
    this.coordinatorLayout = coordinatorLayout;
    this.country = country;
    this.firstName = firstName;
    this.inputAddress = inputAddress;
    this.inputCity = inputCity;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputPhoneNumber = inputPhoneNumber;
    this.inputZipcode = inputZipcode;
    this.lastName = lastName;
    this.loading = loading;
    this.phoneNumber = phoneNumber;
    this.saveAddress = saveAddress;
    this.state = state;
    this.toolbar = toolbar;
    this.zipCode = zipCode;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false; the caller attaches the root view
    // itself.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_address; the library's result is cast to this
    // type.
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
