/*
 * Wraps the dialog_notify_me layout by finding its child views once and keeping them in final
 * fields. Either inflate overload inflates the layout and passes the root to bind. bind looks up
 * each view by ID, in a fixed order, inside a labeled block, and calls the private constructor
 * only when every lookup succeeds. A failed lookup leaves the block early, and bind throws
 * NullPointerException naming that ID. Nothing changes after construction, and there are no
 * variables to set or rebind.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.store.R;

/**
 * View binding for dialog_notify_me. bind fails unless all twelve child views exist.
 */
public final class DialogNotifyMeBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to LinearLayout, and the one getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtMobile;

  /**
   * The input layouts are looked up by their own IDs, apart from edtEmail and edtMobile, so each
   * of the four fields can fail on its own.
   */
  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputMobileNumber;

  @NonNull
  public final LinearLayout llSpinner;

  /**
   * Both spinners share one type and are told apart only by ID, so swapping the IDs in bind would
   * silently swap these fields.
   */
  @NonNull
  public final AppCompatSpinner spinnerCountry;

  @NonNull
  public final AppCompatSpinner spinnerVariant;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvResponse;

  @NonNull
  public final AppCompatTextView tvSelectVariantTitle;

  @NonNull
  public final AppCompatTextView tvVariantName;

  /**
   * The constructor is private, so bind is the only path, and every field is non-null.
   */
  private DialogNotifyMeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText edtEmail,
      @NonNull TextInputEditText edtMobile, @NonNull TextInputLayout inputEmail,
      @NonNull TextInputLayout inputMobileNumber, @NonNull LinearLayout llSpinner,
      @NonNull AppCompatSpinner spinnerCountry, @NonNull AppCompatSpinner spinnerVariant,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvResponse,
      @NonNull AppCompatTextView tvSelectVariantTitle,
      @NonNull AppCompatTextView tvVariantName) {
    // Stores the found views as they are, with no checks, because bind has already rejected every
    // null.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.inputEmail = inputEmail;
    this.inputMobileNumber = inputMobileNumber;
    this.llSpinner = llSpinner;
    this.spinnerCountry = spinnerCountry;
    this.spinnerVariant = spinnerVariant;
    this.tvProductName = tvProductName;
    this.tvResponse = tvResponse;
    this.tvSelectVariantTitle = tvSelectVariantTitle;
    this.tvVariantName = tvVariantName;
  }

  /**
   * Returns the existing inflated tree, so a caller that shows it uses the same views these fields
   * point to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view manually so bind receives the layout root. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_notify_me, parent, false);
    // Adding the view only after inflating keeps the returned root equal to the dialog's own root,
    // not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyMeBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so on break it names the first missing view. The
    // lookup order therefore decides which view gets reported.
    int id;
    // A break jumps past the constructor call to the throw below, with id still holding the ID
    // that failed.
    missingId: {
      id = R.id.btnSubmit;
      // The generic result is cast to the declared type here, so a view of another type with this
      // ID throws ClassCastException rather than reaching the break.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      TextInputEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputMobileNumber;
      TextInputLayout inputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputMobileNumber == null) {
        break missingId;
      }

      id = R.id.llSpinner;
      LinearLayout llSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llSpinner == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      AppCompatSpinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinnerVariant;
      AppCompatSpinner spinnerVariant = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVariant == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvResponse;
      AppCompatTextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      id = R.id.tvSelectVariantTitle;
      AppCompatTextView tvSelectVariantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectVariantTitle == null) {
        break missingId;
      }

      id = R.id.tvVariantName;
      AppCompatTextView tvVariantName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantName == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The root must be a LinearLayout.
      return new DialogNotifyMeBinding((LinearLayout) rootView, btnSubmit, edtEmail, edtMobile,
          inputEmail, inputMobileNumber, llSpinner, spinnerCountry, spinnerVariant, tvProductName,
          tvResponse, tvSelectVariantTitle, tvVariantName);
    }
    // getResourceName gives the full form, for example com.store:id/btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    // Also reaches callers of either inflate, because both end in bind. For example, a layout
    // without tvResponse fails after the first nine lookups succeed, and the message names
    // tvResponse.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
