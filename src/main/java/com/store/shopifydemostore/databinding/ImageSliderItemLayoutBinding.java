/*
 * Declares the data-binding holder for image_slider_item_layout and exposes its ImageView as
 * image. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete instance comes back from those library calls
 * and is cast to this type.
 */
package com.store.shopifydemostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.shopifydemostore.R;

public abstract class ImageSliderItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ImageSliderItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ImageSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageSliderItemLayoutBinding>inflateInternal(inflater, R.layout.image_slider_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImageSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the inflated view unattached, as in the overload that takes no
    // parent.
    return ViewDataBinding.<ImageSliderItemLayoutBinding>inflateInternal(inflater, R.layout.image_slider_item_layout, null, false, component);
  }

  public static ImageSliderItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageSliderItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view before it is cast here.
    return (ImageSliderItemLayoutBinding)bind(component, view, R.layout.image_slider_item_layout);
  }
}
