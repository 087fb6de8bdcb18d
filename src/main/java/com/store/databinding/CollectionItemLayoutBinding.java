/*
 * Abstract data-binding holder for the collection item layout, with three child views: description
 * text, title text and a shapeable image. All inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.collection_item_layout. When
 * no component is given, they default it to DataBindingUtil.getDefaultComponent(). A concrete
 * subclass maps the views and calls the protected constructor.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.store.R;

public abstract class CollectionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectionDescription;

  @NonNull
  public final ShapeableImageView collectionImage;

  @NonNull
  public final TextView collectionTitle;

  protected CollectionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collectionDescription, ShapeableImageView collectionImage,
      TextView collectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionDescription = collectionDescription;
    this.collectionImage = collectionImage;
    this.collectionTitle = collectionTitle;
  }

  @NonNull
  public static CollectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.collection_item_layout and returns its binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<CollectionItemLayoutBinding>inflateInternal(inflater, R.layout.collection_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the item detached, without parent layout params.
    return ViewDataBinding.<CollectionItemLayoutBinding>inflateInternal(inflater, R.layout.collection_item_layout, null, false, component);
  }

  public static CollectionItemLayoutBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind for this layout
    // id.
    return (CollectionItemLayoutBinding)bind(component, view, R.layout.collection_item_layout);
  }
}
