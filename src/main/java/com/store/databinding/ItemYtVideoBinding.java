/*
 * Wraps the item_yt_video layout, exposing ivThumbnail, tvAuthor and tvTitle. Instances come from
 * static inflate and bind methods that delegate to ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with R.layout.item_yt_video. Overloads without a component use
 * DataBindingUtil's default component. The protected constructor leaves view lookup to a concrete
 * subclass.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.R;

public abstract class ItemYtVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views arrive already resolved and are stored once in final fields. The order is ivThumbnail,
   * tvAuthor, tvTitle.
   */
  protected ItemYtVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivThumbnail, AppCompatTextView tvAuthor, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemYtVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater semantics apply: true adds the view to root, while false only uses
    // root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYtVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemYtVideoBinding>inflateInternal(inflater, R.layout.item_yt_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYtVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. Attaching getRoot() to a container is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYtVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters are derived from a container.
    return ViewDataBinding.<ItemYtVideoBinding>inflateInternal(inflater, R.layout.item_yt_video, null, false, component);
  }

  public static ItemYtVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYtVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from item_yt_video.
    return (ItemYtVideoBinding)bind(component, view, R.layout.item_yt_video);
  }
}
