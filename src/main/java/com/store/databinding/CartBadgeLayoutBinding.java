/*
 * Wraps the cart badge layout, whose root is a FrameLayout, and exposes its one TextView as a
 * field. Both inflate overloads inflate the layout without attaching it, add it to the parent only
 * on request, then pass the root to bind. bind looks up the child and builds the holder, and it is
 * the only caller of the private constructor.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.store.R;

public final class CartBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badgeCount;

  private CartBadgeLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView badgeCount) {
    this.rootView = rootView;
    this.badgeCount = badgeCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind receives the badge view even when it is added to the parent on the next lines.
    View root = inflater.inflate(R.layout.cart_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartBadgeLayoutBinding bind(@NonNull View rootView) {
    // If the badgeCount child is missing, a NullPointerException naming its resource id is thrown
    // here, so a layout that drops or renames the view fails at bind time.
    TextView badgeCount = ViewBindings.findChildViewById(rootView, R.id.badgeCount);
    if (badgeCount == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.badgeCount);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a FrameLayout; any other root type throws
    // ClassCastException.
    return new CartBadgeLayoutBinding((FrameLayout) rootView, badgeCount);
  }
}
