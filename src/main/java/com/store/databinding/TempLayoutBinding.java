/*
 * Binds the temp_layout tree, a FrameLayout root with fourteen required children: four
 * TextInputLayout containers, four TextInputEditText fields, a MaterialButton, two TextViews, two
 * image views and an inner LinearLayout. inflate only creates the views, and bind resolves each
 * child by id. bind either returns a binding with all fourteen fields set or throws at the first
 * id it cannot find. getRoot returns the FrameLayout so callers can install the whole tree at
 * once.
 */
package com.store.databinding;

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
import com.store.R;

public final class TempLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorRegister;

  /**
   * TextInputLayout is the Material container around an edit field. These four references are
   * separate views from the TextInputEditText fields below, which are looked up by their own ids.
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

  /**
   * Only this inner LinearLayout itself is exposed. Any of its children that carry ids are reached
   * through their own fields, because each lookup searches the whole tree under the root.
   */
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
   * Fourteen widget parameters follow the root, several of the same type, so their order must
   * match the call at the end of bind exactly.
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
    // With a null parent and no attaching, the FrameLayout root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the FrameLayout itself, which bind
    // needs. Attaching is then done by addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.temp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks follow the field order. For example, if ivBack and registerSignIn are both absent,
    // the message names ivBack, because it is tried sixth and registerSignIn last.
    missingId: {
      id = R.id.errorRegister;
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

      // The cast requires the root of temp_layout to be a FrameLayout; otherwise
      // ClassCastException is thrown here instead of the missing-view exception.
      return new TempLayoutBinding((FrameLayout) rootView, errorRegister, inputEmail, inputFirstName,
          inputLastName, inputPassword, ivBack, linearLayout, loginEmail, loginPassword, logoLogin,
          registerCreateAccount, registerFirstName, registerLastName, registerSignIn);
    }
    // id holds whichever lookup just failed. The NullPointerException makes a layout mismatch fail
    // at bind time, not at the first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
