/*
 * Binds the layout_loading layout, whose root LinearLayout is itself the view exposed as loading.
 * No child lookup takes place, so bind only checks that the view is non-null and casts it. The
 * inflate overloads inflate detached, optionally add the view to a parent, then call bind.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loading;

  private LayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches manually. attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since there is no child id that could be missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and loading are the same object, so getRoot() and loading refer to one view. The
    // cast requires a LinearLayout root.
    LinearLayout loading = (LinearLayout) rootView;

    return new LayoutLoadingBinding((LinearLayout) rootView, loading);
  }
}
