/*
 * Data-binding holder for item_filter_key with a text view and two plain View fields, selectedView
 * and viewIndicator. The static inflate and bind overloads pass R.layout.item_filter_key to
 * ViewDataBinding and cast the returned binding. They use DataBindingUtil's default component
 * unless a component is supplied.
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

public abstract class ItemFilterKeyBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers can change general properties such as visibility or background
   * but not widget-specific ones.
   */
  @NonNull
  public final View selectedView;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final View viewIndicator;

  protected ItemFilterKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View selectedView, AppCompatTextView tvKey, View viewIndicator) {
    // Hands the component, root and observable field count to ViewDataBinding before storing the
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedView = selectedView;
    this.tvKey = tvKey;
    this.viewIndicator = viewIndicator;
  }

  @NonNull
  public static ItemFilterKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterKeyBinding>inflateInternal(inflater, R.layout.item_filter_key, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not turned into layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterKeyBinding>inflateInternal(inflater, R.layout.item_filter_key, null, false, component);
  }

  public static ItemFilterKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for view, cast to this type.
    return (ItemFilterKeyBinding)bind(component, view, R.layout.item_filter_key);
  }
}
