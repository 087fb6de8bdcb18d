/*
 * Binds a checkbox row from item_filter_value to a FilterData item. It holds the checkbox view
 * plus a bindable item field that a subclass updates through setItem. The static factories inflate
 * the layout or attach to an existing tree, always with R.layout.item_filter_value and the default
 * component when none is passed. Callers set the item after getting the binding, and getItem
 * returns whatever was last stored.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.R;
import com.store.shopifydemostore.data_models.FilterData;

public abstract class ItemFilterValueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbValue;

  @Bindable
  protected FilterData mItem;

  protected ItemFilterValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbValue = cbValue;
  }

  /**
   * This is abstract here, so storing the item and scheduling a rebind happen in the concrete
   * subclass.
   */
  public abstract void setItem(@Nullable FilterData item);

  /**
   * This returns the stored field directly, so the result is null before any setItem call.
   */
  @Nullable
  public FilterData getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true and root is non-null, the new tree is added to root. Otherwise root
   * only supplies layout params. The item stays unset until setItem is called.
   */
  @NonNull
  public static ItemFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component must be a DataBindingComponent or null, because the library casts it before
    // binding.
    return ViewDataBinding.<ItemFilterValueBinding>inflateInternal(inflater, R.layout.item_filter_value, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view to a container.
   */
  @NonNull
  public static ItemFilterValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterValueBinding>inflateInternal(inflater, R.layout.item_filter_value, null, false, component);
  }

  /**
   * The view must be the root of an item_filter_value tree, because the layout id below selects
   * the binding class.
   */
  public static ItemFilterValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFilterValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the binding is looked up by this class's own layout id.
    return (ItemFilterValueBinding)bind(component, view, R.layout.item_filter_value);
  }
}
