/*
 * Holds direct references to the views of the product review form, built without data binding:
 * inflate creates the layout and bind looks up each required child by id. bind runs its lookups in
 * a fixed order inside the labeled missingId block and updates id before each search. The first
 * absent view therefore breaks out with id naming it, and an exception reports that resource name.
 * The root LinearLayout also serves as bottomSheet, and the toolbar is an included layout wrapped
 * in its own ToolbarRegularBinding.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.store.R;

public final class ActivityWriteProductReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton btnPost;

  @NonNull
  public final TextInputEditText edComment;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputEditText edName;

  @NonNull
  public final TextInputEditText edTitle;

  @NonNull
  public final TextInputLayout inputComment;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final TextInputLayout inputTitle;

  @NonNull
  public final ToolbarRegularBinding toolbar;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvRatingTitle;

  @NonNull
  public final RatingBar writeRate;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityWriteProductReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull MaterialButton btnPost,
      @NonNull TextInputEditText edComment, @NonNull TextInputEditText edEmail,
      @NonNull TextInputEditText edName, @NonNull TextInputEditText edTitle,
      @NonNull TextInputLayout inputComment, @NonNull TextInputLayout inputEmail,
      @NonNull TextInputLayout inputName, @NonNull TextInputLayout inputTitle,
      @NonNull ToolbarRegularBinding toolbar, @NonNull AppCompatTextView tvCancel,
      @NonNull TextView tvRatingTitle, @NonNull RatingBar writeRate) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnPost = btnPost;
    this.edComment = edComment;
    this.edEmail = edEmail;
    this.edName = edName;
    this.edTitle = edTitle;
    this.inputComment = inputComment;
    this.inputEmail = inputEmail;
    this.inputName = inputName;
    this.inputTitle = inputTitle;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvRatingTitle = tvRatingTitle;
    this.writeRate = writeRate;
  }

  /**
   * Returns the LinearLayout passed to bind, which is the same object as bottomSheet.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params, and attaches
    // separately below. An attachToParent of true needs a non-null parent, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_write_product_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteProductReviewBinding bind(@NonNull View rootView) {
    // rootView must be a LinearLayout, because it becomes both the root and the bottomSheet field.
    LinearLayout linearLayout = (LinearLayout) rootView;
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that was not
      // found.
      id = R.id.btnPost;
      MaterialButton btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.edComment;
      TextInputEditText edComment = ViewBindings.findChildViewById(rootView, id);
      if (edComment == null) {
        break missingId;
      }

      id = R.id.edEmail;
      TextInputEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edName;
      TextInputEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edTitle;
      TextInputEditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.inputComment;
      TextInputLayout inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputName;
      TextInputLayout inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      TextInputLayout inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an include, so its root view is bound to ToolbarRegularBinding rather than
      // stored as a plain view.
      ToolbarRegularBinding binding_toolbar = ToolbarRegularBinding.bind(toolbar);

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRatingTitle;
      TextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      id = R.id.writeRate;
      RatingBar writeRate = ViewBindings.findChildViewById(rootView, id);
      if (writeRate == null) {
        break missingId;
      }

      return new ActivityWriteProductReviewBinding((LinearLayout) rootView, linearLayout, btnPost,
          edComment, edEmail, edName, edTitle, inputComment, inputEmail, inputName, inputTitle,
          binding_toolbar, tvCancel, tvRatingTitle, writeRate);
    }
    // Example: if edEmail is absent, btnPost and edComment are found, id becomes R.id.edEmail,
    // that lookup returns null and the break lands here. The message then ends with the full
    // resource name for edEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout does not match this class, so a NullPointerException is thrown and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
