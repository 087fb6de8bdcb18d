/*
 * Binds the layout_google_review layout, whose root is a LinearLayout, to its one required child,
 * reviewCarouselView. The inflate methods inflate without attaching, optionally add the view to
 * the parent, and then call bind. bind is the single place where the child is looked up, and it
 * throws if the child is absent.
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

import com.store.R;

import io.github.vejei.carouselview.CarouselView;

public final class LayoutGoogleReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarouselView reviewCarouselView;

  private LayoutGoogleReviewBinding(@NonNull LinearLayout rootView,
      @NonNull CarouselView reviewCarouselView) {
    this.rootView = rootView;
    this.reviewCarouselView = reviewCarouselView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoogleReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoogleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually afterwards, so a single bind
    // call runs on the inflated root. attachToParent true requires a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_google_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoogleReviewBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets a missing view break out past the return statement, to the code that
    // builds the exception.
    missingId: {
      id = R.id.reviewCarouselView;
      CarouselView reviewCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (reviewCarouselView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutGoogleReviewBinding((LinearLayout) rootView, reviewCarouselView);
    }
    // getResourceName turns the numeric id into a package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
