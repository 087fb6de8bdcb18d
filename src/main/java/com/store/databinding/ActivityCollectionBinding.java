/*
 * Declares the collection screen's five view fields and the static entry points for
 * activity_collection. The overloads without a component fill in DataBindingUtil's default and
 * delegate to the component-taking versions, which call inflateInternal or bind with this layout
 * id. A subclass passes the found views to the protected constructor, which fixes them in final
 * fields.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.store.R;

/**
 * The coordinatorLayout field here is also the root of the layout in the subclass, so no separate
 * root field is needed.
 */
public abstract class ActivityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView collectionList;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Views must be passed in this parameter order. A ProgressBar and a TextView cannot be swapped
   * without a type error, but two views of the same type could be.
   */
  protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView collectionList, CoordinatorLayout coordinatorLayout, ProgressBar loading,
      TextView noDataFound, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionList = collectionList;
    this.coordinatorLayout = coordinatorLayout;
    this.loading = loading;
    this.noDataFound = noDataFound;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_collection. The view is added to root only when attachToRoot is
    // true, and root may be null.
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view tree with no parent, so the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so no container layout parameters are applied.
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, null, false, component);
  }

  public static ActivityCollectionBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under activity_collection and casts it to this type.
    return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
  }
}
