/*
 * Holds typed references to the views of the fragment_collection layout: a list, a coordinator
 * root, a progress bar, an empty-state text and a swipe-refresh container. Its static factories
 * either inflate that layout or attach to a view that is already inflated. The overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the variants that
 * take one. Those pass the layout resource to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding.bind for the bind path. The class is abstract, so what callers get back is a
 * subclass instance such as FragmentCollectionBindingImpl.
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

public abstract class FragmentCollectionBinding extends ViewDataBinding {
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
   * Stores the five view references exactly as passed; the subclass supplies them already cast,
   * and _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, null, false, component);
  }

  public static FragmentCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base type, and the cast narrows it to this class for a view
    // of the fragment_collection layout.
    return (FragmentCollectionBinding)bind(component, view, R.layout.fragment_collection);
  }
}
