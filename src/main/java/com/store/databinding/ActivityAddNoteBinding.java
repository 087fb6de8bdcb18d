/*
 * Typed handle for the activity_add_note layout, exposing its note text field, its save button and
 * the nested toolbar binding as public fields. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_add_note, so the
 * data-binding library builds the concrete subclass and this class only declares the shape callers
 * read.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.store.R;

public abstract class ActivityAddNoteBinding extends ViewDataBinding {
  @NonNull
  public final EditText note;

  @NonNull
  public final MaterialButton save;

  /**
   * Not a plain view: the toolbar is an included layout, so its own views are reached through this
   * nested binding.
   */
  @NonNull
  public final ToolbarRegularBinding toolbar;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; the local field
   * count tells the base class how many observable fields it watches.
   */
  protected ActivityAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText note, MaterialButton save, ToolbarRegularBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.note = note;
    this.save = save;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNoteBinding>inflateInternal(inflater, R.layout.activity_add_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the layout is inflated detached, and the caller
    // adds the root view wherever it is needed.
    return ViewDataBinding.<ActivityAddNoteBinding>inflateInternal(inflater, R.layout.activity_add_note, null, false, component);
  }

  public static ActivityAddNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_add_note rather than inflating a new one; the
    // library's result is cast to this type.
    return (ActivityAddNoteBinding)bind(component, view, R.layout.activity_add_note);
  }
}
