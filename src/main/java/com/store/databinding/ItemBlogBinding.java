/*
 * Holds a typed reference to the single title text view of the item_blog layout. Its static
 * factories either inflate the layout or attach to an existing view of it. Overloads without a
 * component use DataBindingUtil's default and delegate to the variants passing R.layout.item_blog
 * to ViewDataBinding.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.R;

public abstract class ItemBlogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Keeps the title reference supplied by the concrete subclass; the field count goes to
   * ViewDataBinding.
   */
  protected ItemBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view is added to root.
    return ViewDataBinding.<ItemBlogBinding>inflateInternal(inflater, R.layout.item_blog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached until the caller adds the view.
    return ViewDataBinding.<ItemBlogBinding>inflateInternal(inflater, R.layout.item_blog, null, false, component);
  }

  public static ItemBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-type result of the inherited bind to this class for an item_blog view.
    return (ItemBlogBinding)bind(component, view, R.layout.item_blog);
  }
}
