/*
 * Gives typed access to the twelve required child views of an inflated sort_dialog_layout tree, so
 * callers reach them without repeated searches. Both inflate overloads end in bind. bind looks up
 * each ID in a fixed order and either builds the holder or throws, naming the first ID it could
 * not find. getRoot returns the view passed to bind, cast to LinearLayout, so the layout's root
 * must be a LinearLayout.
 */
package com.store.shopifydemostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.store.shopifydemostore.R;

public final class SortDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView AtoZ;

  @NonNull
  public final TextView ZtoA;

  @NonNull
  public final TextView bestSelling;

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
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling here.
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
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root itself rather than the parent, which bind needs.
    // Attaching is done as a separate step below.
    View root = inflater.inflate(R.layout.sort_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. id always holds the
    // last ID tried, so the message names the first absent view in this order. For example, if
    // bullet3 is missing, AtoZ through bullet2 pass and the exception names bullet3.
    missingId: {
      id = R.id.AtoZ;
      // findChildViewById searches only beneath rootView, never rootView itself. If rootView is
      // not a ViewGroup, it returns null, so the first ID, AtoZ, is reported.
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

      // The cast runs only after all twelve children were found. A root that is not a LinearLayout
      // fails here with ClassCastException, not with the missing-ID exception.
      return new SortDialogLayoutBinding((LinearLayout) rootView, AtoZ, ZtoA, bestSelling, bullet1,
          bullet2, bullet3, bullet4, bullet5, bullet6, highToLow, latestFirst, lowtoHigh);
    }
    // getResourceName turns the failing ID into its full resource name for the message, in the
    // form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
