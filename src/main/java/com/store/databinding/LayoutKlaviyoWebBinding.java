/*
 * Binds the layout_klaviyo_web layout, whose root is a ConstraintLayout, to its one WebView child,
 * webView. inflate inflates the layout detached, optionally adds it to the parent, and hands the
 * root to bind. bind resolves the child by id and fails with a NullPointerException naming the id
 * when it cannot be found.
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

public final class LayoutKlaviyoWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  private LayoutKlaviyoWebBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKlaviyoWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKlaviyoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens below so the returned
    // binding always wraps the inflated root. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_klaviyo_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKlaviyoWebBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block is how a missing child reaches the exception code after
    // it.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; other root types throw ClassCastException.
      return new LayoutKlaviyoWebBinding((ConstraintLayout) rootView, webView);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
