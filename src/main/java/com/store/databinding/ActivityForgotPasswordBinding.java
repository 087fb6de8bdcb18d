/*
 * Declares the forgot-password screen's seven view fields and the static entry points for
 * activity_forgot_password. The overloads without a component fill in DataBindingUtil's default
 * component before calling the component-taking versions, which call inflateInternal or bind with
 * this layout id. Subclasses pass the views to the protected constructor, which fixes them in
 * final fields.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.store.R;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnForgotPassword;

  /**
   * The text field itself. inputEmail holds the TextInputLayout around it, so text is read here
   * and error or hint display is managed there.
   */
  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextView gotoLogin;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivForgotPassword;

  @NonNull
  public final TextView tvForgotPasswordTitle;

  /**
   * Arguments come in this fixed order. ivBack and ivForgotPassword share a type, so swapping them
   * compiles but wires each field to the other image.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnForgotPassword, TextInputEditText edtEmail,
      TextView gotoLogin, TextInputLayout inputEmail, AppCompatImageView ivBack,
      AppCompatImageView ivForgotPassword, TextView tvForgotPasswordTitle) {
    // The base class gets the observable field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPassword = btnForgotPassword;
    this.edtEmail = edtEmail;
    this.gotoLogin = gotoLogin;
    this.inputEmail = inputEmail;
    this.ivBack = ivBack;
    this.ivForgotPassword = ivForgotPassword;
    this.tvForgotPasswordTitle = tvForgotPasswordTitle;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_forgot_password, adding it to root only when attachToRoot is
    // true. root may be null.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree has no parent until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no container layout parameters apply.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under activity_forgot_password and casts it to this type.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
