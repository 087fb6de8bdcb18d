/*
 * Maps the dialog_selection layout's close icon, selection list and cancel, done and title texts
 * onto typed fields. Instances come only from static factories that either inflate that layout or
 * attach to an already inflated view. Each overload without a component argument passes
 * DataBindingUtil's default component to a deprecated overload, and that overload does the
 * inflating or binding. The class declares no bindable variables, so it only gives direct access
 * to the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.store.R;

public abstract class DialogSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvSelection;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvDone;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The int tells the base class how many observable fields a subclass watches; a subclass must
   * supply all five views, which are all marked NonNull.
   */
  protected DialogSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RecyclerView rvSelection, MaterialTextView tvCancel,
      MaterialTextView tvDone, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvSelection = rvSelection;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and when attachToParent is true the root is
    // also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_selection and returns the binding built for that
    // layout.
    return ViewDataBinding.<DialogSelectionBinding>inflateInternal(inflater, R.layout.dialog_selection, parent, attachToParent, component);
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds it.
    return ViewDataBinding.<DialogSelectionBinding>inflateInternal(inflater, R.layout.dialog_selection, null, false, component);
  }

  @NonNull
  public static DialogSelectionBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a dialog_selection layout, because the lookup is
    // keyed by that layout id before the cast.
    return (DialogSelectionBinding)bind(component, view, R.layout.dialog_selection);
  }
}
