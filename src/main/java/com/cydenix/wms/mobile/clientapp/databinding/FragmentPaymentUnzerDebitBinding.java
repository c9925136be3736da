/*
 * Binds the views of the fragment_payment_unzer_debit layout to typed fields: an IBAN entry field,
 * a SEPA mandate checkbox, an amount display, a charge button and a progress bar. inflate builds
 * the view tree, and bind resolves all nine children by id, throwing with the resource name of the
 * first one that is absent. The root is a ScrollView. The ConstraintLayout clFragmentPayment is a
 * real descendant found by id, not the root itself.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelrizo.android.ui.IBANEditText;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentPaymentUnzerDebitBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCharge;

  @NonNull
  public final AppCompatCheckBox cbSepaMandate;

  /**
   * Found by id inside the ScrollView, so the inner ConstraintLayout in the layout must carry the
   * clFragmentPayment id.
   */
  @NonNull
  public final ConstraintLayout clFragmentPayment;

  @NonNull
  public final Guideline guidelineBackground;

  /**
   * bind only casts the view found under this id, so the layout must declare IBANEditText or a
   * subclass for ibanEdit.
   */
  @NonNull
  public final IBANEditText ibanEdit;

  @NonNull
  public final ProgressBar progressBarPayment;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountValue;

  @NonNull
  public final View viewBackground;

  public FragmentPaymentUnzerDebitBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCharge, @NonNull AppCompatCheckBox cbSepaMandate,
      @NonNull ConstraintLayout clFragmentPayment, @NonNull Guideline guidelineBackground,
      @NonNull IBANEditText ibanEdit, @NonNull ProgressBar progressBarPayment,
      @NonNull TextView txtAmount, @NonNull TextView txtAmountValue, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.cbSepaMandate = cbSepaMandate;
    this.clFragmentPayment = clFragmentPayment;
    this.guidelineBackground = guidelineBackground;
    this.ibanEdit = ibanEdit;
    this.progressBarPayment = progressBarPayment;
    this.txtAmount = txtAmount;
    this.txtAmountValue = txtAmountValue;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentUnzerDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentUnzerDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated ScrollView as the returned view; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_payment_unzer_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentUnzerDebitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding the missing view's id, skipping the constructor.
    missingId: {
      id = R.id.btnCharge;
      MaterialButton btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.cbSepaMandate;
      AppCompatCheckBox cbSepaMandate = ViewBindings.findChildViewById(rootView, id);
      if (cbSepaMandate == null) {
        break missingId;
      }

      // Because the container is not the root here, this lookup can fail and is reported like any
      // other child.
      id = R.id.clFragmentPayment;
      ConstraintLayout clFragmentPayment = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentPayment == null) {
        break missingId;
      }

      id = R.id.guidelineBackground;
      Guideline guidelineBackground = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBackground == null) {
        break missingId;
      }

      id = R.id.ibanEdit;
      IBANEditText ibanEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibanEdit == null) {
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

      // A root that is not a ScrollView fails here with ClassCastException, and only after all
      // children were found.
      return new FragmentPaymentUnzerDebitBinding((ScrollView) rootView, btnCharge, cbSepaMandate,
          clFragmentPayment, guidelineBackground, ibanEdit, progressBarPayment, txtAmount,
          txtAmountValue, viewBackground);
    }
    // For example, with the checkbox absent, id is R.id.cbSepaMandate and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
