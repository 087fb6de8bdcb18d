/*
 * Gives typed access to the collection image and name text view of the item_search_collection
 * layout. The inflate overloads create the view tree, and the bind overloads attach a binding to a
 * tree that is already inflated. The overloads that take no component fall back to
 * DataBindingUtil's default component and forward to the overloads that do. Instances come only
 * from these static factories, because the class is abstract and its constructor is protected.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.store.R;

public abstract class ItemSearchCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCollection;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Both views are kept in final fields, so they stay bound to the same view objects for the
   * binding's whole life.
   */
  protected ItemSearchCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCollection, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSearchCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the layout, parent and attach flag stay the same as
    // in the caller's request.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply here. If attachToRoot is true, the inflated row is added to root
    // at once. If it is false, root only provides layout parameters.
    return ViewDataBinding.<ItemSearchCollectionBinding>inflateInternal(inflater, R.layout.item_search_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters from a container until
    // the caller adds it to one.
    return ViewDataBinding.<ItemSearchCollectionBinding>inflateInternal(inflater, R.layout.item_search_collection, null, false, component);
  }

  public static ItemSearchCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_search_collection, because that layout id
    // is the one passed to the library.
    return (ItemSearchCollectionBinding)bind(component, view, R.layout.item_search_collection);
  }
}
