/*
 * Gives typed, direct references to the views of the account details screen, so callers do not
 * look each view up by id again. inflate builds the view tree from the layout resource and passes
 * its root to bind. bind finds the fourteen required children by id, one after another, and builds
 * the binding only when all of them exist. If one is absent, it throws a NullPointerException
 * naming the first id that was not found. The private constructor sets every field once, so a
 * binding object stays tied to the tree it was made from.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.store.R;

/**
 * Plain view binding with no variables or observers, so the views hold whatever state the caller
 * puts into them.
 */
public final class ActivityMyAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final MaterialButton btnChangePassword;

  @NonNull
  public final TextView btnChangeProfile;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final ConstraintLayout changePasswordLayout;

  @NonNull
  public final MaterialButton changeProfile;

  @NonNull
  public final EditText edConfirmPassword;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edFirstName;

  @NonNull
  public final EditText edLastName;

  @NonNull
  public final EditText edNewPassword;

  @NonNull
  public final ImageView logoProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout updateProfile;

  /**
   * Private, so an instance exists only after bind has found every view and none of the arguments
   * can be null.
   */
  private ActivityMyAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull MaterialButton btnChangePassword,
      @NonNull TextView btnChangeProfile, @NonNull TextView changePassword,
      @NonNull ConstraintLayout changePasswordLayout, @NonNull MaterialButton changeProfile,
      @NonNull EditText edConfirmPassword, @NonNull EditText edEmail, @NonNull EditText edFirstName,
      @NonNull EditText edLastName, @NonNull EditText edNewPassword, @NonNull ImageView logoProfile,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout updateProfile) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.btnChangePassword = btnChangePassword;
    this.btnChangeProfile = btnChangeProfile;
    this.changePassword = changePassword;
    this.changePasswordLayout = changePasswordLayout;
    this.changeProfile = changeProfile;
    this.edConfirmPassword = edConfirmPassword;
    this.edEmail = edEmail;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edNewPassword = edNewPassword;
    this.logoProfile = logoProfile;
    this.toolbar = toolbar;
    this.updateProfile = updateProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the inflater has no container from which to
    // build the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually afterwards, because inflate with attach set to
    // true would return the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_my_account_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; a null parent here ends in a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountDetailsBinding bind(@NonNull View rootView) {
    // Returns from inside the block once every view is found; otherwise id names the missing one.
    int id;
    missingId: {
      // The lookups run in a fixed order, so if both appBarLayout2 and toolbar are missing, the
      // exception names appBarLayout2 because it is checked first.
      id = R.id.appBarLayout2;
      // The result type is taken from the local variable, so a view that has this id but a
      // different class fails with a ClassCastException rather than returning null.
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.btnChangePassword;
      MaterialButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnChangeProfile;
      TextView btnChangeProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeProfile == null) {
        break missingId;
      }

      id = R.id.changePassword;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.changePasswordLayout;
      ConstraintLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = R.id.changeProfile;
      MaterialButton changeProfile = ViewBindings.findChildViewById(rootView, id);
      if (changeProfile == null) {
        break missingId;
      }

      id = R.id.edConfirmPassword;
      EditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edEmail;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edFirstName;
      EditText edFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edFirstName == null) {
        break missingId;
      }

      id = R.id.edLastName;
      EditText edLastName = ViewBindings.findChildViewById(rootView, id);
      if (edLastName == null) {
        break missingId;
      }

      id = R.id.edNewPassword;
      EditText edNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edNewPassword == null) {
        break missingId;
      }

      id = R.id.logoProfile;
      ImageView logoProfile = ViewBindings.findChildViewById(rootView, id);
      if (logoProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateProfile;
      ConstraintLayout updateProfile = ViewBindings.findChildViewById(rootView, id);
      if (updateProfile == null) {
        break missingId;
      }

      // The cast requires the inflated layout root to be a ConstraintLayout; any other root type
      // throws here even though every child was found.
      return new ActivityMyAccountDetailsBinding((ConstraintLayout) rootView, appBarLayout2,
          btnChangePassword, btnChangeProfile, changePassword, changePasswordLayout, changeProfile,
          edConfirmPassword, edEmail, edFirstName, edLastName, edNewPassword, logoProfile, toolbar,
          updateProfile);
    }
    // Turns the numeric id left in id into its resource name, so the message says which view is
    // missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
