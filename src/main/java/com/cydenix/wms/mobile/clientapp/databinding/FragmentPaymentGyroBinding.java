/*
 * Binds the views of the fragment_payment_gyro layout to typed fields, so callers reach them
 * without repeated id lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind resolves each required child and fails fast with the resource name of the first one
 * it cannot find. The root must be a ConstraintLayout, and that same object is also exposed as
 * clFragmentPayment.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentPaymentGyroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCharge;

  /**
   * This is not a separate child: bind stores the root view here, so this field and rootView refer
   * to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clFragmentPayment;

  @NonNull
  public final Guideline guidelineBackground;

  @NonNull
  public final ProgressBar progressBarPayment;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountValue;

  @NonNull
  public final View viewBackground;

  public FragmentPaymentGyroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCharge, @NonNull ConstraintLayout clFragmentPayment,
      @NonNull Guideline guidelineBackground, @NonNull ProgressBar progressBarPayment,
      @NonNull TextView txtAmount, @NonNull TextView txtAmountValue, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.clFragmentPayment = clFragmentPayment;
    this.guidelineBackground = guidelineBackground;
    this.progressBarPayment = progressBarPayment;
    this.txtAmount = txtAmount;
    this.txtAmountValue = txtAmountValue;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentGyroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentGyroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with true, inflate would return
    // the parent instead. A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_payment_gyro, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentGyroBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Any break out of this labelled block skips the return and reaches the exception below, with
    // id still holding the id of the view that was not found.
    missingId: {
      id = R.id.btnCharge;
      MaterialButton btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is cast, so a root of another type fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout clFragmentPayment = (ConstraintLayout) rootView;

      id = R.id.guidelineBackground;
      Guideline guidelineBackground = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBackground == null) {
        break missingId;
      }

      id = R.id.progressBarPayment;
      ProgressBar progressBarPayment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPayment == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountValue;
      TextView txtAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountValue == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      return new FragmentPaymentGyroBinding((ConstraintLayout) rootView, btnCharge,
          clFragmentPayment, guidelineBackground, progressBarPayment, txtAmount, txtAmountValue,
          viewBackground);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example,
    // with the guideline absent, the message names the guidelineBackground id instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
