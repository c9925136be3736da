/*
 * Binds the views of the fragment_product_info layout to typed fields, so callers reach each view
 * without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which end in bind, or pass an already inflated root to bind directly. bind
 * finds every required child in a fixed order and wraps the two included rows in
 * RowImageTextPaymentBinding objects. It then passes everything to the constructor, and a missing
 * child stops the whole binding with an exception. The resulting object only holds final
 * references and keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * of the one inflated tree it was built from.
 */
public final class FragmentProductInfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout: getRoot returns it, and bind casts the passed root to this type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout clProductInfo;

  @NonNull
  public final ImageView imgPricingChangeInfo;

  /**
   * Holds a nested binding for an included row rather than a plain view, so the row's own children
   * are already found by the time this object exists.
   */
  @NonNull
  public final RowImageTextPaymentBinding layCoverage;

  @NonNull
  public final RowImageTextPaymentBinding layProductDescription;

  @NonNull
  public final TextView offerPeriod;

  @NonNull
  public final TextView offerPeriodTittle;

  @NonNull
  public final TextView txtAdvertText;

  @NonNull
  public final TextView txtOfferPeriod;

  @NonNull
  public final AppCompatTextView txtPricingInfoChange;

  @NonNull
  public final TextView txtProductLinks;

  @NonNull
  public final TextView txtTaxInfo;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalPriceTittle;

  public FragmentProductInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout clProductInfo,
      @NonNull ImageView imgPricingChangeInfo, @NonNull RowImageTextPaymentBinding layCoverage,
      @NonNull RowImageTextPaymentBinding layProductDescription, @NonNull TextView offerPeriod,
      @NonNull TextView offerPeriodTittle, @NonNull TextView txtAdvertText,
      @NonNull TextView txtOfferPeriod, @NonNull AppCompatTextView txtPricingInfoChange,
      @NonNull TextView txtProductLinks, @NonNull TextView txtTaxInfo,
      @NonNull TextView txtTotalPrice, @NonNull TextView txtTotalPriceTittle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clProductInfo = clProductInfo;
    this.imgPricingChangeInfo = imgPricingChangeInfo;
    this.layCoverage = layCoverage;
    this.layProductDescription = layProductDescription;
    this.offerPeriod = offerPeriod;
    this.offerPeriodTittle = offerPeriodTittle;
    this.txtAdvertText = txtAdvertText;
    this.txtOfferPeriod = txtOfferPeriod;
    this.txtPricingInfoChange = txtPricingInfoChange;
    this.txtProductLinks = txtProductLinks;
    this.txtTaxInfo = txtTaxInfo;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceTittle = txtTotalPriceTittle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated with no parent to take layout
    // parameters from and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root and
    // not the parent. The parent only supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_product_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Labelled block: each failed lookup breaks out with id still set to the view just searched,
    // so only the first missing view in this order is reported. For example, if both btnContinue
    // and txtTaxInfo are absent, the message names btnContinue.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clProductInfo;
      ConstraintLayout clProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (clProductInfo == null) {
        break missingId;
      }

      id = R.id.imgPricingChangeInfo;
      ImageView imgPricingChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgPricingChangeInfo == null) {
        break missingId;
      }

      id = R.id.layCoverage;
      // Looked up as a plain View and handed to RowImageTextPaymentBinding.bind, which builds the
      // nested binding for the included row.
      View layCoverage = ViewBindings.findChildViewById(rootView, id);
      if (layCoverage == null) {
        break missingId;
      }
      RowImageTextPaymentBinding binding_layCoverage = RowImageTextPaymentBinding.bind(layCoverage);

      id = R.id.layProductDescription;
      View layProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (layProductDescription == null) {
        break missingId;
      }
      RowImageTextPaymentBinding binding_layProductDescription = RowImageTextPaymentBinding.bind(layProductDescription);

      id = R.id.offerPeriod;
      TextView offerPeriod = ViewBindings.findChildViewById(rootView, id);
      if (offerPeriod == null) {
        break missingId;
      }

      id = R.id.offerPeriodTittle;
      TextView offerPeriodTittle = ViewBindings.findChildViewById(rootView, id);
      if (offerPeriodTittle == null) {
        break missingId;
      }

      id = R.id.txtAdvertText;
      TextView txtAdvertText = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvertText == null) {
        break missingId;
      }

      id = R.id.txtOfferPeriod;
      TextView txtOfferPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferPeriod == null) {
        break missingId;
      }

      id = R.id.txtPricingInfoChange;
      AppCompatTextView txtPricingInfoChange = ViewBindings.findChildViewById(rootView, id);
      if (txtPricingInfoChange == null) {
        break missingId;
      }

      id = R.id.txtProductLinks;
      TextView txtProductLinks = ViewBindings.findChildViewById(rootView, id);
      if (txtProductLinks == null) {
        break missingId;
      }

      id = R.id.txtTaxInfo;
      TextView txtTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxInfo == null) {
        break missingId;
      }

      id = R.id.txtTotalPrice;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txtTotalPriceTittle;
      TextView txtTotalPriceTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceTittle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // given root is not a NestedScrollView.
      return new FragmentProductInfoBinding((NestedScrollView) rootView, btnContinue, clProductInfo,
          imgPricingChangeInfo, binding_layCoverage, binding_layProductDescription, offerPeriod,
          offerPeriodTittle, txtAdvertText, txtOfferPeriod, txtPricingInfoChange, txtProductLinks,
          txtTaxInfo, txtTotalPrice, txtTotalPriceTittle);
    }
    // Turns the numeric id of the first missing view into its full resource name, in
    // package:type/entry form, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
