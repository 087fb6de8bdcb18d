/*
 * Gives typed access to the item_change_password_layout layout: two password inputs with their
 * wrapper layouts, a confirm button, a cancel text, an image and an included toolbar. Both inflate
 * overloads funnel into bind. bind looks up each required child in a fixed order, wraps the
 * toolbar in its own binding, and builds the object only when every lookup succeeds. The first
 * missing child ends the lookups and raises an exception naming that id. The root LinearLayout is
 * exposed both through getRoot and as changPasswordBottomSheet.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.store.R;

public final class ItemChangePasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnChangePassword;

  @NonNull
  public final LinearLayout changPasswordBottomSheet;

  @NonNull
  public final TextInputEditText edConfirmPassword;

  @NonNull
  public final TextInputLayout edConfirmPasswordLayout;

  @NonNull
  public final TextInputEditText edNewPassword;

  @NonNull
  public final TextInputLayout edNewPasswordLayout;

  @NonNull
  public final AppCompatImageView ivChangePassword;

  /**
   * A nested binding for the included toolbar layout rather than a plain view, so its own children
   * are reached through it.
   */
  @NonNull
  public final ToolbarRegularBinding toolbar;

  @NonNull
  public final AppCompatTextView tvCancel;

  private ItemChangePasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnChangePassword, @NonNull LinearLayout changPasswordBottomSheet,
      @NonNull TextInputEditText edConfirmPassword,
      @NonNull TextInputLayout edConfirmPasswordLayout, @NonNull TextInputEditText edNewPassword,
      @NonNull TextInputLayout edNewPasswordLayout, @NonNull AppCompatImageView ivChangePassword,
      @NonNull ToolbarRegularBinding toolbar, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.changPasswordBottomSheet = changPasswordBottomSheet;
    this.edConfirmPassword = edConfirmPassword;
    this.edConfirmPasswordLayout = edConfirmPasswordLayout;
    this.edNewPassword = edNewPassword;
    this.edNewPasswordLayout = edNewPasswordLayout;
    this.ivChangePassword = ivChangePassword;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_change_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangePasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.btnChangePassword;
      MaterialButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      // The bottom-sheet reference is the root itself, so this step needs no lookup and cannot
      // fail.
      LinearLayout changPasswordBottomSheet = (LinearLayout) rootView;

      id = R.id.edConfirmPassword;
      TextInputEditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edConfirmPasswordLayout;
      TextInputLayout edConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.edNewPassword;
      TextInputEditText edNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edNewPassword == null) {
        break missingId;
      }

      id = R.id.edNewPasswordLayout;
      TextInputLayout edNewPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (edNewPasswordLayout == null) {
        break missingId;
      }

      id = R.id.ivChangePassword;
      AppCompatImageView ivChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View, then wrapped by ToolbarRegularBinding.bind before
      // the next lookup.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarRegularBinding binding_toolbar = ToolbarRegularBinding.bind(toolbar);

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as changPasswordBottomSheet, so both
      // fields point to the same LinearLayout.
      return new ItemChangePasswordLayoutBinding((LinearLayout) rootView, btnChangePassword,
          changPasswordBottomSheet, edConfirmPassword, edConfirmPasswordLayout, edNewPassword,
          edNewPasswordLayout, ivChangePassword, binding_toolbar, tvCancel);
    }
    // id holds the last id tried; for example, if edNewPassword is absent, the lookups stop there
    // and the message names edNewPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
