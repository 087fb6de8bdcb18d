/*
 * Wraps the item_volume_variant layout, which exposes a single text view, tvSpinner. Static
 * factories either inflate the layout through ViewDataBinding.inflateInternal or attach to an
 * existing view through ViewDataBinding.bind. Overloads without a component fall back to
 * DataBindingUtil's default component.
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

public abstract class ItemVolumeVariantBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSpinner;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its
   * observable-field tracking.
   */
  protected ItemVolumeVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSpinner = tvSpinner;
  }

  @NonNull
  public static ItemVolumeVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view becomes a child of root. Otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVolumeVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVolumeVariantBinding>inflateInternal(inflater, R.layout.item_volume_variant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVolumeVariantBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view, which the caller must add to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVolumeVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated view keeps no parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemVolumeVariantBinding>inflateInternal(inflater, R.layout.item_volume_variant, null, false, component);
  }

  public static ItemVolumeVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVolumeVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view from item_volume_variant; any other layout's binding fails this
    // cast.
    return (ItemVolumeVariantBinding)bind(component, view, R.layout.item_volume_variant);
  }
}
