/*
 * Binds the layout_hextom layout, whose root is a ConstraintLayout, to its single WebView child,
 * webViewHextom. inflate creates the view without attaching it, adds it to the parent when asked,
 * then calls bind. bind searches the root's descendants for the WebView id and throws
 * NullPointerException naming the id if it is absent.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.store.R;

public final class LayoutHextomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webViewHextom;

  private LayoutHextomBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webViewHextom) {
    this.rootView = rootView;
    this.webViewHextom = webViewHextom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHextomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHextomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by hand below, so bind always receives the inflated root
    // rather than the parent. Passing attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_hextom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHextomBinding bind(@NonNull View rootView) {
    int id;
    // A missing WebView breaks out of this labelled block, skipping the return and reaching the
    // throw.
    missingId: {
      id = R.id.webViewHextom;
      WebView webViewHextom = ViewBindings.findChildViewById(rootView, id);
      if (webViewHextom == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new LayoutHextomBinding((ConstraintLayout) rootView, webViewHextom);
    }
    // Converts the id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
