/*
 * Gives typed access to the image_banner_layout layout, whose root is a LinearLayout holding one
 * required ShapeableImageView. The inflate overloads both end in bind. bind finds the image by id
 * and wraps it, or throws naming the missing view.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.store.R;

public final class ImageBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageBanner;

  private ImageBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageBanner) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters and attaches manually below; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.image_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still set to the lookup that failed.
    missingId: {
      id = R.id.imageBanner;
      ShapeableImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type fails this cast.
      return new ImageBannerLayoutBinding((LinearLayout) rootView, imageBanner);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
