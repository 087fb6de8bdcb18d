/*
 * Holds typed, non-null fields for the views of the dialog_donation layout: the preset amounts,
 * the custom amount input with its currency label, and the close and decline controls. Each short
 * inflate or bind overload fills in DataBindingUtil's default component and forwards to a
 * deprecated overload that takes the component explicitly. Those overloads pass
 * R.layout.dialog_donation to ViewDataBinding's inflateInternal or bind and cast what comes back
 * to this type. The constructor is protected, so instances come from a subclass that supplies the
 * views.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.store.R;

public abstract class DialogDonationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvCustom;

  @NonNull
  public final AppCompatTextView tvFirst;

  @NonNull
  public final AppCompatTextView tvNotToday;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvShowCustom;

  @NonNull
  public final AppCompatTextView tvThird;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the views
   * are assigned by position, so a subclass must pass them in exactly this order.
   */
  protected DialogDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtAmount, AppCompatImageView ivClose, LinearLayout llAmount,
      FrameLayout mainLayout, AppCompatTextView tvCurrency, AppCompatTextView tvCustom,
      AppCompatTextView tvFirst, AppCompatTextView tvNotToday, AppCompatTextView tvSecond,
      AppCompatTextView tvShowCustom, AppCompatTextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAmount = edtAmount;
    this.ivClose = ivClose;
    this.llAmount = llAmount;
    this.mainLayout = mainLayout;
    this.tvCurrency = tvCurrency;
    this.tvCustom = tvCustom;
    this.tvFirst = tvFirst;
    this.tvNotToday = tvNotToday;
    this.tvSecond = tvSecond;
    this.tvShowCustom = tvShowCustom;
    this.tvThird = tvThird;
  }

  @NonNull
  public static DialogDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; attachToRoot and root are forwarded unchanged.
    return ViewDataBinding.<DialogDonationBinding>inflateInternal(inflater, R.layout.dialog_donation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and attaching off, so the returned root is detached.
    return ViewDataBinding.<DialogDonationBinding>inflateInternal(inflater, R.layout.dialog_donation, null, false, component);
  }

  public static DialogDonationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDonationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding returns for dialog_donation being of
    // this type.
    return (DialogDonationBinding)bind(component, view, R.layout.dialog_donation);
  }
}
