/*
 * Declares the typed view holder for dialog_full_image: a close image, a ViewPager and a title.
 * Each inflate and bind overload ends in one of two ViewDataBinding calls, either inflateInternal
 * or bind with R.layout.dialog_full_image. Overloads without a component fill in DataBindingUtil's
 * default one. A concrete subclass supplies the views through the protected constructor.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textview.MaterialTextView;
import com.store.R;

public abstract class DialogFullImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Views arrive from the subclass already cast from the layout, and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected DialogFullImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, ViewPager pager, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.pager = pager;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so results depend on whatever default is
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFullImageBinding>inflateInternal(inflater, R.layout.dialog_full_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFullImageBinding>inflateInternal(inflater, R.layout.dialog_full_image, null, false, component);
  }

  public static DialogFullImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFullImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from dialog_full_image, since that layout id
    // selects the binding class returned.
    return (DialogFullImageBinding)bind(component, view, R.layout.dialog_full_image);
  }
}
