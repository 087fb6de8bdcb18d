/*
 * Binds the sort_dialog_layout tree: a LinearLayout root holding six TextViews (AtoZ, ZtoA,
 * bestSelling, highToLow, latestFirst, lowtoHigh) and six plain Views, bullet1 to bullet6. inflate
 * creates the tree, and bind looks up all twelve children by id in a fixed order. It builds the
 * binding only if every lookup succeeds; otherwise it throws, naming the first missing child. The
 * fields are final, so a binding keeps referring to the same widgets for its whole lifetime.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.store.R;

public final class SortDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView AtoZ;

  @NonNull
  public final TextView ZtoA;

  @NonNull
  public final TextView bestSelling;

  /**
   * Typed as View, so the layout may use any widget for the bullets; code that needs more than
   * View methods has to cast.
   */
  @NonNull
  public final View bullet1;

  @NonNull
  public final View bullet2;

  @NonNull
  public final View bullet3;

  @NonNull
  public final View bullet4;

  @NonNull
  public final View bullet5;

  @NonNull
  public final View bullet6;

  @NonNull
  public final TextView highToLow;

  @NonNull
  public final TextView latestFirst;

  @NonNull
  public final TextView lowtoHigh;

  /**
   * Parameter order must match the argument order at the single call in bind, because neighbouring
   * arguments share a type and a swap would still compile.
   */
  private SortDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView AtoZ,
      @NonNull TextView ZtoA, @NonNull TextView bestSelling, @NonNull View bullet1,
      @NonNull View bullet2, @NonNull View bullet3, @NonNull View bullet4, @NonNull View bullet5,
      @NonNull View bullet6, @NonNull TextView highToLow, @NonNull TextView latestFirst,
      @NonNull TextView lowtoHigh) {
    this.rootView = rootView;
    this.AtoZ = AtoZ;
    this.ZtoA = ZtoA;
    this.bestSelling = bestSelling;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.bullet4 = bullet4;
    this.bullet5 = bullet5;
    this.bullet6 = bullet6;
    this.highToLow = highToLow;
    this.latestFirst = latestFirst;
    this.lowtoHigh = lowtoHigh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout params, and attaching is done by addView so that bind
    // receives the inflated root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.sort_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run through three texts first, then the six bullets, then the remaining texts. For
    // example, with bullet3 and lowtoHigh both absent, bullet3 is reached first and becomes the
    // reported id.
    missingId: {
      id = R.id.AtoZ;
      TextView AtoZ = ViewBindings.findChildViewById(rootView, id);
      if (AtoZ == null) {
        break missingId;
      }

      id = R.id.ZtoA;
      TextView ZtoA = ViewBindings.findChildViewById(rootView, id);
      if (ZtoA == null) {
        break missingId;
      }

      id = R.id.bestSelling;
      TextView bestSelling = ViewBindings.findChildViewById(rootView, id);
      if (bestSelling == null) {
        break missingId;
      }

      id = R.id.bullet1;
      View bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet2;
      View bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.bullet3;
      View bullet3 = ViewBindings.findChildViewById(rootView, id);
      if (bullet3 == null) {
        break missingId;
      }

      id = R.id.bullet4;
      View bullet4 = ViewBindings.findChildViewById(rootView, id);
      if (bullet4 == null) {
        break missingId;
      }

      id = R.id.bullet5;
      View bullet5 = ViewBindings.findChildViewById(rootView, id);
      if (bullet5 == null) {
        break missingId;
      }

      id = R.id.bullet6;
      View bullet6 = ViewBindings.findChildViewById(rootView, id);
      if (bullet6 == null) {
        break missingId;
      }

      id = R.id.highToLow;
      TextView highToLow = ViewBindings.findChildViewById(rootView, id);
      if (highToLow == null) {
        break missingId;
      }

      id = R.id.latestFirst;
      TextView latestFirst = ViewBindings.findChildViewById(rootView, id);
      if (latestFirst == null) {
        break missingId;
      }

      id = R.id.lowtoHigh;
      TextView lowtoHigh = ViewBindings.findChildViewById(rootView, id);
      if (lowtoHigh == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout, or this cast throws ClassCastException after all
      // twelve lookups pass.
      return new SortDialogLayoutBinding((LinearLayout) rootView, AtoZ, ZtoA, bestSelling, bullet1,
          bullet2, bullet3, bullet4, bullet5, bullet6, highToLow, latestFirst, lowtoHigh);
    }
    // getResourceName yields the full package:type/entry form, so the message identifies the view
    // even though only its int id was held.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
