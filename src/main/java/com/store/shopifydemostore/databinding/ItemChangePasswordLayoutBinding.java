/*
 * Binds the item_change_password_layout tree, rooted in a LinearLayout, to typed references. These
 * cover two password fields with their wrapper layouts, a button, an image, a cancel text view and
 * a nested toolbar binding. inflate always inflates without attaching, optionally adds the root to
 * parent afterwards, and then calls bind. bind looks up each required child by id in a fixed
 * order, stops at the first one missing and throws naming it, and otherwise builds the holder.
 */
package com.store.shopifydemostore.databinding;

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
import com.store.shopifydemostore.R;

public final class ItemChangePasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnChangePassword;

  /**
   * bind sets this from the root view itself, so it is the same object as rootView and getRoot().
   */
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
    // parent is only used here for layout params because attaching is done by hand below. An
    // attachToParent of true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_change_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangePasswordLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing required view.
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it names the view that failed. For
      // example, a missing edNewPassword leaves id at R.id.edNewPassword, and the message gives
      // its resource name.
      id = R.id.btnChangePassword;
      MaterialButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      // The bottom sheet is the root itself, so no lookup is done and it can never be reported
      // missing. The cast throws ClassCastException if the root is not a LinearLayout.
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
      // The toolbar is fetched as a plain View because it is wrapped in its own
      // ToolbarRegularBinding rather than stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar is found, before tvCancel is checked.
      ToolbarRegularBinding binding_toolbar = ToolbarRegularBinding.bind(toolbar);

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ItemChangePasswordLayoutBinding((LinearLayout) rootView, btnChangePassword,
          changPasswordBottomSheet, edConfirmPassword, edConfirmPasswordLayout, edNewPassword,
          edNewPasswordLayout, ivChangePassword, binding_toolbar, tvCancel);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
