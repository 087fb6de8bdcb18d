/*
 * Gives typed access to toolbar_regular, whose root must be a Toolbar, together with eight child
 * views found by ID. The root is exposed twice: through getRoot and as the public toolbar field,
 * both set from the same cast of the view given to bind. The inflate overloads build the tree and
 * pass it to bind. bind checks children in a fixed order and throws with the name of the first ID
 * it cannot find.
 */
package com.store.shopifydemostore.databinding;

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

import com.store.shopifydemostore.R;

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
   * Refers to the root itself, taken by casting rather than by an ID lookup.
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
    // Inflates with no parent, so the Toolbar gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the Toolbar rather than the parent.
    // Attaching, when asked for, happens next as a separate step.
    View root = inflater.inflate(R.layout.toolbar_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRegularBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below, and id still holds the ID that failed. For
    // example, a missing ivCart lets frameCart, ivAction and ivBack pass and reports ivCart.
    missingId: {
      id = R.id.frameCart;
      // The lookup searches only below rootView. If rootView is not a ViewGroup, frameCart is the
      // first and only ID reported.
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

      // The root is cast instead of looked up because findChildViewById never matches the root
      // itself. A non-Toolbar root fails here with ClassCastException before tvCartCounts and
      // tvTitle are checked.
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
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
