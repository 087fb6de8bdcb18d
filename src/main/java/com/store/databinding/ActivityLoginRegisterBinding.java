/*
 * Declares the login and register screen's fields and the static entry points for
 * activity_login_register. Two of its fields are bindings of their own, one for the register form
 * and one for the sign-in form, so their views are reached one level down. The overloads without a
 * component fill in DataBindingUtil's default component before inflating or binding with this
 * layout id. The protected constructor stores everything once in final fields.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.R;

public abstract class ActivityLoginRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A nested binding. The register form's views are reached through its own fields, not through
   * this class.
   */
  @NonNull
  public final LayoutRegisterBinding layoutRegister;

  /**
   * Also nested. It holds the LayoutLoginBinding for the sign-in part, under the name
   * layoutSignIn.
   */
  @NonNull
  public final LayoutLoginBinding layoutSignIn;

  @Nullable
  public final ProgressBar loading;

  /**
   * The two nested bindings differ in type, so swapping them is a compile error. The ProgressBar
   * may be passed as null.
   */
  protected ActivityLoginRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout,
      LayoutRegisterBinding layoutRegister, LayoutLoginBinding layoutSignIn, ProgressBar loading) {
    // The base class gets the observable field count before the fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.layoutRegister = layoutRegister;
    this.layoutSignIn = layoutSignIn;
    this.loading = loading;
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login_register, attaching it to root only when attachToRoot is
    // true. root may be null.
    return ViewDataBinding.<ActivityLoginRegisterBinding>inflateInternal(inflater, R.layout.activity_login_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no container layout parameters apply.
    return ViewDataBinding.<ActivityLoginRegisterBinding>inflateInternal(inflater, R.layout.activity_login_register, null, false, component);
  }

  public static ActivityLoginRegisterBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under activity_login_register and casts it to this type.
    return (ActivityLoginRegisterBinding)bind(component, view, R.layout.activity_login_register);
  }
}
