/*
 * Abstract data binding for a section that pairs a title MaterialTextView with a RecyclerView,
 * both held as final fields set once in the constructor. Each static inflate goes to
 * inflateInternal with item_main_variant, and each bind goes to the inherited bind with that same
 * layout. The default component is used when the caller gives none.
 */
package com.store.shopifydemostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.store.shopifydemostore.R;

public abstract class ItemMainVariantBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final MaterialTextView tvTitle;

  protected ItemMainVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMain, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMain = rvMain;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMainVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form only adds the default component; inflation happens in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainVariantBinding>inflateInternal(inflater, R.layout.item_main_variant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainVariantBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: this forwards to the component overload, which passes a null parent and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainVariantBinding>inflateInternal(inflater, R.layout.item_main_variant, null, false, component);
  }

  public static ItemMainVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is cast to this type, so the view has to come from item_main_variant.
    return (ItemMainVariantBinding)bind(component, view, R.layout.item_main_variant);
  }
}
