/*
 * Binds the views of the fragment_rating layout, whose root is a ScrollView, to typed final
 * fields. Both inflate methods inflate that layout detached and then call bind. bind finds eleven
 * required children in a fixed order, turns the three chip-row includes into ChipRowBinding
 * objects, and builds the binding. If any child is absent, bind throws instead of returning, and
 * the message names the first missing id.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentRatingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnRatingNext;

  /**
   * A Guideline only positions other views inside a ConstraintLayout, yet bind still requires it,
   * so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline centerGuidline;

  @NonNull
  public final LinearLayout clBottomLayout;

  @NonNull
  public final ConstraintLayout clRatingWrapper;

  @NonNull
  public final AppCompatImageView imgRate;

  @NonNull
  public final AppCompatRatingBar ratingBarShop;

  /**
   * The chip rows are declared in the order one, three, two, and the constructor takes them in
   * that same order. Positional arguments must follow that order, not the numeric one.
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

  public FragmentRatingBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnRatingNext,
      @NonNull Guideline centerGuidline, @NonNull LinearLayout clBottomLayout,
      @NonNull ConstraintLayout clRatingWrapper, @NonNull AppCompatImageView imgRate,
      @NonNull AppCompatRatingBar ratingBarShop, @NonNull ChipRowBinding rlChipRowOne,
      @NonNull ChipRowBinding rlChipRowThree, @NonNull ChipRowBinding rlChipRowTwo,
      @NonNull AppCompatTextView txtRateTitle, @NonNull AppCompatTextView txtRatingTitle) {
    this.rootView = rootView;
    this.btnRatingNext = btnRatingNext;
    this.centerGuidline = centerGuidline;
    this.clBottomLayout = clBottomLayout;
    this.clRatingWrapper = clRatingWrapper;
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout parameters from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root and not the
    // parent. Attaching, if requested, happens explicitly after inflation.
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Each failed lookup breaks out with id holding the view just searched. For example, if both
    // img_rate and txt_ratingTitle are missing, only img_rate is reported, since it is checked
    // first.
    missingId: {
      // Ids here mix snake_case and camelCase, such as btn_rating_next against centerGuidline, so
      // search the layout by the R.id name, not the field name.
      id = R.id.btn_rating_next;
      AppCompatButton btnRatingNext = ViewBindings.findChildViewById(rootView, id);
      if (btnRatingNext == null) {
        break missingId;
      }

      id = R.id.centerGuidline;
      Guideline centerGuidline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuidline == null) {
        break missingId;
      }

      id = R.id.cl_bottomLayout;
      LinearLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_rating_wrapper;
      ConstraintLayout clRatingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clRatingWrapper == null) {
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

      id = R.id.rl_chip_row_one;
      // The include is found as a plain View and wrapped by ChipRowBinding.bind, which gives the
      // nested binding for that row.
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

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a ScrollView.
      return new FragmentRatingBinding((ScrollView) rootView, btnRatingNext, centerGuidline,
          clBottomLayout, clRatingWrapper, imgRate, ratingBarShop, binding_rlChipRowOne,
          binding_rlChipRowThree, binding_rlChipRowTwo, txtRateTitle, txtRatingTitle);
    }
    // Converts the numeric id of the first missing view into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never hands back a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
