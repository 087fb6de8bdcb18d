/*
 * Exposes the web checkout layout's coordinator root, loading bar, included toolbar binding and
 * web view as final fields set once by the constructor. Static factories build it either by
 * inflating R.layout.activity_web_checkout or by binding an existing view. Each overload without a
 * component fills in DataBindingUtil's default component and forwards to a deprecated overload.
 * That overload hands the layout id to ViewDataBinding, which returns the subclass for that
 * layout.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.R;

public abstract class ActivityWebCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ToolbarRegularBinding toolbar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the checkout subclass
   * passes 0.
   */
  protected ActivityWebCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ProgressBar loading, ToolbarRegularBinding toolbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.loading = loading;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebCheckoutBinding>inflateInternal(inflater, R.layout.activity_web_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityWebCheckoutBinding>inflateInternal(inflater, R.layout.activity_web_checkout, null, false, component);
  }

  public static ActivityWebCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_web_checkout layout.
    return (ActivityWebCheckoutBinding)bind(component, view, R.layout.activity_web_checkout);
  }
}
