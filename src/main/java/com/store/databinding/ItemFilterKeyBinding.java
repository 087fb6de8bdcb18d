/*
 * Gives typed access to the three views of the item_filter_key layout: a text view and two plain
 * views. The static factories either inflate R.layout.item_filter_key or attach to a view already
 * inflated from it, using the default component when none is given. The protected constructor
 * stores each view once in a final field.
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

/**
 * The class is abstract with a protected constructor, so instances come only from the inflate and
 * bind factories below.
 */
public abstract class ItemFilterKeyBinding extends ViewDataBinding {
  /**
   * This field and viewIndicator are typed as plain View, so only base View calls such as
   * visibility or background are available without a cast.
   */
  @NonNull
  public final View selectedView;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final View viewIndicator;

  /**
   * A subclass must pass the views in this order, because they are assigned to fields by position.
   */
  protected ItemFilterKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View selectedView, AppCompatTextView tvKey, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedView = selectedView;
    this.tvKey = tvKey;
    this.viewIndicator = viewIndicator;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated tree is added to root. Otherwise
   * root only supplies layout params.
   */
  @NonNull
  public static ItemFilterKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFilterKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component must be a DataBindingComponent or null, because the library casts it to that
    // type.
    return ViewDataBinding.<ItemFilterKeyBinding>inflateInternal(inflater, R.layout.item_filter_key, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static ItemFilterKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFilterKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterKeyBinding>inflateInternal(inflater, R.layout.item_filter_key, null, false, component);
  }

  /**
   * The view must be the root of an item_filter_key tree, because the layout id below selects the
   * binding.
   */
  public static ItemFilterKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFilterKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the binding is resolved from this class's layout id.
    return (ItemFilterKeyBinding)bind(component, view, R.layout.item_filter_key);
  }
}
