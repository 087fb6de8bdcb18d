/*
 * Holds a LinearLayout-rooted slider item with an ImageView, a title TextView and a plain View
 * named overlay. The inflate overloads inflate the layout without attaching it, add the root to
 * the parent only when asked, and pass it to bind. bind fetches collectionImage, collectionTitle
 * and overlay in that order and stops at the first null, jumping to one shared throw that reports
 * that view's resource name.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.store.R;

public final class CollectionSliderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectionImage;

  @NonNull
  public final TextView collectionTitle;

  @NonNull
  public final View overlay;

  private CollectionSliderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectionImage, @NonNull TextView collectionTitle,
      @NonNull View overlay) {
    this.rootView = rootView;
    this.collectionImage = collectionImage;
    this.collectionTitle = collectionTitle;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root. When attachToParent is
    // true the root is added afterwards, so bind still receives the item rather than the parent.
    View root = inflater.inflate(R.layout.collection_slider_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionSliderItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // For example, if collectionImage and collectionTitle are present but overlay is absent, id is
    // R.id.overlay at the break, and the exception names that id.
    missingId: {
      id = R.id.collectionImage;
      ImageView collectionImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionImage == null) {
        break missingId;
      }

      id = R.id.collectionTitle;
      TextView collectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitle == null) {
        break missingId;
      }

      id = R.id.overlay;
      // overlay is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new CollectionSliderItemLayoutBinding((LinearLayout) rootView, collectionImage,
          collectionTitle, overlay);
    }
    // Only the break paths reach this line, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
