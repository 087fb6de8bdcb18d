/*
 * Abstract data binding for a row with a ShapeableImageView and a name text view, both held as
 * final fields. Inflate overloads resolve to inflateInternal with item_search_collection, and bind
 * overloads resolve to the inherited bind with that layout. The component defaults to
 * DataBindingUtil.getDefaultComponent() where the caller omits it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.store.shopifydemostore.R;

public abstract class ItemSearchCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCollection;

  @NonNull
  public final AppCompatTextView tvName;

  protected ItemSearchCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCollection, AppCompatTextView tvName) {
    // The fields are final, so each binding keeps the same two views for its whole lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSearchCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchCollectionBinding>inflateInternal(inflater, R.layout.item_search_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a free-standing root view.
    return ViewDataBinding.<ItemSearchCollectionBinding>inflateInternal(inflater, R.layout.item_search_collection, null, false, component);
  }

  public static ItemSearchCollectionBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_search_collection.
    return (ItemSearchCollectionBinding)bind(component, view, R.layout.item_search_collection);
  }
}
