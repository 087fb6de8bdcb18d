/*
 * Exposes the wish list layout's toolbar, list, empty-state layout and home button as final fields
 * assigned once in the constructor. Callers build it through the static inflate and bind
 * factories. The overloads without a component pass DataBindingUtil's default component to
 * deprecated overloads, which hand R.layout.activity_wish_list to ViewDataBinding to create the
 * matching subclass. Here the toolbar is a plain Toolbar view, not an included layout's binding.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.store.R;

public abstract class ActivityWishListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat emptyWishListLayout;

  @NonNull
  public final MaterialButton home;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView wishList;

  /**
   * The subclass passes cast array slots in this parameter order, so any reordering of the
   * parameters must be mirrored in its super call.
   */
  protected ActivityWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat emptyWishListLayout, MaterialButton home, Toolbar toolbar,
      RecyclerView wishList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyWishListLayout = emptyWishListLayout;
    this.home = home;
    this.toolbar = toolbar;
    this.wishList = wishList;
  }

  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: root supplies the layout params, and
    // attachToRoot adds the inflated view to it.
    return ViewDataBinding.<ActivityWishListBinding>inflateInternal(inflater, R.layout.activity_wish_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWishListBinding>inflateInternal(inflater, R.layout.activity_wish_list, null, false, component);
  }

  public static ActivityWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWishListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWishListBinding)bind(component, view, R.layout.activity_wish_list);
  }
}
