/*
 * Gives typed access to the fourteen required child views of an inflated temp_layout tree, whose
 * root must be a FrameLayout. These are text views, four TextInputLayout wrappers, four
 * TextInputEditText fields, two images, a LinearLayout and a MaterialButton. The inflate overloads
 * create the tree and hand it to bind. bind resolves every ID in declaration order and stops at
 * the first miss with an exception naming that ID. Once built, the holder never changes its
 * references; getRoot returns the same FrameLayout each time.
 */
package com.store.shopifydemostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.store.shopifydemostore.R;

public final class TempLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorRegister;

  /**
   * The four TextInputLayout fields and the four TextInputEditText fields are each looked up by
   * their own ID. bind does not check that any edit text sits inside a particular layout.
   */
  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputFirstName;

  @NonNull
  public final TextInputLayout inputLastName;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextInputEditText loginEmail;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final ImageView logoLogin;

  @NonNull
  public final MaterialButton registerCreateAccount;

  @NonNull
  public final TextInputEditText registerFirstName;

  @NonNull
  public final TextInputEditText registerLastName;

  @NonNull
  public final TextView registerSignIn;

  /**
   * Private, so the only way to get an instance is through bind, after every one of the fourteen
   * lookups succeeded.
   */
  private TempLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView errorRegister,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputFirstName,
      @NonNull TextInputLayout inputLastName, @NonNull TextInputLayout inputPassword,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout linearLayout,
      @NonNull TextInputEditText loginEmail, @NonNull TextInputEditText loginPassword,
      @NonNull ImageView logoLogin, @NonNull MaterialButton registerCreateAccount,
      @NonNull TextInputEditText registerFirstName, @NonNull TextInputEditText registerLastName,
      @NonNull TextView registerSignIn) {
    this.rootView = rootView;
    this.errorRegister = errorRegister;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputPassword = inputPassword;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.loginEmail = loginEmail;
    this.loginPassword = loginPassword;
    this.logoLogin = logoLogin;
    this.registerCreateAccount = registerCreateAccount;
    this.registerFirstName = registerFirstName;
    this.registerLastName = registerLastName;
    this.registerSignIn = registerSignIn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the temp_layout root. The optional
    // attach below then adds that same root, keeping bind's input the same either way.
    View root = inflater.inflate(R.layout.temp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break the variable still holds the failing
    // ID. For example, if loginPassword is absent, the nine IDs before it pass and the message
    // names loginPassword.
    missingId: {
      id = R.id.errorRegister;
      // The search covers only descendants of rootView. A root that is not a ViewGroup makes this
      // first lookup return null, so errorRegister is reported.
      TextView errorRegister = ViewBindings.findChildViewById(rootView, id);
      if (errorRegister == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputFirstName;
      TextInputLayout inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.inputLastName;
      TextInputLayout inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      TextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // This LinearLayout is a descendant found by its own ID, not the root, which is the
      // FrameLayout.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loginEmail;
      TextInputEditText loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.loginPassword;
      TextInputEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.logoLogin;
      ImageView logoLogin = ViewBindings.findChildViewById(rootView, id);
      if (logoLogin == null) {
        break missingId;
      }

      id = R.id.registerCreateAccount;
      MaterialButton registerCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (registerCreateAccount == null) {
        break missingId;
      }

      id = R.id.registerFirstName;
      TextInputEditText registerFirstName = ViewBindings.findChildViewById(rootView, id);
      if (registerFirstName == null) {
        break missingId;
      }

      id = R.id.registerLastName;
      TextInputEditText registerLastName = ViewBindings.findChildViewById(rootView, id);
      if (registerLastName == null) {
        break missingId;
      }

      id = R.id.registerSignIn;
      TextView registerSignIn = ViewBindings.findChildViewById(rootView, id);
      if (registerSignIn == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all children were found. A root of another type
      // fails here with ClassCastException rather than the missing-ID exception.
      return new TempLayoutBinding((FrameLayout) rootView, errorRegister, inputEmail, inputFirstName,
          inputLastName, inputPassword, ivBack, linearLayout, loginEmail, loginPassword, logoLogin,
          registerCreateAccount, registerFirstName, registerLastName, registerSignIn);
    }
    // Converts the failing numeric ID to its resource name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
