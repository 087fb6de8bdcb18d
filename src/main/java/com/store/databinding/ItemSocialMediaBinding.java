/*
 * Gives typed access to the single logo image view of the item_social_media layout. The static
 * inflate overloads create that layout's view tree and return the binding, and the bind overloads
 * wrap a tree that is already inflated. The overloads without a component argument forward with
 * DataBindingUtil's default component. The abstract class and protected constructor mean instances
 * come only from these factories.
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

import com.store.R;

public abstract class ItemSocialMediaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSocialLogo;

  /**
   * Stores the logo view in a final field and passes the remaining arguments to ViewDataBinding.
   */
  protected ItemSocialMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSocialLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSocialLogo = ivSocialLogo;
  }

  @NonNull
  public static ItemSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSocialMediaBinding>inflateInternal(inflater, R.layout.item_social_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller decides where the view goes.
    return ViewDataBinding.<ItemSocialMediaBinding>inflateInternal(inflater, R.layout.item_social_media, null, false, component);
  }

  public static ItemSocialMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_social_media.
    return (ItemSocialMediaBinding)bind(component, view, R.layout.item_social_media);
  }
}
