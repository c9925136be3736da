/*
 * Holds typed references to the sixteen looked-up views of the payment activation feedback layout,
 * so callers reach the form inputs, submit button, progress bar and success widgets without their
 * own lookups. Either inflate overload inflates R.layout.fragment_payment_activation_feedback and
 * passes the root to bind, and bind can also be called alone on a view inflated elsewhere. bind
 * looks the ids up in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. A binding object therefore only exists once every field is
 * filled, and callers can read any field without a null check.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentPaymentActivationFeedbackBinding implements ViewBinding {
  /**
   * The layout's top-level view, and the one getRoot returns; bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitFeedback;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etTelephone;

  @NonNull
  public final ImageView imgSuccessFeedback;

  @NonNull
  public final LinearLayout linearLayoutInput;

  @NonNull
  public final NestedScrollView nestedLayout;

  @NonNull
  public final ProgressBar progressBarFeedback;

  /**
   * Typed as plain View, so only View methods are reachable here without a further cast.
   */
  @NonNull
  public final View successViewBackground;

  @NonNull
  public final TextInputLayout textInputFeedback;

  @NonNull
  public final TextView txtContractNUmber;

  @NonNull
  public final TextView txtFeedbackSuccessMessage;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores each argument unchanged, and only bind guarantees that none is null. A direct caller
   * must keep this argument order, because neighbouring parameters share types: four
   * TextInputEditText and five TextView, and swapping any two of them still compiles.
   */
  public FragmentPaymentActivationFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmitFeedback, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etMessage, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etTelephone, @NonNull ImageView imgSuccessFeedback,
      @NonNull LinearLayout linearLayoutInput, @NonNull NestedScrollView nestedLayout,
      @NonNull ProgressBar progressBarFeedback, @NonNull View successViewBackground,
      @NonNull TextInputLayout textInputFeedback, @NonNull TextView txtContractNUmber,
      @NonNull TextView txtFeedbackSuccessMessage, @NonNull TextView txtHeader,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.etTelephone = etTelephone;
    this.imgSuccessFeedback = imgSuccessFeedback;
    this.linearLayoutInput = linearLayoutInput;
    this.nestedLayout = nestedLayout;
    this.progressBarFeedback = progressBarFeedback;
    this.successViewBackground = successViewBackground;
    this.textInputFeedback = textInputFeedback;
    this.txtContractNUmber = txtContractNUmber;
    this.txtFeedbackSuccessMessage = txtFeedbackSuccessMessage;
    this.txtHeader = txtHeader;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to build layout params from, and the
   * XML root's own layout attributes are not turned into params at this point.
   */
  @NonNull
  public static FragmentPaymentActivationFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so it can build fitting layout params, and attaching is
   * left to the explicit addView below. If attachToParent is true, parent must not be null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentPaymentActivationFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated layout itself. With true, LayoutInflater would
    // return the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_payment_activation_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ViewBindings.findChildViewById call searches beneath rootView for one id and yields null
   * when nothing matches. The lookups run in alphabetical order of the field names, so that order
   * decides which id is reported. For example, if both etEmail and txtTitle are absent, the error
   * names etEmail, because the block is left at the first null.
   */
  @NonNull
  public static FragmentPaymentActivationFeedbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block gives every failed lookup a single exit. break skips the remaining
    // lookups and the return, and lands on the error code after the block, so the constructor only
    // ever runs with all views found.
    missingId: {
      id = R.id.btnSubmitFeedback;
      MaterialButton btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etTelephone;
      TextInputEditText etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.imgSuccessFeedback;
      ImageView imgSuccessFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessFeedback == null) {
        break missingId;
      }

      id = R.id.linearLayoutInput;
      LinearLayout linearLayoutInput = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInput == null) {
        break missingId;
      }

      id = R.id.nestedLayout;
      NestedScrollView nestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }

      id = R.id.progressBarFeedback;
      ProgressBar progressBarFeedback = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFeedback == null) {
        break missingId;
      }

      id = R.id.successViewBackground;
      View successViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (successViewBackground == null) {
        break missingId;
      }

      id = R.id.textInputFeedback;
      TextInputLayout textInputFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textInputFeedback == null) {
        break missingId;
      }

      id = R.id.txtContractNUmber;
      TextView txtContractNUmber = ViewBindings.findChildViewById(rootView, id);
      if (txtContractNUmber == null) {
        break missingId;
      }

      id = R.id.txtFeedbackSuccessMessage;
      TextView txtFeedbackSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedbackSuccessMessage == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast happens here, after the
      // lookups, so a root of the wrong type that still holds every id fails as a
      // ClassCastException rather than as a missing view.
      return new FragmentPaymentActivationFeedbackBinding((ConstraintLayout) rootView,
          btnSubmitFeedback, etEmail, etMessage, etName, etTelephone, imgSuccessFeedback,
          linearLayoutInput, nestedLayout, progressBarFeedback, successViewBackground,
          textInputFeedback, txtContractNUmber, txtFeedbackSuccessMessage, txtHeader, txtMessage,
          txtTitle);
    }
    // id still holds the failed lookup, so the message names it, e.g. "Missing required view with
    // ID: com.cydenix.wms.mobile.clientapp:id/etEmail".
    String missingId = rootView.getResources().getResourceName(id);
    // The error is an unchecked exception, so nothing forces callers to catch it, and a layout
    // that lacks a view fails on the first bind instead of later when that field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
