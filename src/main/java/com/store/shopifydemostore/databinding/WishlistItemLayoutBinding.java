/*
 * Gives typed access to the four required child views of an inflated wishlist_item_layout tree:
 * two image views and two text views under a ConstraintLayout root. The inflate overloads build
 * the tree and pass it to bind. bind resolves the IDs in a fixed order. It either builds the
 * holder or throws, naming the first ID it could not find. The references are final, so one holder
 * stays tied to one inflated tree.
 */
package com.store.shopifydemostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.store.shopifydemostore.R;

public final class WishlistItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  /**
   * Private, so instances exist only after bind found all four children.
   */
  private WishlistItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView favorite,
      @NonNull ImageView productImage, @NonNull TextView productPrice,
      @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.favorite = favorite;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the item root, not the parent. The attach
    // below is a separate, optional step.
    View root = inflater.inflate(R.layout.wishlist_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control breaks to the throw with id still set to the failing ID. For
    // example, if productPrice is missing, favorite and productImage pass and productPrice is
    // reported.
    missingId: {
      id = R.id.favorite;
      // The search covers only descendants of rootView. A root that is not a ViewGroup makes this
      // first lookup fail and reports favorite.
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups. A root of another type fails here with
      // ClassCastException instead of the missing-ID exception.
      return new WishlistItemLayoutBinding((ConstraintLayout) rootView, favorite, productImage,
          productPrice, productTitle);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
