/*
 * Abstract data-binding holder for item_edit_profile_layout. It exposes a LinearLayout bottom
 * sheet, three TextInputLayout fields with their TextInputEditText inputs, a change button, a
 * cancel text view and a nested toolbar binding. Subclasses such as
 * ItemEditProfileLayoutBindingImpl find the views and pass them to the constructor. The static
 * overloads inflate or bind through ViewDataBinding with this layout's id and take the default
 * component from DataBindingUtil.
 */
package com.store.shopifydemostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.store.shopifydemostore.R;

public abstract class ItemEditProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton changeProfile;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputEditText edFirstName;

  @NonNull
  public final TextInputEditText edLastName;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputFirstName;

  @NonNull
  public final TextInputLayout inputLastName;

  /**
   * Held as a nested binding rather than a view, so its own child views are reached through
   * toolbar.
   */
  @NonNull
  public final ToolbarRegularBinding toolbar;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Views arrive already resolved, and the subclass decides which mapped slot feeds each
   * parameter, so this parameter order must match its call.
   */
  protected ItemEditProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, MaterialButton changeProfile, TextInputEditText edEmail,
      TextInputEditText edFirstName, TextInputEditText edLastName, TextInputLayout inputEmail,
      TextInputLayout inputFirstName, TextInputLayout inputLastName, ToolbarRegularBinding toolbar,
      AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.changeProfile = changeProfile;
    this.edEmail = edEmail;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ItemEditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemEditProfileLayoutBinding>inflateInternal(inflater, R.layout.item_edit_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditProfileLayoutBinding>inflateInternal(inflater, R.layout.item_edit_profile_layout, null, false, component);
  }

  /**
   * Binds an already inflated view instead of creating one, using the default component.
   */
  public static ItemEditProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding find the binding for this layout before the cast narrows
    // it.
    return (ItemEditProfileLayoutBinding)bind(component, view, R.layout.item_edit_profile_layout);
  }
}
