/*
 * Declares typed references to a selection dialog's views: a close image, a RecyclerView for the
 * choices, cancel and done labels and a title. The protected constructor receives views already
 * mapped by a concrete subclass. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_selection, using DataBindingUtil's
 * default component when none is passed.
 */
package com.store.shopifydemostore.databinding;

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
import com.store.shopifydemostore.R;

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
   * Arguments must come in this order, and each is stored as is in its final field for callers to
   * read.
   */
  protected DialogSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RecyclerView rvSelection, MaterialTextView tvCancel, MaterialTextView tvDone,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvSelection = rvSelection;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and otherwise behaves like the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding matched to R.layout.dialog_selection. attachToRoot decides whether root
    // also receives the inflated view.
    return ViewDataBinding.<DialogSelectionBinding>inflateInternal(inflater, R.layout.dialog_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller must place the returned root view itself.
    return ViewDataBinding.<DialogSelectionBinding>inflateInternal(inflater, R.layout.dialog_selection, null, false, component);
  }

  public static DialogSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_selection, whose layout id selects the
    // binding class.
    return (DialogSelectionBinding)bind(component, view, R.layout.dialog_selection);
  }
}
