/*
 * Holds the data-binding views of item_article, which are one image view and two text views.
 * Inflation and binding go through the ViewDataBinding entry points with R.layout.item_article,
 * and DataBindingUtil supplies the default component when none is passed. No bindable variables
 * are declared here, so callers set the three views directly.
 */
package com.store.shopifydemostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.shopifydemostore.R;

public abstract class ItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBlog;

  @NonNull
  public final AppCompatTextView tvArticle;

  @NonNull
  public final AppCompatTextView tvPublishedDate;

  protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBlog, AppCompatTextView tvArticle, AppCompatTextView tvPublishedDate) {
    // The three views are assigned once and are final, so they stay tied to the view tree passed
    // as _root.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlog = ivBlog;
    this.tvArticle = tvArticle;
    this.tvPublishedDate = tvPublishedDate;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, so root must then be non-null;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, null, false, component);
  }

  /**
   * The default component is read at call time, so a component set later through DataBindingUtil
   * affects later binds.
   */
  public static ItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleBinding)bind(component, view, R.layout.item_article);
  }
}
