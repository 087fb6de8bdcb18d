/*
 * Holds direct references to the views of a dialog layout that hosts a WebView, without data
 * binding expressions. inflate always inflates detached and then attaches by hand. bind looks up
 * the WebView by id and throws at once if the layout lacks it.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.store.R;

public final class DialogKlaviyoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which checks for the required view first.
   */
  private DialogKlaviyoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKlaviyoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKlaviyoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_klaviyo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKlaviyoBinding bind(@NonNull View rootView) {
    // The root itself serves as the main layout, so rootView and mainLayout end up as the same
    // object.
    LinearLayout mainLayout = (LinearLayout) rootView;

    int id;
    // The labeled block lets a failed lookup record its id and jump to the shared error path
    // below.
    missingId: {
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }

      return new DialogKlaviyoBinding((LinearLayout) rootView, mainLayout, webView);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
