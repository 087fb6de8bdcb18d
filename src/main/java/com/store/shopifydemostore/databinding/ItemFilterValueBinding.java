/*
 * Data-binding holder for item_filter_value that exposes its checkbox and a bindable FilterData
 * item. Callers inflate or bind through the static overloads and then pass a FilterData to
 * setItem, which a subclass implements. getItem reads back the value held in mItem.
 */
package com.store.shopifydemostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.shopifydemostore.R;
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
   * Abstract, so the concrete subclass decides how the item is stored and when views update.
   */
  public abstract void setItem(@Nullable FilterData item);

  @Nullable
  public FilterData getItem() {
    // Returns whatever was last stored in mItem, or null if nothing has been stored.
    return mItem;
  }

  @NonNull
  public static ItemFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true, because the inflated tree is added to it.
    return ViewDataBinding.<ItemFilterValueBinding>inflateInternal(inflater, R.layout.item_filter_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterValueBinding>inflateInternal(inflater, R.layout.item_filter_value, null, false, component);
  }

  public static ItemFilterValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's binding for this layout id to ItemFilterValueBinding.
    return (ItemFilterValueBinding)bind(component, view, R.layout.item_filter_value);
  }
}
