/*
 * Declares the data-binding holder for view_all_layout, exposing its single TextView viewAll; the
 * androidx data binding library supplies the concrete subclass and does the binding work. Each
 * inflate and bind overload without a component argument supplies DataBindingUtil's default
 * component. It then forwards to the deprecated overload that takes a component, which passes the
 * layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.R;

public abstract class ViewAllLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView viewAll;

  protected ViewAllLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAll = viewAll;
  }

  @NonNull
  public static ViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    // A null root with attach false inflates the view standalone, with no parent layout params.
    return ViewDataBinding.<ViewAllLayoutBinding>inflateInternal(inflater, R.layout.view_all_layout, null, false, component);
  }

  public static ViewAllLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAllLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (ViewAllLayoutBinding)bind(component, view, R.layout.view_all_layout);
  }
}
