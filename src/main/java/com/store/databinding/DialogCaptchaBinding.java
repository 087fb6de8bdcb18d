/*
 * Gives the captcha dialog's header, description, prompts, input field, CaptchaView, buttons and
 * dividers as typed fields, so callers need no id lookups of their own. Callers get an instance
 * from inflate, which inflates dialog_captcha and passes the root to bind, or from bind on a view
 * they already inflated. bind finds every child by id before it calls the private constructor, so
 * a returned binding never holds a null view. The root is kept as the RelativeLayout that getRoot
 * returns.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.store.R;
import com.store.shopifydemostore.captcha.CaptchaView;

public final class DialogCaptchaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView captchaDescription;

  @NonNull
  public final View captchaFooterDivider;

  @NonNull
  public final TextView captchaHeader;

  @NonNull
  public final View captchaHeaderDivider;

  @NonNull
  public final EditText captchaInput;

  @NonNull
  public final TextView captchaInputPrompt;

  @NonNull
  public final MaterialButton captchaNegativeButton;

  @NonNull
  public final MaterialButton captchaPositiveButton;

  @NonNull
  public final TextView captchaVerificationCodePrompt;

  @NonNull
  public final CaptchaView captchaView;

  @NonNull
  public final LinearLayout llCaptcha;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private DialogCaptchaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView captchaDescription, @NonNull View captchaFooterDivider,
      @NonNull TextView captchaHeader, @NonNull View captchaHeaderDivider,
      @NonNull EditText captchaInput, @NonNull TextView captchaInputPrompt,
      @NonNull MaterialButton captchaNegativeButton,
      @NonNull MaterialButton captchaPositiveButton,
      @NonNull TextView captchaVerificationCodePrompt, @NonNull CaptchaView captchaView,
      @NonNull LinearLayout llCaptcha) {
    this.rootView = rootView;
    this.captchaDescription = captchaDescription;
    this.captchaFooterDivider = captchaFooterDivider;
    this.captchaHeader = captchaHeader;
    this.captchaHeaderDivider = captchaHeaderDivider;
    this.captchaInput = captchaInput;
    this.captchaInputPrompt = captchaInputPrompt;
    this.captchaNegativeButton = captchaNegativeButton;
    this.captchaPositiveButton = captchaPositiveButton;
    this.captchaVerificationCodePrompt = captchaVerificationCodePrompt;
    this.captchaView = captchaView;
    this.llCaptcha = llCaptcha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's layout params from, and the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent only supplies layout params and
    // attaching happens by hand below; attachToParent true needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.dialog_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated root, not parent, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DialogCaptchaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed; reaching the return means all eleven views were found. Lookups run in field
    // order, so only the first missing view is reported: with captcha_input absent and the four
    // before it present, the message names captcha_input.
    missingId: {
      id = R.id.captcha_description;
      TextView captchaDescription = ViewBindings.findChildViewById(rootView, id);
      if (captchaDescription == null) {
        break missingId;
      }

      id = R.id.captcha_footer_divider;
      View captchaFooterDivider = ViewBindings.findChildViewById(rootView, id);
      if (captchaFooterDivider == null) {
        break missingId;
      }

      id = R.id.captcha_header;
      TextView captchaHeader = ViewBindings.findChildViewById(rootView, id);
      if (captchaHeader == null) {
        break missingId;
      }

      id = R.id.captcha_header_divider;
      View captchaHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (captchaHeaderDivider == null) {
        break missingId;
      }

      id = R.id.captcha_input;
      EditText captchaInput = ViewBindings.findChildViewById(rootView, id);
      if (captchaInput == null) {
        break missingId;
      }

      id = R.id.captcha_input_prompt;
      TextView captchaInputPrompt = ViewBindings.findChildViewById(rootView, id);
      if (captchaInputPrompt == null) {
        break missingId;
      }

      id = R.id.captcha_negative_button;
      MaterialButton captchaNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (captchaNegativeButton == null) {
        break missingId;
      }

      id = R.id.captcha_positive_button;
      MaterialButton captchaPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (captchaPositiveButton == null) {
        break missingId;
      }

      id = R.id.captcha_verification_code_prompt;
      TextView captchaVerificationCodePrompt = ViewBindings.findChildViewById(rootView, id);
      if (captchaVerificationCodePrompt == null) {
        break missingId;
      }

      id = R.id.captcha_view;
      CaptchaView captchaView = ViewBindings.findChildViewById(rootView, id);
      if (captchaView == null) {
        break missingId;
      }

      id = R.id.llCaptcha;
      LinearLayout llCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (llCaptcha == null) {
        break missingId;
      }

      // The view passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogCaptchaBinding((RelativeLayout) rootView, captchaDescription,
          captchaFooterDivider, captchaHeader, captchaHeaderDivider, captchaInput,
          captchaInputPrompt, captchaNegativeButton, captchaPositiveButton,
          captchaVerificationCodePrompt, captchaView, llCaptcha);
    }
    // Turns the numeric id into its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
