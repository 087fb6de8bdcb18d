/*
 * Binds the views of the toolbar_regular layout, whose root is a Toolbar, to typed fields so
 * callers reach the back, action, filter and cart icons, the cart count text and the title without
 * their own lookups. Each inflate overload inflates the layout and hands the root to bind, which
 * looks each child up by id in a fixed order and builds the holder. A layout lacking any of these
 * ids fails at bind time rather than at first use.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.store.R;

public final class ToolbarRegularBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final FrameLayout frameCart;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final LinearLayout llAddAction;

  /**
   * Same object as the root view: bind takes it by casting the root rather than by an id lookup,
   * so it has no missing-id case.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCartCounts;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ToolbarRegularBinding(@NonNull Toolbar rootView, @NonNull FrameLayout frameCart,
      @NonNull AppCompatImageView ivAction, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCart, @NonNull AppCompatImageView ivFilter,
      @NonNull LinearLayout llAddAction, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvCartCounts, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.frameCart = frameCart;
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivFilter = ivFilter;
    this.llAddAction = llAddAction;
    this.toolbar = toolbar;
    this.tvCartCounts = tvCartCounts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRegularBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply to the root while
    // attaching stays with the check below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRegularBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frameCart;
      FrameLayout frameCart = ViewBindings.findChildViewById(rootView, id);
      if (frameCart == null) {
        break missingId;
      }

      id = R.id.ivAction;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llAddAction;
      LinearLayout llAddAction = ViewBindings.findChildViewById(rootView, id);
      if (llAddAction == null) {
        break missingId;
      }

      // The root view is the Toolbar itself; the cast throws ClassCastException if bind is given a
      // root of another type.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvCartCounts;
      AppCompatTextView tvCartCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCounts == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarRegularBinding((Toolbar) rootView, frameCart, ivAction, ivBack, ivCart,
          ivFilter, llAddAction, toolbar, tvCartCounts, tvTitle);
    }
    // Reached only by a break, with id holding the first failed lookup; for example, a layout
    // lacking ivCart stops there, and the message carries that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
