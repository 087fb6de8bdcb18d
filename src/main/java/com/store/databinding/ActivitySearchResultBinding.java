/*
 * Gives typed access to the search result screen's layout: a message view, a list and the nested
 * toolbar binding, all filled in once by a subclass constructor. The static factories either
 * inflate R.layout.activity_search_result or attach to a view already inflated from it. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin. That twin passes the layout id to ViewDataBinding, so the
 * implementation registered for that layout builds the object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.store.R;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView noItemsFound;

  @NonNull
  public final RecyclerView searchList;

  /**
   * Holds a nested binding rather than a plain View, so the toolbar's inner views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarRegularBinding toolbar;

  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noItemsFound, RecyclerView searchList, ToolbarRegularBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItemsFound = noItemsFound;
    this.searchList = searchList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root only lends layout params unless attachToRoot is true, in
    // which case the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
