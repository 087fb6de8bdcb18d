/*
 * Holds typed references to the two views of the fragment_wishlist layout, a linear layout for the
 * empty state and a recycler list. Its static factories either inflate that layout or attach to an
 * existing view of it. Overloads without a component argument use DataBindingUtil's default
 * component and delegate to the variants taking one. Those pass R.layout.fragment_wishlist to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.R;

public abstract class FragmentWishlistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyWishListLayout;

  @NonNull
  public final RecyclerView wishList;

  /**
   * Stores both references unchanged; the concrete subclass supplies them already typed, and
   * _localFieldCount is passed to ViewDataBinding.
   */
  protected FragmentWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyWishListLayout, RecyclerView wishList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyWishListLayout = emptyWishListLayout;
    this.wishList = wishList;
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new view to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<FragmentWishlistBinding>inflateInternal(inflater, R.layout.fragment_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<FragmentWishlistBinding>inflateInternal(inflater, R.layout.fragment_wishlist, null, false, component);
  }

  public static FragmentWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-type result of the inherited bind to this class for a fragment_wishlist
    // view.
    return (FragmentWishlistBinding)bind(component, view, R.layout.fragment_wishlist);
  }
}
