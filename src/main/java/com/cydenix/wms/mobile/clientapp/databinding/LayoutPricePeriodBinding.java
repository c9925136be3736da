/*
 * Binds a payment-period chooser: two toggle buttons for monthly and one-time payment, their icons
 * and labels, two tooltip texts, an info text and three vertical guidelines. The one-argument
 * inflate delegates to the three-argument one with no parent. That method inflates the layout
 * unattached, adds it to the parent only on request, and hands the result to bind. bind requires
 * the root to be a ConstraintLayout and every listed child to be present. It returns a binding
 * with all fields set or throws naming the first missing id.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class LayoutPricePeriodBinding implements ViewBinding {
  /**
   * The same object as layPaymentPeriod, since bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatToggleButton btnMonthly;

  @NonNull
  public final AppCompatToggleButton btnOnePayment;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final Guideline guidelineVertical25;

  @NonNull
  public final Guideline guidelineVertical75;

  @NonNull
  public final ImageView imgMonthly;

  @NonNull
  public final ImageView imgOnePayment;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so it can never be
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout layPaymentPeriod;

  @NonNull
  public final TextView txtMonthly;

  @NonNull
  public final TextView txtOnePayment;

  @NonNull
  public final AppCompatTextView txtPricingInfoChange;

  @NonNull
  public final AppCompatTextView txtTooltipMonthly;

  @NonNull
  public final AppCompatTextView txtTooltipOneTime;

  /**
   * Takes the references as given; nothing here checks that layPaymentPeriod and rootView agree,
   * which only bind ensures.
   */
  public LayoutPricePeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatToggleButton btnMonthly, @NonNull AppCompatToggleButton btnOnePayment,
      @NonNull Guideline guidelineCenterVertical, @NonNull Guideline guidelineVertical25,
      @NonNull Guideline guidelineVertical75, @NonNull ImageView imgMonthly,
      @NonNull ImageView imgOnePayment, @NonNull ConstraintLayout layPaymentPeriod,
      @NonNull TextView txtMonthly, @NonNull TextView txtOnePayment,
      @NonNull AppCompatTextView txtPricingInfoChange,
      @NonNull AppCompatTextView txtTooltipMonthly, @NonNull AppCompatTextView txtTooltipOneTime) {
    this.rootView = rootView;
    this.btnMonthly = btnMonthly;
    this.btnOnePayment = btnOnePayment;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.guidelineVertical25 = guidelineVertical25;
    this.guidelineVertical75 = guidelineVertical75;
    this.imgMonthly = imgMonthly;
    this.imgOnePayment = imgOnePayment;
    this.layPaymentPeriod = layPaymentPeriod;
    this.txtMonthly = txtMonthly;
    this.txtOnePayment = txtOnePayment;
    this.txtPricingInfoChange = txtPricingInfoChange;
    this.txtTooltipMonthly = txtTooltipMonthly;
    this.txtTooltipOneTime = txtTooltipOneTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPricePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is neither given parent layout
    // params nor added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPricePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still asking the inflater not to attach lets the root take layout
    // params suited to the parent's type, and leaves adding to the explicit step below.
    View root = inflater.inflate(R.layout.layout_price_period, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it;
    // with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPricePeriodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and each assigns id first; e.g. when btnOnePayment is
    // absent, control leaves the block with id still equal to R.id.btnOnePayment and skips every
    // later lookup, including the root cast.
    missingId: {
      id = R.id.btnMonthly;
      AppCompatToggleButton btnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthly == null) {
        break missingId;
      }

      id = R.id.btnOnePayment;
      AppCompatToggleButton btnOnePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnOnePayment == null) {
        break missingId;
      }

      id = R.id.guidelineCenterVertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.guidelineVertical25;
      Guideline guidelineVertical25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical25 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical75;
      Guideline guidelineVertical75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical75 == null) {
        break missingId;
      }

      id = R.id.imgMonthly;
      ImageView imgMonthly = ViewBindings.findChildViewById(rootView, id);
      if (imgMonthly == null) {
        break missingId;
      }

      id = R.id.imgOnePayment;
      ImageView imgOnePayment = ViewBindings.findChildViewById(rootView, id);
      if (imgOnePayment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. By this point
      // only the seven views above it have been checked, so a wrong root type with missing later
      // views reports the cast, not the id.
      ConstraintLayout layPaymentPeriod = (ConstraintLayout) rootView;

      id = R.id.txtMonthly;
      TextView txtMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly == null) {
        break missingId;
      }

      id = R.id.txtOnePayment;
      TextView txtOnePayment = ViewBindings.findChildViewById(rootView, id);
      if (txtOnePayment == null) {
        break missingId;
      }

      id = R.id.txtPricingInfoChange;
      AppCompatTextView txtPricingInfoChange = ViewBindings.findChildViewById(rootView, id);
      if (txtPricingInfoChange == null) {
        break missingId;
      }

      id = R.id.txtTooltipMonthly;
      AppCompatTextView txtTooltipMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtTooltipMonthly == null) {
        break missingId;
      }

      id = R.id.txtTooltipOneTime;
      AppCompatTextView txtTooltipOneTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTooltipOneTime == null) {
        break missingId;
      }

      return new LayoutPricePeriodBinding((ConstraintLayout) rootView, btnMonthly, btnOnePayment,
          guidelineCenterVertical, guidelineVertical25, guidelineVertical75, imgMonthly,
          imgOnePayment, layPaymentPeriod, txtMonthly, txtOnePayment, txtPricingInfoChange,
          txtTooltipMonthly, txtTooltipOneTime);
    }
    // Only reached through a break, so id is always the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
