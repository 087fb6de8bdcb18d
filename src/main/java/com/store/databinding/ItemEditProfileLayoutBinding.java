/*
 * Exposes the views of the item_edit_profile_layout tree as final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id,
 * and uses the default binding component when the caller gives none. The concrete subclass reached
 * through those calls fills the fields once through the protected constructor. Nothing reassigns
 * the fields after that, so callers can keep direct view references for the life of the binding.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.store.R;

/**
 * The class is abstract and its constructor is protected, so callers get instances only from the
 * static inflate and bind methods.
 */
public abstract class ItemEditProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton changeProfile;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputEditText edFirstName;

  @NonNull
  public final TextInputEditText edLastName;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputFirstName;

  @NonNull
  public final TextInputLayout inputLastName;

  /**
   * This field holds a nested binding rather than a view, so the toolbar's own child views are
   * reached through it.
   */
  @NonNull
  public final ToolbarRegularBinding toolbar;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Views must arrive in exactly this parameter order. The subclass passes them by array index,
   * and a mismatch would put a view in the wrong field or fail on a cast.
   */
  protected ItemEditProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, MaterialButton changeProfile, TextInputEditText edEmail,
      TextInputEditText edFirstName, TextInputEditText edLastName, TextInputLayout inputEmail,
      TextInputLayout inputFirstName, TextInputLayout inputLastName, ToolbarRegularBinding toolbar,
      AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.changeProfile = changeProfile;
    this.edEmail = edEmail;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated tree is added to root. When it is
   * false, root only supplies layout params. The default component is null unless one was set
   * through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ItemEditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemEditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component passed here must be a DataBindingComponent or null, because the library casts
    // it to that type before binding.
    return ViewDataBinding.<ItemEditProfileLayoutBinding>inflateInternal(inflater, R.layout.item_edit_profile_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element,
   * and the caller must attach the returned root view itself.
   */
  @NonNull
  public static ItemEditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemEditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditProfileLayoutBinding>inflateInternal(inflater, R.layout.item_edit_profile_layout, null, false, component);
  }

  /**
   * The view passed in must be the root of a tree inflated from item_edit_profile_layout, because
   * the layout id below selects the binding class.
   */
  public static ItemEditProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemEditProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because bind resolves the binding class from the layout id given here.
    return (ItemEditProfileLayoutBinding)bind(component, view, R.layout.item_edit_profile_layout);
  }
}
