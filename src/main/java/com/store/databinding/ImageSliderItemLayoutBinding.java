/*
 * Holds a typed reference to the one image view of the image_slider_item_layout layout. Its static
 * factories inflate that layout or attach to an existing view of it. Overloads without a component
 * argument use DataBindingUtil's default component and delegate to the variants taking one. Those
 * hand the layout resource to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class ImageSliderItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Keeps the image reference given by the concrete subclass; the field count goes to
   * ViewDataBinding.
   */
  protected ImageSliderItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ImageSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is not added to root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<ImageSliderItemLayoutBinding>inflateInternal(inflater, R.layout.image_slider_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImageSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere yet.
    return ViewDataBinding.<ImageSliderItemLayoutBinding>inflateInternal(inflater, R.layout.image_slider_item_layout, null, false, component);
  }

  public static ImageSliderItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageSliderItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-type result of the inherited bind to this class for an
    // image_slider_item_layout view.
    return (ImageSliderItemLayoutBinding)bind(component, view, R.layout.image_slider_item_layout);
  }
}
