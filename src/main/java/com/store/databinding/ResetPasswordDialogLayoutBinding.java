/*
 * Binds the reset_password_dialog_layout tree: a ConstraintLayout root holding an EditText named
 * email, two label TextViews, and TextViews named cancel and reset. Both inflate overloads end in
 * bind, which resolves all five children by id before building the object. A binding therefore
 * either has every field set or is never created.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.store.R;

public final class ResetPasswordDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView lblInfo;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView reset;

  private ResetPasswordDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull EditText email, @NonNull TextView lblInfo,
      @NonNull TextView lblTitle, @NonNull TextView reset) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.email = email;
    this.lblInfo = lblInfo;
    this.lblTitle = lblTitle;
    this.reset = reset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and nothing is
    // attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset_password_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order cancel, email, lblInfo, lblTitle, reset. If both email and reset
    // are missing, the exception names email, the first one checked.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.lblInfo;
      TextView lblInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblInfo == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; a layout whose root is another
      // type would throw ClassCastException here, after all five lookups succeed.
      return new ResetPasswordDialogLayoutBinding((ConstraintLayout) rootView, cancel, email,
          lblInfo, lblTitle, reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
