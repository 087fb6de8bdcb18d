/*
 * Holds typed references to the views of the item_article layout: an image view and two text
 * views, one for the article and one for its published date. Its static factories inflate the
 * layout or attach to an existing view of it. The component-free overloads fetch DataBindingUtil's
 * default component and delegate. The layout resource then goes to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.R;

public abstract class ItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBlog;

  @NonNull
  public final AppCompatTextView tvArticle;

  @NonNull
  public final AppCompatTextView tvPublishedDate;

  /**
   * Stores the three references as supplied by the concrete subclass and passes the field count to
   * ViewDataBinding.
   */
  protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBlog, AppCompatTextView tvArticle, AppCompatTextView tvPublishedDate) {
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

  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only if attachToRoot is true; otherwise root is used for layout
    // parameters alone.
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root view where needed.
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, null, false, component);
  }

  public static ItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-type result of the inherited bind to this class for a view inflated from
    // item_article.
    return (ItemArticleBinding)bind(component, view, R.layout.item_article);
  }
}
