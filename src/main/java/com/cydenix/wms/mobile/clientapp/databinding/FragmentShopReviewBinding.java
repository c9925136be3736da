/*
 * Wraps the fragment_shop_review layout in an object that holds its ten required child views and
 * its root ScrollView. Either inflate overload builds the view tree and passes it to bind, or a
 * caller passes an already inflated tree to bind directly. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. As a result, a returned binding never holds a null view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

/**
 * Holds only final references, so after construction nothing is looked up again and every field
 * stays tied to the tree that was passed to bind.
 */
public final class FragmentShopReviewBinding implements ViewBinding {
  /**
   * The layout's root, also the value of getRoot.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnSendFeedback;

  @NonNull
  public final ConstraintLayout clReviewLayout;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etReview;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final AppCompatTextView txtRatingExplanation;

  @NonNull
  public final AppCompatTextView txtRatingTitle;

  @NonNull
  public final AppCompatTextView txtSuccesfullRating;

  /**
   * Receives views that are already resolved and non-null. bind is the only caller shown, and it
   * passes them in declaration order.
   */
  public FragmentShopReviewBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnBack,
      @NonNull AppCompatButton btnSendFeedback, @NonNull ConstraintLayout clReviewLayout,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etReview,
      @NonNull Guideline guideline17, @NonNull ImageView imgHeart,
      @NonNull AppCompatTextView txtRatingExplanation, @NonNull AppCompatTextView txtRatingTitle,
      @NonNull AppCompatTextView txtSuccesfullRating) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSendFeedback = btnSendFeedback;
    this.clReviewLayout = clReviewLayout;
    this.etName = etName;
    this.etReview = etReview;
    this.guideline17 = guideline17;
    this.imgHeart = imgHeart;
    this.txtRatingExplanation = txtRatingExplanation;
    this.txtRatingTitle = txtRatingTitle;
    this.txtSuccesfullRating = txtSuccesfullRating;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FragmentShopReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because LayoutInflater would otherwise return the parent rather
    // than the inflated root. Attaching is done by hand below, so bind still receives the layout's
    // own root while the parent supplies layout params.
    View root = inflater.inflate(R.layout.fragment_shop_review, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ScrollView root, because the constructor call casts it. Each id
   * is searched among rootView's descendants by ViewBindings.findChildViewById, which returns null
   * when the id is absent.
   */
  @NonNull
  public static FragmentShopReviewBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its id still in "id".
    int id;
    missingId: {
      // For example, if btn_back is found but btn_send_feedback is not, id still holds
      // R.id.btn_send_feedback at the break, and the exception names that id.
      id = R.id.btn_back;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_send_feedback;
      AppCompatButton btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedback == null) {
        break missingId;
      }

      id = R.id.clReviewLayout;
      ConstraintLayout clReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (clReviewLayout == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etReview;
      AppCompatEditText etReview = ViewBindings.findChildViewById(rootView, id);
      if (etReview == null) {
        break missingId;
      }

      // A Guideline is an invisible positioning helper of ConstraintLayout, yet it is required and
      // bound like the visible views.
      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.img_heart;
      ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.txt_ratingExplanation;
      AppCompatTextView txtRatingExplanation = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingExplanation == null) {
        break missingId;
      }

      id = R.id.txt_ratingTitle;
      AppCompatTextView txtRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingTitle == null) {
        break missingId;
      }

      id = R.id.txt_succesfullRating;
      AppCompatTextView txtSuccesfullRating = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccesfullRating == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view.
      return new FragmentShopReviewBinding((ScrollView) rootView, btnBack, btnSendFeedback,
          clReviewLayout, etName, etReview, guideline17, imgHeart, txtRatingExplanation,
          txtRatingTitle, txtSuccesfullRating);
    }
    // getResourceName returns the package:type/entry form, so the message ends in
    // id/btn_send_feedback in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
