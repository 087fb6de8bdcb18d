/*
 * Binds the social_media_layout tree: a LinearLayout root with a MaterialTextView title and a
 * RecyclerView. inflate builds the views and bind resolves both children, giving callers typed
 * access to them through the public fields.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.store.R;

public final class SocialMediaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSocialMedia;

  @NonNull
  public final MaterialTextView title;

  private SocialMediaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSocialMedia, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.rvSocialMedia = rvSocialMedia;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's own layout attributes are not turned into
    // layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialMediaLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // rvSocialMedia is checked before title, so when both are absent the message names
    // rvSocialMedia.
    missingId: {
      id = R.id.rvSocialMedia;
      RecyclerView rvSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialMedia == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SocialMediaLayoutBinding((LinearLayout) rootView, rvSocialMedia, title);
    }
    // Reported as a NullPointerException carrying the resource name, such as one ending in
    // id/title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
