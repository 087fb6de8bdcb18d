/*
 * Data-binding holder for item_blog with one text view, tvTitle. The static inflate and bind
 * overloads hand the layout id to ViewDataBinding and take DataBindingUtil's default component
 * unless one is given.
 */
package com.store.shopifydemostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.shopifydemostore.R;

public abstract class ItemBlogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    // _bindingComponent is the component chosen by the inflate or bind overload that led here, and
    // it may be null.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlogBinding>inflateInternal(inflater, R.layout.item_blog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and leaves the view
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBlogBinding>inflateInternal(inflater, R.layout.item_blog, null, false, component);
  }

  public static ItemBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for item_blog, and the cast narrows it to this
    // type.
    return (ItemBlogBinding)bind(component, view, R.layout.item_blog);
  }
}
