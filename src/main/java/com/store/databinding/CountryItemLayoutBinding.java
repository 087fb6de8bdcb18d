/*
 * Holds a LinearLayout-rooted country row with one required TextView, name. The inflate overloads
 * inflate the layout detached, attach it to the parent only on request, and call bind. bind looks
 * up name and either builds the holder or throws a NullPointerException naming the missing id.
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

public final class CountryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  private CountryItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row itself rather than the parent, so bind always
    // receives the row.
    View root = inflater.inflate(R.layout.country_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemLayoutBinding bind(@NonNull View rootView) {
    // Unlike the multi-view bindings, id is assigned only on the failure path, just before the
    // break; the later read compiles because every route to it assigns id first.
    int id;
    missingId: {
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      // Reached only when name was found; the cast needs a LinearLayout root.
      return new CountryItemLayoutBinding((LinearLayout) rootView, name);
    }
    // getResourceName gives the readable resource name of R.id.name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
