/*
 * Wraps the promotional_snackbar layout. inflate builds the view tree and hands its root to bind.
 * bind looks up the close icon, the order icon and the message text by id and stores them in final
 * fields next to the LinearLayout root. Callers reach the widgets through these fields and the
 * whole tree through getRoot.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.store.R;

public final class PromotionalSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView ivOrder;

  @NonNull
  public final AppCompatTextView tvMessage;

  private PromotionalSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView ivOrder,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivOrder = ivOrder;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionalSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionalSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to build
    // the root's layout params, and the addView below does the attaching. Passing true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.promotional_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionalSnackbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      AppCompatImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new PromotionalSnackbarBinding((LinearLayout) rootView, btnClose, ivOrder, tvMessage);
    }
    // Reached only after a break, so id still holds the last id tried. For example, it holds
    // R.id.ivOrder when btnClose was found but ivOrder was not, and getResourceName turns that
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
