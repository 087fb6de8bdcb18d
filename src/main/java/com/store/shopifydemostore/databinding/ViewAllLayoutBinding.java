/*
 * Declares the typed holder for the view_all_layout data-binding layout, exposing one TextView,
 * viewAll. Instances come from ViewDataBinding, either by inflating the layout or by binding an
 * existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or the
 * three-argument bind inherited from ViewDataBinding. Because the class is abstract, the object
 * returned is whatever subclass ViewDataBinding maps this layout to.
 */
package com.store.shopifydemostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.shopifydemostore.R;

public abstract class ViewAllLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView viewAll;

  /**
   * Protected, so only subclasses create instances. The first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected ViewAllLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAll = viewAll;
  }

  @NonNull
  public static ViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is whatever DataBindingUtil currently
    // holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent argument end here. attachToRoot is forwarded as given,
    // unlike the ViewBinding classes, which attach separately.
    return ViewDataBinding.<ViewAllLayoutBinding>inflateInternal(inflater, R.layout.view_all_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ViewAllLayoutBinding>inflateInternal(inflater, R.layout.view_all_layout, null, false, component);
  }

  public static ViewAllLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAllLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns its base type, so the cast to this class relies on the layout
    // ID mapping to a subclass of ViewAllLayoutBinding.
    return (ViewAllLayoutBinding)bind(component, view, R.layout.view_all_layout);
  }
}
