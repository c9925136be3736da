/*
 * Binds the hint_lay_view layout: a ConstraintLayout root holding two AppCompatTextViews, an
 * ImageView and a RippleCircleView, along with eight Guideline views. inflate inflates the layout
 * detached, optionally adds it to a parent and calls bind; bind can also be called directly on an
 * existing root. clHintLayout is not looked up by id the way the other twelve children are. bind
 * takes the root itself for it, so clHintLayout and rootView refer to the same object whenever the
 * binding comes from bind. If any of the twelve looked-up views is missing, bind throws.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.view.RippleCircleView;
import com.cydenix.wms.mobile.clientapp.R;

public final class HintLayViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built through bind, this is the same object as rootView, taken from the root rather than
   * found by id.
   */
  @NonNull
  public final ConstraintLayout clHintLayout;

  @NonNull
  public final Guideline guideLineTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imgPulsating;

  @NonNull
  public final RippleCircleView pulsatingView;

  @NonNull
  public final AppCompatTextView txtHintMessage;

  @NonNull
  public final AppCompatTextView txtHintTitle;

  /**
   * Accepts clHintLayout separately from rootView. The constructor does not check that the two are
   * the same view, but bind always passes the same view for both.
   */
  public HintLayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHintLayout, @NonNull Guideline guideLineTitle,
      @NonNull Guideline guideline, @NonNull Guideline guideline10, @NonNull Guideline guideline11,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull ImageView imgPulsating,
      @NonNull RippleCircleView pulsatingView, @NonNull AppCompatTextView txtHintMessage,
      @NonNull AppCompatTextView txtHintTitle) {
    this.rootView = rootView;
    this.clHintLayout = clHintLayout;
    this.guideLineTitle = guideLineTitle;
    this.guideline = guideline;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imgPulsating = imgPulsating;
    this.pulsatingView = pulsatingView;
    this.txtHintMessage = txtHintMessage;
    this.txtHintTitle = txtHintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintLayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintLayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and attached only by addView below. parent must therefore be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.hint_lay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintLayViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout clHintLayout = (ConstraintLayout) rootView;

    // The cast above runs before any lookup. A root of another type therefore fails with
    // ClassCastException before a missing child could ever be reported.
    int id;
    // Lookups follow the order guideLineTitle, guideline, guideline10 to guideline13, guideline8,
    // guideline9, then imgPulsating, pulsatingView, txtHintMessage and txtHintTitle. The first
    // null breaks out of the block with id still set to that view's id.
    missingId: {
      id = R.id.guideLineTitle;
      Guideline guideLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imgPulsating;
      ImageView imgPulsating = ViewBindings.findChildViewById(rootView, id);
      if (imgPulsating == null) {
        break missingId;
      }

      id = R.id.pulsatingView;
      RippleCircleView pulsatingView = ViewBindings.findChildViewById(rootView, id);
      if (pulsatingView == null) {
        break missingId;
      }

      id = R.id.txtHintMessage;
      AppCompatTextView txtHintMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtHintMessage == null) {
        break missingId;
      }

      id = R.id.txtHintTitle;
      AppCompatTextView txtHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHintTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed next to clHintLayout, which was cast from the same
      // view, so both constructor arguments are one object.
      return new HintLayViewBinding((ConstraintLayout) rootView, clHintLayout, guideLineTitle,
          guideline, guideline10, guideline11, guideline12, guideline13, guideline8, guideline9,
          imgPulsating, pulsatingView, txtHintMessage, txtHintTitle);
    }
    // Only reached through a break. The message names the first id that returned null; for
    // example, it names guideline8 if every view before it in the lookup order was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
