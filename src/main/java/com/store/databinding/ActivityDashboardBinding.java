/*
 * Declares the dashboard screen's twelve view fields, from the drawer and navigation views to the
 * cart count text, and the static entry points for activity_dashboard. The overloads without a
 * component fill in DataBindingUtil's default component. The others inflate through
 * inflateInternal or wrap an existing view through bind, always with this layout id. A subclass
 * supplies the views once through the protected constructor, which stores them in final fields.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.store.R;

/**
 * The drawer field doubles as the layout's root view in the subclass.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout frameCart;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final NavigationView navigation;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatImageView toolbarLogo;

  /**
   * A TextView that sits apart from frameCart. Both are separate slots, so each can be changed on
   * its own.
   */
  @NonNull
  public final TextView tvCartCounts;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Positions matter: the four AppCompatImageView parameters (ivMenu, ivProfile, ivSearch,
   * toolbarLogo) share a type. Passing two of them swapped compiles but attaches the wrong view to
   * each field.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, DrawerLayout drawer, FrameLayout frameCart,
      AppCompatImageView ivMenu, AppCompatImageView ivProfile, AppCompatImageView ivSearch,
      NavigationView navigation, SearchView searchView, AppCompatImageView toolbarLogo,
      TextView tvCartCounts, TextView tvTitle, ViewPager viewPager) {
    // The observable field count goes to the base class before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.drawer = drawer;
    this.frameCart = frameCart;
    this.ivMenu = ivMenu;
    this.ivProfile = ivProfile;
    this.ivSearch = ivSearch;
    this.navigation = navigation;
    this.searchView = searchView;
    this.toolbarLogo = toolbarLogo;
    this.tvCartCounts = tvCartCounts;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_dashboard, attaching it to root only if attachToRoot is true.
    // root may be null.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no container layout parameters are applied to the root.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under activity_dashboard, cast to this type.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
