/*
 * Wraps the fragment_submit_feedback layout in an object that holds twenty-one required child
 * views and its root ScrollView. These include three ScreenshotView slots, the text inputs, a
 * rating bar, a progress bar and the views of a success state. Either inflate overload creates the
 * tree and hands it to bind. bind resolves every id in one fixed order, and the first id that does
 * not resolve ends the lookup with a NullPointerException naming that id. A binding is therefore
 * either complete or never created.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydenix.view.ScreenshotView;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * Only final fields exist, so one instance always refers to the single tree it was built from; a
 * new tree needs a new call to bind.
 */
public final class FragmentSubmitFeedbackBinding implements ViewBinding {
  /**
   * The layout's root and the value of getRoot.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTopicFeedback;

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
  public final HorizontalScrollView horizontalViewScreenshot;

  /**
   * Three separate fields rather than a collection; each has its own required lookup, so none of
   * the three slots may be absent.
   */
  @NonNull
  public final ScreenshotView imgFeedback1;

  @NonNull
  public final ScreenshotView imgFeedback2;

  @NonNull
  public final ScreenshotView imgFeedback3;

  @NonNull
  public final ImageView imgSuccessFeedback;

  @NonNull
  public final ProgressBar progressBarFeedback;

  @NonNull
  public final AppCompatRatingBar ratingBarApp;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View successViewBackground;

  @NonNull
  public final TextInputLayout textInputFeedback;

  @NonNull
  public final TextView txtFeedbackSuccessMessage;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtScreenShot;

  @NonNull
  public final TextView txtTopic;

  /**
   * Takes the twenty-one resolved views in the same order bind finds them. Every argument is
   * expected to be non-null, which bind guarantees before calling.
   */
  public FragmentSubmitFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autoCompleteTopicFeedback,
      @NonNull MaterialButton btnSubmitFeedback, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etMessage, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etTelephone,
      @NonNull HorizontalScrollView horizontalViewScreenshot, @NonNull ScreenshotView imgFeedback1,
      @NonNull ScreenshotView imgFeedback2, @NonNull ScreenshotView imgFeedback3,
      @NonNull ImageView imgSuccessFeedback, @NonNull ProgressBar progressBarFeedback,
      @NonNull AppCompatRatingBar ratingBarApp, @NonNull View successViewBackground,
      @NonNull TextInputLayout textInputFeedback, @NonNull TextView txtFeedbackSuccessMessage,
      @NonNull TextView txtHeader, @NonNull TextView txtMessage, @NonNull TextView txtRating,
      @NonNull TextView txtScreenShot, @NonNull TextView txtTopic) {
    this.rootView = rootView;
    this.autoCompleteTopicFeedback = autoCompleteTopicFeedback;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.etTelephone = etTelephone;
    this.horizontalViewScreenshot = horizontalViewScreenshot;
    this.imgFeedback1 = imgFeedback1;
    this.imgFeedback2 = imgFeedback2;
    this.imgFeedback3 = imgFeedback3;
    this.imgSuccessFeedback = imgSuccessFeedback;
    this.progressBarFeedback = progressBarFeedback;
    this.ratingBarApp = ratingBarApp;
    this.successViewBackground = successViewBackground;
    this.textInputFeedback = textInputFeedback;
    this.txtFeedbackSuccessMessage = txtFeedbackSuccessMessage;
    this.txtHeader = txtHeader;
    this.txtMessage = txtMessage;
    this.txtRating = txtRating;
    this.txtScreenShot = txtScreenShot;
    this.txtTopic = txtTopic;
  }

  /**
   * Narrows the return type to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static FragmentSubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because LayoutInflater returns the parent, not the new root, when
    // it attaches. Adding the root by hand keeps the parent's layout params while bind still gets
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_submit_feedback, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ScrollView root, because the constructor call casts it. Lookups
   * search the descendants of rootView, and a missing id yields null, which ends the block.
   */
  @NonNull
  public static FragmentSubmitFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its id still in "id".
    int id;
    missingId: {
      id = R.id.autoCompleteTopicFeedback;
      // findChildViewById is generic, so the declared type of each local must match the view class
      // in the layout; a mismatch fails at this assignment with a ClassCastException rather than a
      // missing-view error.
      AutoCompleteTextView autoCompleteTopicFeedback = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTopicFeedback == null) {
        break missingId;
      }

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

      id = R.id.horizontalViewScreenshot;
      HorizontalScrollView horizontalViewScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (horizontalViewScreenshot == null) {
        break missingId;
      }

      // The three screenshot slots are checked in order 1, 2, 3, so if two are missing the
      // exception names the lower-numbered one.
      id = R.id.imgFeedback1;
      ScreenshotView imgFeedback1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback1 == null) {
        break missingId;
      }

      id = R.id.imgFeedback2;
      ScreenshotView imgFeedback2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback2 == null) {
        break missingId;
      }

      id = R.id.imgFeedback3;
      ScreenshotView imgFeedback3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback3 == null) {
        break missingId;
      }

      id = R.id.imgSuccessFeedback;
      ImageView imgSuccessFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessFeedback == null) {
        break missingId;
      }

      id = R.id.progressBarFeedback;
      ProgressBar progressBarFeedback = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFeedback == null) {
        break missingId;
      }

      id = R.id.ratingBarApp;
      AppCompatRatingBar ratingBarApp = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarApp == null) {
        break missingId;
      }

      // This lookup accepts any View subclass, because the local is declared as View.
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

      id = R.id.txtRating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtScreenShot;
      TextView txtScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenShot == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty-one ids resolved.
      id = R.id.txtTopic;
      TextView txtTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtTopic == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument here is non-null.
      return new FragmentSubmitFeedbackBinding((ScrollView) rootView, autoCompleteTopicFeedback,
          btnSubmitFeedback, etEmail, etMessage, etName, etTelephone, horizontalViewScreenshot,
          imgFeedback1, imgFeedback2, imgFeedback3, imgSuccessFeedback, progressBarFeedback,
          ratingBarApp, successViewBackground, textInputFeedback, txtFeedbackSuccessMessage,
          txtHeader, txtMessage, txtRating, txtScreenShot, txtTopic);
    }
    // id still holds the failing lookup's value. For example, if etEmail is absent, the message
    // ends in id/etEmail, and the lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
