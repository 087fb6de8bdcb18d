/*
 * Gives typed access to three views of the item_sub_variant layout: a plain View named ivNA, the
 * root ConstraintLayout held as mainLayout, and a value text view. The inflate overloads create
 * the tree and the bind overloads wrap an existing one. Overloads without a component use
 * DataBindingUtil's default component. The concrete subclass declares no variables, so code that
 * uses this binding sets the views directly through these fields.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.store.R;

public abstract class ItemSubVariantBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivNA;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialTextView tvValue;

  /**
   * Views arrive in this order: ivNA, mainLayout, tvValue. The subclass fills them from bindings
   * indexes 2, 0 and 1.
   */
  protected ItemSubVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivNA, ConstraintLayout mainLayout, MaterialTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNA = ivNA;
    this.mainLayout = mainLayout;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemSubVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the row is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSubVariantBinding>inflateInternal(inflater, R.layout.item_sub_variant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemSubVariantBinding>inflateInternal(inflater, R.layout.item_sub_variant, null, false, component);
  }

  public static ItemSubVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_sub_variant.
    return (ItemSubVariantBinding)bind(component, view, R.layout.item_sub_variant);
  }
}
