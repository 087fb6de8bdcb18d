/*
 * Exposes the video list screen's layout as typed fields: a progress bar, a list and the nested
 * toolbar binding, all set once through the protected constructor. Static factories either inflate
 * R.layout.activity_video_list or bind to a view already inflated from it. Each overload missing a
 * component argument uses DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload. That overload passes the layout id to ViewDataBinding, so the layout's registered
 * implementation is built.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.R;

public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * A nested binding rather than a view, so toolbar children are reached through it.
   */
  @NonNull
  public final ToolbarRegularBinding toolbar;

  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, RecyclerView rvVideo, ToolbarRegularBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rvVideo = rvVideo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, null, false, component);
  }

  public static ActivityVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an activity_video_list tree.
    return (ActivityVideoListBinding)bind(component, view, R.layout.activity_video_list);
  }
}
