/*
 * Gives typed access to the views of the payment layout: a continue button, a title, a price text
 * with its image and tooltip text, an error text, and a RadioGroup alongside five radio buttons.
 * Either inflate overload inflates R.layout.fragment_payment and passes the root to bind. bind
 * looks up twelve ids in alphabetical order of the field names and throws a NullPointerException
 * naming the first one it cannot find. Only a complete set of views ever reaches the constructor,
 * so every field can be read without null checks.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top-level element must be one, or
   * bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final AppCompatRadioButton radioCard;

  @NonNull
  public final AppCompatRadioButton radioGiroPay;

  /**
   * Held separately from the five AppCompatRadioButton fields. bind finds it by its own id like
   * any other view and does not check which buttons sit inside it.
   */
  @NonNull
  public final RadioGroup radioGroupPayment;

  @NonNull
  public final AppCompatRadioButton radioKlarna;

  @NonNull
  public final AppCompatRadioButton radioPayPal;

  @NonNull
  public final AppCompatRadioButton radioUnzerDirectDebit;

  @NonNull
  public final TextView titlePayment;

  @NonNull
  public final TextView txtErrorPaymentType;

  @NonNull
  public final TextView txtPrice;

  /**
   * Typed AppCompatTextView, narrower than the TextView fields. A view under this id that is only
   * a plain TextView would make bind fail with a ClassCastException when the lookup result is
   * assigned.
   */
  @NonNull
  public final AppCompatTextView txtTooltipPrice;

  /**
   * Arguments must follow the same order bind uses. Adjacent parameters share types, such as
   * radioCard and radioGiroPay or the three trailing TextView-typed ones, so a swap would compile
   * and silently bind the wrong view.
   */
  public FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ImageView imgPrice,
      @NonNull AppCompatRadioButton radioCard, @NonNull AppCompatRadioButton radioGiroPay,
      @NonNull RadioGroup radioGroupPayment, @NonNull AppCompatRadioButton radioKlarna,
      @NonNull AppCompatRadioButton radioPayPal,
      @NonNull AppCompatRadioButton radioUnzerDirectDebit, @NonNull TextView titlePayment,
      @NonNull TextView txtErrorPaymentType, @NonNull TextView txtPrice,
      @NonNull AppCompatTextView txtTooltipPrice) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgPrice = imgPrice;
    this.radioCard = radioCard;
    this.radioGiroPay = radioGiroPay;
    this.radioGroupPayment = radioGroupPayment;
    this.radioKlarna = radioKlarna;
    this.radioPayPal = radioPayPal;
    this.radioUnzerDirectDebit = radioUnzerDirectDebit;
    this.titlePayment = titlePayment;
    this.txtErrorPaymentType = txtErrorPaymentType;
    this.txtPrice = txtPrice;
    this.txtTooltipPrice = txtTooltipPrice;
  }

  /**
   * Hands back the root bind received, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root gets no layout params from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to build layout params, and attaching happens through
   * addView below. Passing true with a null parent throws a NullPointerException there.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes root the inflated layout rather than the parent, which is
    // the view bind must search and cast.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the twelve ids, whether it came from inflate or was
   * inflated elsewhere. If radioCard and txtPrice are both absent, the error names radioCard,
   * because it is looked up first.
   */
  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgPrice;
      ImageView imgPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgPrice == null) {
        break missingId;
      }

      id = R.id.radioCard;
      // Assigning the lookup result to a specific type checks the found view's class here, so a
      // view of another class under this id throws a ClassCastException rather than reporting a
      // missing view.
      AppCompatRadioButton radioCard = ViewBindings.findChildViewById(rootView, id);
      if (radioCard == null) {
        break missingId;
      }

      id = R.id.radioGiroPay;
      AppCompatRadioButton radioGiroPay = ViewBindings.findChildViewById(rootView, id);
      if (radioGiroPay == null) {
        break missingId;
      }

      id = R.id.radioGroupPayment;
      RadioGroup radioGroupPayment = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPayment == null) {
        break missingId;
      }

      id = R.id.radioKlarna;
      AppCompatRadioButton radioKlarna = ViewBindings.findChildViewById(rootView, id);
      if (radioKlarna == null) {
        break missingId;
      }

      id = R.id.radioPayPal;
      AppCompatRadioButton radioPayPal = ViewBindings.findChildViewById(rootView, id);
      if (radioPayPal == null) {
        break missingId;
      }

      id = R.id.radioUnzerDirectDebit;
      AppCompatRadioButton radioUnzerDirectDebit = ViewBindings.findChildViewById(rootView, id);
      if (radioUnzerDirectDebit == null) {
        break missingId;
      }

      id = R.id.titlePayment;
      TextView titlePayment = ViewBindings.findChildViewById(rootView, id);
      if (titlePayment == null) {
        break missingId;
      }

      id = R.id.txtErrorPaymentType;
      TextView txtErrorPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPaymentType == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtTooltipPrice;
      AppCompatTextView txtTooltipPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTooltipPrice == null) {
        break missingId;
      }

      // Runs only after all twelve lookups returned a view; break jumps past it on the first null.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, btnContinue, imgPrice,
          radioCard, radioGiroPay, radioGroupPayment, radioKlarna, radioPayPal,
          radioUnzerDirectDebit, titlePayment, txtErrorPaymentType, txtPrice, txtTooltipPrice);
    }
    // id still holds the value set just before the failing lookup, so the name resolved here is
    // exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
