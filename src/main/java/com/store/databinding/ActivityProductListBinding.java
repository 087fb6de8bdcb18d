/*
 * Holds final references to the views of the product list layout. These are a coordinator root, a
 * swipe-to-refresh list, an empty-state view, and two included layouts, loading and toolbar, each
 * reached through its own binding. The inflate methods build the tree from
 * R.layout.activity_product_list through ViewDataBinding.inflateInternal, and the bind methods
 * wrap a tree already inflated. The forms without a component pass DataBindingUtil's default one
 * to the deprecated forms that do the work.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.store.R;

public abstract class ActivityProductListBinding extends ViewDataBinding {
  /**
   * The root of the layout; the subclass fills it from slot 0.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Included layout with its own binding.
   */
  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final LinearLayout noDataFound;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Included toolbar with its own binding, like loading.
   */
  @NonNull
  public final ToolbarRegularBinding toolbar;

  /**
   * Arguments follow field-name order and are stored as given; the subclass passes null for
   * loading or toolbar when their views are not found.
   */
  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, LayoutLoadingBinding loading, LinearLayout noDataFound,
      RecyclerView productList, SwipeRefreshLayout swipeRefresh, ToolbarRegularBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.loading = loading;
    this.noDataFound = noDataFound;
    this.productList = productList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent of the new tree or only supplies layout
    // parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root to a parent or window itself.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view; the result is cast
    // to this type.
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
