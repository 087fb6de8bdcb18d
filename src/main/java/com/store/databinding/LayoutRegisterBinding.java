/*
 * Finds and holds the views of the layout_register sign-up form. The form has first name, last
 * name, email and password fields with their input layouts, an error label, a sign-in link, a back
 * icon, a logo and the create-account button. inflate produces the root and passes it to bind.
 * bind resolves every required child by ID and builds the binding only if none is missing.
 * Otherwise it throws with the first absent ID's resource name.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.store.R;

/**
 * Binding for layout_register, the sign-up form included in activity_login_register.
 */
public final class LayoutRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView errorRegister;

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
  public final ImageView logoRegister;

  @NonNull
  public final MaterialButton registerCreateAccount;

  @NonNull
  public final TextInputEditText registerEmail;

  @NonNull
  public final TextInputEditText registerFirstName;

  @NonNull
  public final TextInputEditText registerLastName;

  @NonNull
  public final TextInputEditText registerPassword;

  @NonNull
  public final TextView registerSignIn;

  @NonNull
  public final TextView signupText;

  private LayoutRegisterBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
      @NonNull TextView errorRegister, @NonNull TextInputLayout inputEmail,
      @NonNull TextInputLayout inputFirstName, @NonNull TextInputLayout inputLastName,
      @NonNull TextInputLayout inputPassword, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView logoRegister, @NonNull MaterialButton registerCreateAccount,
      @NonNull TextInputEditText registerEmail, @NonNull TextInputEditText registerFirstName,
      @NonNull TextInputEditText registerLastName, @NonNull TextInputEditText registerPassword,
      @NonNull TextView registerSignIn, @NonNull TextView signupText) {
    this.rootView = rootView;
    this.card = card;
    this.errorRegister = errorRegister;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputPassword = inputPassword;
    this.ivBack = ivBack;
    this.logoRegister = logoRegister;
    this.registerCreateAccount = registerCreateAccount;
    this.registerEmail = registerEmail;
    this.registerFirstName = registerFirstName;
    this.registerLastName = registerLastName;
    this.registerPassword = registerPassword;
    this.registerSignIn = registerSignIn;
    this.signupText = signupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always this layout's own top view. Attachment is
    // handled by the addView call below.
    View root = inflater.inflate(R.layout.layout_register, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the catch-all path below can report which view was absent.
    int id;
    // A missing view breaks out to the exception after this block. Falling through to the return
    // means all fifteen child lookups succeeded, in the order written.
    missingId: {
      id = R.id.card;
      // findChildViewById searches beneath rootView, so these views may be nested at any depth in
      // the form, for example inside the card.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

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

      id = R.id.logoRegister;
      ImageView logoRegister = ViewBindings.findChildViewById(rootView, id);
      if (logoRegister == null) {
        break missingId;
      }

      id = R.id.registerCreateAccount;
      MaterialButton registerCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (registerCreateAccount == null) {
        break missingId;
      }

      id = R.id.registerEmail;
      TextInputEditText registerEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerEmail == null) {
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

      id = R.id.registerPassword;
      TextInputEditText registerPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.registerSignIn;
      TextView registerSignIn = ViewBindings.findChildViewById(rootView, id);
      if (registerSignIn == null) {
        break missingId;
      }

      id = R.id.signupText;
      TextView signupText = ViewBindings.findChildViewById(rootView, id);
      if (signupText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. A layout variant with a different root type
      // fails here instead of reporting a missing view.
      return new LayoutRegisterBinding((LinearLayout) rootView, card, errorRegister, inputEmail,
          inputFirstName, inputLastName, inputPassword, ivBack, logoRegister, registerCreateAccount,
          registerEmail, registerFirstName, registerLastName, registerPassword, registerSignIn,
          signupText);
    }
    // Only the first missing ID is reported. If both registerEmail and registerPassword were
    // absent, the message would name registerEmail, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
