/*
 * Exposes the article screen's layout as typed fields: an AppBarLayout, the nested toolbar binding
 * and a WebView, all final and set once by the protected constructor. The static factories inflate
 * R.layout.activity_view_article or bind to a view already inflated from it. Each overload without
 * a component uses DataBindingUtil.getDefaultComponent() before forwarding to its deprecated twin,
 * which passes the layout id to ViewDataBinding.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.store.R;

public abstract class ActivityViewArticleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ToolbarRegularBinding toolbar;

  /**
   * Holds the view reference only; loading content and setting it up are left to callers.
   */
  @NonNull
  public final WebView webViewArticle;

  protected ActivityViewArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ToolbarRegularBinding toolbar, WebView webViewArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.webViewArticle = webViewArticle;
  }

  @NonNull
  public static ActivityViewArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root lends layout params; attachToRoot true also adds the inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewArticleBinding>inflateInternal(inflater, R.layout.activity_view_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached tree without parent layout params.
    return ViewDataBinding.<ActivityViewArticleBinding>inflateInternal(inflater, R.layout.activity_view_article, null, false, component);
  }

  public static ActivityViewArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an activity_view_article tree.
    return (ActivityViewArticleBinding)bind(component, view, R.layout.activity_view_article);
  }
}
