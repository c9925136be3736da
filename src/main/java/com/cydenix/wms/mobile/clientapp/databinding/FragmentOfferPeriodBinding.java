/*
 * Binds the views of the fragment_offer_period layout into one object whose public final fields
 * give typed access to its continue button, payment images, texts and a nested price-period
 * binding. Callers either inflate, which builds the view tree from the layout resource and hands
 * its root to bind, or call bind directly on a tree they already have. bind looks up each required
 * child by id and throws on the first one it cannot find, so a binding returned by bind holds
 * every view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was made from.
 */
public final class FragmentOfferPeriodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView imgMaestro;

  @NonNull
  public final ImageView imgMaster;

  @NonNull
  public final ImageView imgPaypall;

  @NonNull
  public final ImageView imgSepa;

  @NonNull
  public final ImageView imgVisa;

  @NonNull
  public final TextView periodPaymentSelection;

  /**
   * Holds a binding object for an included layout rather than a raw view, so the views inside that
   * layout are reached through this field.
   */
  @NonNull
  public final LayoutPricePeriodBinding priceLayout;

  @NonNull
  public final TextView txtErrorPeriod;

  @NonNull
  public final TextView txtPayment;

  public FragmentOfferPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ImageView imgMaestro,
      @NonNull ImageView imgMaster, @NonNull ImageView imgPaypall, @NonNull ImageView imgSepa,
      @NonNull ImageView imgVisa, @NonNull TextView periodPaymentSelection,
      @NonNull LayoutPricePeriodBinding priceLayout, @NonNull TextView txtErrorPeriod,
      @NonNull TextView txtPayment) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgMaestro = imgMaestro;
    this.imgMaster = imgMaster;
    this.imgPaypall = imgPaypall;
    this.imgSepa = imgSepa;
    this.imgVisa = imgVisa;
    this.periodPaymentSelection = periodPaymentSelection;
    this.priceLayout = priceLayout;
    this.txtErrorPeriod = txtErrorPeriod;
    this.txtPayment = txtPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached;
    // the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent is passed so the root's layout parameters are
    // made for that parent's type. Attaching, when asked, is done by addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offer_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferPeriodBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // has it; the result is typed by this assignment.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgMaestro;
      ImageView imgMaestro = ViewBindings.findChildViewById(rootView, id);
      if (imgMaestro == null) {
        break missingId;
      }

      id = R.id.imgMaster;
      ImageView imgMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgMaster == null) {
        break missingId;
      }

      id = R.id.imgPaypall;
      ImageView imgPaypall = ViewBindings.findChildViewById(rootView, id);
      if (imgPaypall == null) {
        break missingId;
      }

      id = R.id.imgSepa;
      ImageView imgSepa = ViewBindings.findChildViewById(rootView, id);
      if (imgSepa == null) {
        break missingId;
      }

      id = R.id.imgVisa;
      ImageView imgVisa = ViewBindings.findChildViewById(rootView, id);
      if (imgVisa == null) {
        break missingId;
      }

      id = R.id.periodPaymentSelection;
      TextView periodPaymentSelection = ViewBindings.findChildViewById(rootView, id);
      if (periodPaymentSelection == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      View priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }
      // The included layout's root found above goes to LayoutPricePeriodBinding.bind, so that
      // nested binding runs its own lookups inside this subtree before the remaining ids here are
      // checked.
      LayoutPricePeriodBinding binding_priceLayout = LayoutPricePeriodBinding.bind(priceLayout);

      id = R.id.txtErrorPeriod;
      TextView txtErrorPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPeriod == null) {
        break missingId;
      }

      id = R.id.txtPayment;
      TextView txtPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtPayment == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root is cast to ConstraintLayout, so
      // bind on a root of another type fails here with ClassCastException.
      return new FragmentOfferPeriodBinding((ConstraintLayout) rootView, btnContinue, imgMaestro,
          imgMaster, imgPaypall, imgSepa, imgVisa, periodPaymentSelection, binding_priceLayout,
          txtErrorPeriod, txtPayment);
    }
    // id still holds the value set just before the failed lookup: if imgSepa alone is missing, the
    // first five checks pass, id is R.id.imgSepa, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
