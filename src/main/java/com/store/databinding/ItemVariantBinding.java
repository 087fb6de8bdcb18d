/*
 * Gives typed access to the chip group and title text view of the item_variant layout. The static
 * inflate overloads create a new view tree from that layout, and the bind overloads wrap one that
 * is already inflated. The overloads without a component argument forward with DataBindingUtil's
 * default component. Instances come only through these factories, because the class is abstract
 * and its constructor is protected.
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

import com.google.android.material.chip.ChipGroup;
import com.store.R;

public abstract class ItemVariantBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup groupVariant;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the chip group and title in final fields and passes the rest to ViewDataBinding.
   */
  protected ItemVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup groupVariant, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupVariant = groupVariant;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemVariantBinding>inflateInternal(inflater, R.layout.item_variant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach.
    return ViewDataBinding.<ItemVariantBinding>inflateInternal(inflater, R.layout.item_variant, null, false, component);
  }

  public static ItemVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_variant.
    return (ItemVariantBinding)bind(component, view, R.layout.item_variant);
  }
}
