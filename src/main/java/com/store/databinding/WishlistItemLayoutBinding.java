/*
 * Binds the wishlist_item_layout views to typed fields: a ConstraintLayout root with a favorite
 * icon, a product image, and product price and title texts. inflate inflates the layout
 * unattached, adds it to the parent if asked, and hands the root to bind. bind looks each child up
 * by id in field order and throws on the first one missing, so a holder exists only when all four
 * views are present.
 */
package com.store.databinding;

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

import com.store.R;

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

  private WishlistItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favorite, @NonNull ImageView productImage,
      @NonNull TextView productPrice, @NonNull TextView productTitle) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without adding
    // it; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wishlist_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.favorite;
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

      // The root is cast rather than looked up, so bind must receive this layout's
      // ConstraintLayout root, or it throws ClassCastException.
      return new WishlistItemLayoutBinding((ConstraintLayout) rootView, favorite, productImage,
          productPrice, productTitle);
    }
    // Reached only by a break, so id is the first missing view; for example, it is productPrice
    // when favorite and productImage were found but the price view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
