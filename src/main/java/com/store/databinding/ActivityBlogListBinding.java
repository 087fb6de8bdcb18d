/*
 * Typed handle for the activity_blog_list layout, holding only a RecyclerView and the nested
 * toolbar binding. The static factories all pass R.layout.activity_blog_list to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the library builds the concrete
 * subclass that fills both fields.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.R;

public abstract class ActivityBlogListBinding extends ViewDataBinding {
  /**
   * RecyclerView from the layout; this binding gives it no adapter, so the caller must.
   */
  @NonNull
  public final RecyclerView rvBlog;

  /**
   * Nested binding for the included toolbar layout.
   */
  @NonNull
  public final ToolbarRegularBinding toolbar;

  /**
   * Subclasses pass the views already found in the tree, in this order, and a local field count
   * for the base class.
   */
  protected ActivityBlogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBlog, ToolbarRegularBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBlog = rvBlog;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlogListBinding>inflateInternal(inflater, R.layout.activity_blog_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached for the caller to
    // place.
    return ViewDataBinding.<ActivityBlogListBinding>inflateInternal(inflater, R.layout.activity_blog_list, null, false, component);
  }

  public static ActivityBlogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlogListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_blog_list, casting the library's result to this
    // type.
    return (ActivityBlogListBinding)bind(component, view, R.layout.activity_blog_list);
  }
}
