/*
 * Binds the rotating_image_slider_layout tree, whose ConstraintLayout root holds one SliderView
 * from the com.smarteist.autoimageslider library, exposed as imageSlider. inflate creates the
 * views, and bind finds the slider by id, throwing if it is absent.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smarteist.autoimageslider.SliderView;
import com.store.R;

public final class RotatingImageSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SliderView imageSlider;

  private RotatingImageSliderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SliderView imageSlider) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotatingImageSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotatingImageSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false and attaches afterwards with addView. This way bind always receives
    // the inflated root itself, not the parent that LayoutInflater.inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.rotating_image_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotatingImageSliderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      // With a single required child, the id reported by the exception below can only be
      // R.id.imageSlider.
      return new RotatingImageSliderLayoutBinding((ConstraintLayout) rootView, imageSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
