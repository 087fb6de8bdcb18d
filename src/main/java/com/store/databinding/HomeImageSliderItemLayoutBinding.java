/*
 * Holds a typed reference to the single image view of the home_image_slider_item_layout layout.
 * Its static factories either inflate the layout or attach to an existing view of it. The
 * overloads without a component fetch DataBindingUtil's default component and delegate. The layout
 * resource then reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.R;

public abstract class HomeImageSliderItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Keeps the image reference supplied by the concrete subclass and passes the field count to
   * ViewDataBinding.
   */
  protected HomeImageSliderItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static HomeImageSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeImageSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<HomeImageSliderItemLayoutBinding>inflateInternal(inflater, R.layout.home_image_slider_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeImageSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeImageSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned view to a container.
    return ViewDataBinding.<HomeImageSliderItemLayoutBinding>inflateInternal(inflater, R.layout.home_image_slider_item_layout, null, false, component);
  }

  public static HomeImageSliderItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeImageSliderItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base-type result of the inherited bind to this class for a view of this layout.
    return (HomeImageSliderItemLayoutBinding)bind(component, view, R.layout.home_image_slider_item_layout);
  }
}
