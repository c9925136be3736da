/*
 * Gives typed access to the card payment form's views: the card number, expiry and CVV inputs, a
 * charge button, a progress bar, two amount texts, and background elements. Either inflate
 * overload inflates R.layout.fragment_payment_card and passes the root to bind. bind looks up ten
 * ids in alphabetical order of the field names and throws a NullPointerException naming the first
 * missing one. Otherwise it casts the root to ScrollView, which is what getRoot returns.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelrizo.android.ui.CardExpiryEditText;
import com.pelrizo.android.ui.CreditCardNumberEditText;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentPaymentCardBinding implements ViewBinding {
  /**
   * Unlike the other bindings, the root here is a ScrollView; clFragmentPayment is a separate
   * ConstraintLayout that bind finds by id beneath it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCharge;

  @NonNull
  public final CardExpiryEditText cardExpiryEditText;

  @NonNull
  public final ConstraintLayout clFragmentPayment;

  @NonNull
  public final CreditCardNumberEditText creditCardNumberEditText;

  @NonNull
  public final AppCompatEditText cvvEditText;

  /**
   * A Guideline is a View, so it is found by id like the others, and if it is missing, bind fails
   * the same way.
   */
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

  /**
   * txtAmount and txtAmountValue are adjacent TextView parameters, so swapping them compiles and
   * silently exchanges the two fields. Callers must keep the order bind uses.
   */
  public FragmentPaymentCardBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnCharge,
      @NonNull CardExpiryEditText cardExpiryEditText,
      @NonNull ConstraintLayout clFragmentPayment,
      @NonNull CreditCardNumberEditText creditCardNumberEditText,
      @NonNull AppCompatEditText cvvEditText, @NonNull Guideline guidelineBackground,
      @NonNull ProgressBar progressBarPayment, @NonNull TextView txtAmount,
      @NonNull TextView txtAmountValue, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.cardExpiryEditText = cardExpiryEditText;
    this.clFragmentPayment = clFragmentPayment;
    this.creditCardNumberEditText = creditCardNumberEditText;
    this.cvvEditText = cvvEditText;
    this.guidelineBackground = guidelineBackground;
    this.progressBarPayment = progressBarPayment;
    this.txtAmount = txtAmount;
    this.txtAmountValue = txtAmountValue;
    this.viewBackground = viewBackground;
  }

  /**
   * Returns the ScrollView root, so callers get the scrolling container itself rather than the
   * inner ConstraintLayout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so no container layout params are built for the root.
   */
  @NonNull
  public static FragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated ScrollView. With true, the inflater would return the
    // parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.fragment_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If btnCharge and viewBackground are both absent, the error names btnCharge, because the
   * lookups run in field-name order and the first null ends the block.
   */
  @NonNull
  public static FragmentPaymentCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnCharge;
      MaterialButton btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.cardExpiryEditText;
      // The found view must be this class or a subclass of it. Otherwise the assignment throws a
      // ClassCastException, and no missing-view message is produced.
      CardExpiryEditText cardExpiryEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryEditText == null) {
        break missingId;
      }

      id = R.id.clFragmentPayment;
      ConstraintLayout clFragmentPayment = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentPayment == null) {
        break missingId;
      }

      id = R.id.creditCardNumberEditText;
      CreditCardNumberEditText creditCardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cvvEditText;
      AppCompatEditText cvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (cvvEditText == null) {
        break missingId;
      }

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

      // Only reached when all ten lookups returned a view. The ScrollView cast is applied here,
      // after the lookups.
      return new FragmentPaymentCardBinding((ScrollView) rootView, btnCharge, cardExpiryEditText,
          clFragmentPayment, creditCardNumberEditText, cvvEditText, guidelineBackground,
          progressBarPayment, txtAmount, txtAmountValue, viewBackground);
    }
    // The name is taken from the id set just before the failing lookup, so the message points at
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
