/*
 * Holds final references to the three parts of the review web view layout: a progress indicator, a
 * WebView, and an included toolbar reached through its own ToolbarRegularBinding. The inflate
 * methods build the tree from R.layout.activity_review_web_view through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a tree already inflated. The forms
 * without a component pass DataBindingUtil's default one to the deprecated forms that do the work.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.R;

public abstract class ActivityReviewWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * Included toolbar wrapped in its own binding.
   */
  @NonNull
  public final ToolbarRegularBinding toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Arguments are stored once as given, in field-name order, so a subclass must pass them in that
   * order.
   */
  protected ActivityReviewWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressIndicator, ToolbarRegularBinding toolbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityReviewWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent of the new tree or only supplies layout
    // parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewWebViewBinding>inflateInternal(inflater, R.layout.activity_review_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root to a parent or window itself.
    return ViewDataBinding.<ActivityReviewWebViewBinding>inflateInternal(inflater, R.layout.activity_review_web_view, null, false, component);
  }

  public static ActivityReviewWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view; the result is cast
    // to this type.
    return (ActivityReviewWebViewBinding)bind(component, view, R.layout.activity_review_web_view);
  }
}
