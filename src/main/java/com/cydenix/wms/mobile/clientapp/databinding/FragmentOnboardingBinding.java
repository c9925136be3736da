/*
 * Binds the views of the fragment_onboarding layout into one object with a public final field for
 * its barrier, four guidelines, start button, three images and two texts. inflate creates the view
 * tree from the layout resource and then calls bind on its root, while bind alone wraps an
 * existing tree. bind resolves the eleven ids in the order the fields are declared and throws
 * naming the first unresolved id, so a binding returned by bind holds every view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

/**
 * Fields are final and assigned once, so the binding always refers to the views of the tree it was
 * built from.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier and the four Guideline fields below are ConstraintLayout helpers that place other
   * views and draw nothing, yet bind still requires each one to be present.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnGetStarted;

  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final Guideline guidelineHorizontalStart;

  @NonNull
  public final Guideline guidelineRoad;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final AppCompatImageView imgOnBoarding;

  @NonNull
  public final AppCompatImageView imgOnBoardingBackground;

  @NonNull
  public final AppCompatImageView imgOnBoardingGoal;

  @NonNull
  public final AppCompatTextView txtOnBoardingText;

  @NonNull
  public final AppCompatTextView txtOnBoardingTitle;

  public FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatButton btnGetStarted, @NonNull Guideline centerHorizontalGuideline,
      @NonNull Guideline guidelineHorizontalStart, @NonNull Guideline guidelineRoad,
      @NonNull Guideline guidelineVertical, @NonNull AppCompatImageView imgOnBoarding,
      @NonNull AppCompatImageView imgOnBoardingBackground,
      @NonNull AppCompatImageView imgOnBoardingGoal, @NonNull AppCompatTextView txtOnBoardingText,
      @NonNull AppCompatTextView txtOnBoardingTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnGetStarted = btnGetStarted;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.guidelineHorizontalStart = guidelineHorizontalStart;
    this.guidelineRoad = guidelineRoad;
    this.guidelineVertical = guidelineVertical;
    this.imgOnBoarding = imgOnBoarding;
    this.imgOnBoardingBackground = imgOnBoardingBackground;
    this.imgOnBoardingGoal = imgOnBoardingGoal;
    this.txtOnBoardingText = txtOnBoardingText;
    this.txtOnBoardingTitle = txtOnBoardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters;
    // the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only lets the root's layout parameters be
    // created for that container, and addView below attaches it, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById looks for the id among the views under rootView and returns null if none
      // has it; the first null ends the block and skips every later lookup.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      AppCompatButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.centerHorizontalGuideline;
      Guideline centerHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalStart;
      Guideline guidelineHorizontalStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalStart == null) {
        break missingId;
      }

      // Order matters for the error only: if both guidelineRoad and txtOnBoardingTitle are
      // missing, the message names guidelineRoad because it is checked first.
      id = R.id.guidelineRoad;
      Guideline guidelineRoad = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRoad == null) {
        break missingId;
      }

      id = R.id.guidelineVertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.imgOnBoarding;
      AppCompatImageView imgOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (imgOnBoarding == null) {
        break missingId;
      }

      id = R.id.imgOnBoardingBackground;
      AppCompatImageView imgOnBoardingBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgOnBoardingBackground == null) {
        break missingId;
      }

      id = R.id.imgOnBoardingGoal;
      AppCompatImageView imgOnBoardingGoal = ViewBindings.findChildViewById(rootView, id);
      if (imgOnBoardingGoal == null) {
        break missingId;
      }

      id = R.id.txtOnBoardingText;
      AppCompatTextView txtOnBoardingText = ViewBindings.findChildViewById(rootView, id);
      if (txtOnBoardingText == null) {
        break missingId;
      }

      id = R.id.txtOnBoardingTitle;
      AppCompatTextView txtOnBoardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOnBoardingTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root is cast to ConstraintLayout,
      // so bind on a root of another class fails here with ClassCastException.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, barrier, btnGetStarted,
          centerHorizontalGuideline, guidelineHorizontalStart, guidelineRoad, guidelineVertical,
          imgOnBoarding, imgOnBoardingBackground, imgOnBoardingGoal, txtOnBoardingText,
          txtOnBoardingTitle);
    }
    // id still holds the last id assigned before the break, which is the one whose view was
    // missing; getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends bind with a NullPointerException; no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
