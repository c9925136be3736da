/*
 * Binds the views of the fragment_rating_expanded layout, rooted in a ConstraintLayout, to typed
 * final fields. It finds the same rating bar, image, titles and three chip rows by the same ids as
 * FragmentRatingBinding, and adds a close ImageButton and two guidelines. The next button is typed
 * as a MaterialButton here and the bottom layout as a ConstraintLayout. Inflation always goes
 * through bind, which requires all twelve children and throws with the first missing id otherwise.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentRatingExpandedBinding implements ViewBinding {
  /**
   * Root of the expanded layout; bind casts the passed root to ConstraintLayout, and getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnRatingNext;

  /**
   * Found by the same id, cl_bottomLayout, as in the rating layout but typed as a ConstraintLayout
   * here, so code shared between the two bindings cannot treat this field as a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout clBottomLayout;

  /**
   * Both guidelines are required lookups, and a layout without either one makes bind throw.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final AppCompatImageView imgRate;

  @NonNull
  public final AppCompatRatingBar ratingBarShop;

  /**
   * Chip rows are declared and passed to the constructor in the order one, three, two; positional
   * arguments must follow that order.
   */
  @NonNull
  public final ChipRowBinding rlChipRowOne;

  @NonNull
  public final ChipRowBinding rlChipRowThree;

  @NonNull
  public final ChipRowBinding rlChipRowTwo;

  @NonNull
  public final AppCompatTextView txtRateTitle;

  @NonNull
  public final AppCompatTextView txtRatingTitle;

  public FragmentRatingExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull MaterialButton btnRatingNext,
      @NonNull ConstraintLayout clBottomLayout, @NonNull Guideline guideline13,
      @NonNull Guideline guideline14, @NonNull AppCompatImageView imgRate,
      @NonNull AppCompatRatingBar ratingBarShop, @NonNull ChipRowBinding rlChipRowOne,
      @NonNull ChipRowBinding rlChipRowThree, @NonNull ChipRowBinding rlChipRowTwo,
      @NonNull AppCompatTextView txtRateTitle, @NonNull AppCompatTextView txtRatingTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRatingNext = btnRatingNext;
    this.clBottomLayout = clBottomLayout;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.imgRate = imgRate;
    this.ratingBarShop = ratingBarShop;
    this.rlChipRowOne = rlChipRowOne;
    this.rlChipRowThree = rlChipRowThree;
    this.rlChipRowTwo = rlChipRowTwo;
    this.txtRateTitle = txtRateTitle;
    this.txtRatingTitle = txtRatingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root. The parent only
    // supplies layout parameters, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_rating_expanded, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingExpandedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Labelled block: the first failed lookup breaks out with id still naming that view, and later
    // lookups are skipped.
    missingId: {
      // The close button is checked first, so if it and any other view are both missing, the error
      // names btn_close.
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_rating_next;
      MaterialButton btnRatingNext = ViewBindings.findChildViewById(rootView, id);
      if (btnRatingNext == null) {
        break missingId;
      }

      id = R.id.cl_bottomLayout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.img_rate;
      AppCompatImageView imgRate = ViewBindings.findChildViewById(rootView, id);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.ratingBarShop;
      AppCompatRatingBar ratingBarShop = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarShop == null) {
        break missingId;
      }

      // Each chip row include is found as a View and then turned into a nested ChipRowBinding, so
      // its inner views are ready on return.
      id = R.id.rl_chip_row_one;
      View rlChipRowOne = ViewBindings.findChildViewById(rootView, id);
      if (rlChipRowOne == null) {
        break missingId;
      }
      ChipRowBinding binding_rlChipRowOne = ChipRowBinding.bind(rlChipRowOne);

      id = R.id.rl_chip_row_three;
      View rlChipRowThree = ViewBindings.findChildViewById(rootView, id);
      if (rlChipRowThree == null) {
        break missingId;
      }
      ChipRowBinding binding_rlChipRowThree = ChipRowBinding.bind(rlChipRowThree);

      id = R.id.rl_chip_row_two;
      View rlChipRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlChipRowTwo == null) {
        break missingId;
      }
      ChipRowBinding binding_rlChipRowTwo = ChipRowBinding.bind(rlChipRowTwo);

      id = R.id.txtRateTitle;
      AppCompatTextView txtRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRateTitle == null) {
        break missingId;
      }

      id = R.id.txt_ratingTitle;
      AppCompatTextView txtRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. A root of any other type than
      // ConstraintLayout fails this cast with ClassCastException.
      return new FragmentRatingExpandedBinding((ConstraintLayout) rootView, btnClose, btnRatingNext,
          clBottomLayout, guideline13, guideline14, imgRate, ratingBarShop, binding_rlChipRowOne,
          binding_rlChipRowThree, binding_rlChipRowTwo, txtRateTitle, txtRatingTitle);
    }
    // Maps the failing numeric id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
