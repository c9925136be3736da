/*
 * Binds the views of the fragment_payment_start layout to typed fields: two autocomplete text
 * fields with their TextInputLayout containers, two labels, an image, a continue button and a
 * progress bar. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up all nine children by id and throws on the first absent one. Apart from rootView, every
 * field is a separate descendant found by its own id.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentPaymentStartBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose root is another type fails there
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The text fields and their TextInputLayout containers are bound separately, each by its own id,
   * so both kinds of view need ids in the layout.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteCountryLiving;

  @NonNull
  public final AutoCompleteTextView autoCompleteCountryVehicle;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textInputCountryLiving;

  @NonNull
  public final TextInputLayout textInputCountryVehicle;

  @NonNull
  public final TextView txtCountryLiving;

  @NonNull
  public final TextView txtVehicleRegistration;

  /**
   * Stores the views as given. Through bind, every argument has already been checked for null.
   */
  public FragmentPaymentStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteCountryLiving,
      @NonNull AutoCompleteTextView autoCompleteCountryVehicle,
      @NonNull MaterialButton btnContinue, @NonNull ImageView imgCar,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout textInputCountryLiving,
      @NonNull TextInputLayout textInputCountryVehicle, @NonNull TextView txtCountryLiving,
      @NonNull TextView txtVehicleRegistration) {
    this.rootView = rootView;
    this.autoCompleteCountryLiving = autoCompleteCountryLiving;
    this.autoCompleteCountryVehicle = autoCompleteCountryVehicle;
    this.btnContinue = btnContinue;
    this.imgCar = imgCar;
    this.progressBar = progressBar;
    this.textInputCountryLiving = textInputCountryLiving;
    this.textInputCountryVehicle = textInputCountryVehicle;
    this.txtCountryLiving = txtCountryLiving;
    this.txtVehicleRegistration = txtVehicleRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind needs. Attaching, when
    // requested, happens through addView below.
    View root = inflater.inflate(R.layout.fragment_payment_start, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentStartBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here, skipping the constructor call and leaving id set to the
    // missing view's id.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first is reported;
      // autoCompleteCountryLiving is checked before all the others.
      id = R.id.autoCompleteCountryLiving;
      AutoCompleteTextView autoCompleteCountryLiving = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCountryLiving == null) {
        break missingId;
      }

      id = R.id.autoCompleteCountryVehicle;
      AutoCompleteTextView autoCompleteCountryVehicle = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCountryVehicle == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgCar;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      // The id here is progressBar, not progressBarPayment, so the layout must use exactly this
      // name.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textInputCountryLiving;
      TextInputLayout textInputCountryLiving = ViewBindings.findChildViewById(rootView, id);
      if (textInputCountryLiving == null) {
        break missingId;
      }

      id = R.id.textInputCountryVehicle;
      TextInputLayout textInputCountryVehicle = ViewBindings.findChildViewById(rootView, id);
      if (textInputCountryVehicle == null) {
        break missingId;
      }

      id = R.id.txtCountryLiving;
      TextView txtCountryLiving = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryLiving == null) {
        break missingId;
      }

      id = R.id.txtVehicleRegistration;
      TextView txtVehicleRegistration = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleRegistration == null) {
        break missingId;
      }

      // findChildViewById returns a generic type. A child whose id matches but whose class differs
      // fails with ClassCastException at its assignment above, not with the missing-view
      // exception.
      return new FragmentPaymentStartBinding((ConstraintLayout) rootView, autoCompleteCountryLiving,
          autoCompleteCountryVehicle, btnContinue, imgCar, progressBar, textInputCountryLiving,
          textInputCountryVehicle, txtCountryLiving, txtVehicleRegistration);
    }
    // For example, if txtVehicleRegistration is absent, id still holds R.id.txtVehicleRegistration
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
