/*
 * Typed handle for the activity_article_list layout, exposing a RecyclerView, a no-data text view
 * and the nested toolbar binding. Every static factory names R.layout.activity_article_list and
 * goes through ViewDataBinding.inflateInternal or ViewDataBinding.bind, so the library, not this
 * class, creates the concrete subclass that fills the fields.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.R;

public abstract class ActivityArticleListBinding extends ViewDataBinding {
  /**
   * RecyclerView from the layout; no adapter is attached here, so the caller sets one up.
   */
  @NonNull
  public final RecyclerView rvArticle;

  /**
   * Binding of the included toolbar layout, through which its own views are reached.
   */
  @NonNull
  public final ToolbarRegularBinding toolbar;

  /**
   * Text view from the layout; this class never sets its text or visibility.
   */
  @NonNull
  public final TextView tvNoData;

  /**
   * Argument order is alphabetical by field and must be kept by subclasses: rvArticle, then
   * toolbar, then tvNoData.
   */
  protected ActivityArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvArticle, ToolbarRegularBinding toolbar, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvArticle = rvArticle;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleListBinding>inflateInternal(inflater, R.layout.activity_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<ActivityArticleListBinding>inflateInternal(inflater, R.layout.activity_article_list, null, false, component);
  }

  public static ActivityArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated from activity_article_list elsewhere; the library's result is cast to
    // this type.
    return (ActivityArticleListBinding)bind(component, view, R.layout.activity_article_list);
  }
}
