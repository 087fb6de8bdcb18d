/*
 * Finds and holds the views of the layout_login sign-in form: a card, email and password fields
 * with their input layouts, an error label, links, a back icon, a logo and the sign-in button. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by ID and builds the binding only when all of them exist. Otherwise it throws, naming the
 * first missing ID.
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
 * Binding for layout_login, the sign-in form included in activity_login_register.
 */
public final class LayoutLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView errorLogin;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView loginCreateAccount;

  @NonNull
  public final TextInputEditText loginEmail;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final MaterialButton loginSignIn;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ImageView logoLogin;

  private LayoutLoginBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
      @NonNull TextView errorLogin, @NonNull TextView forgotPassword,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputPassword,
      @NonNull AppCompatImageView ivBack, @NonNull TextView loginCreateAccount,
      @NonNull TextInputEditText loginEmail, @NonNull TextInputEditText loginPassword,
      @NonNull MaterialButton loginSignIn, @NonNull TextView loginText,
      @NonNull ImageView logoLogin) {
    this.rootView = rootView;
    this.card = card;
    this.errorLogin = errorLogin;
    this.forgotPassword = forgotPassword;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.ivBack = ivBack;
    this.loginCreateAccount = loginCreateAccount;
    this.loginEmail = loginEmail;
    this.loginPassword = loginPassword;
    this.loginSignIn = loginSignIn;
    this.loginText = loginText;
    this.logoLogin = logoLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout's own root and
    // not the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_login, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a failed lookup it still names the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the exception below. Reaching the
    // return means all twelve child views were found.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.errorLogin;
      TextView errorLogin = ViewBindings.findChildViewById(rootView, id);
      if (errorLogin == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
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

      id = R.id.loginCreateAccount;
      TextView loginCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginCreateAccount == null) {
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

      id = R.id.loginSignIn;
      MaterialButton loginSignIn = ViewBindings.findChildViewById(rootView, id);
      if (loginSignIn == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.logoLogin;
      ImageView logoLogin = ViewBindings.findChildViewById(rootView, id);
      if (logoLogin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Another root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new LayoutLoginBinding((LinearLayout) rootView, card, errorLogin, forgotPassword,
          inputEmail, inputPassword, ivBack, loginCreateAccount, loginEmail, loginPassword,
          loginSignIn, loginText, logoLogin);
    }
    // Converts the numeric ID into its full resource name for the message. For example, a layout
    // without loginPassword reports that entry, because the earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
