/*
 * Declares the data-binding base for line_item_layout, one order line with an image plus title,
 * size label, size, price and quantity text views. The subclass constructor fills the public view
 * fields from its mapped bindings array. The static inflate and bind methods all resolve to
 * ViewDataBinding's inflateInternal or bind with this layout's resource ID. The one-component-free
 * overloads pass DataBindingUtil's default component.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.R;

/**
 * Binding for line_item_layout, one line of an order: image, title, size, price and quantity.
 */
public abstract class LineItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView lblSize;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView title;

  /**
   * Called from the generated subclass, which passes the views already found by mapBindings and a
   * local field count.
   */
  protected LineItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView lblSize, TextView price, TextView quantity, TextView size,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.lblSize = lblSize;
    this.price = price;
    this.quantity = quantity;
    this.size = size;
    this.title = title;
  }

  @NonNull
  public static LineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this and the three-argument form differ only in who
    // supplies the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.line_item_layout and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<LineItemLayoutBinding>inflateInternal(inflater, R.layout.line_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LineItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the root is left detached.
    return ViewDataBinding.<LineItemLayoutBinding>inflateInternal(inflater, R.layout.line_item_layout, null, false, component);
  }

  public static LineItemLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from line_item_layout, which ViewDataBinding.bind is
    // asked to bind against.
    return (LineItemLayoutBinding)bind(component, view, R.layout.line_item_layout);
  }
}
