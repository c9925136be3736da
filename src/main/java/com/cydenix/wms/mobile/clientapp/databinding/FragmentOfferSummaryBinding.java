/*
 * Binds the views of the fragment_offer_summary layout, whose root is a NestedScrollView, into one
 * object with a public final field for each of its two buttons, two checkboxes, guideline, texts
 * and a plain terms view. inflate builds the tree from the layout resource and then passes its
 * root to bind; bind can also be called on an existing tree. bind resolves the ten child ids in a
 * fixed order and throws naming the first id it cannot resolve, so a binding returned by bind
 * holds all ten views.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * The constructor only stores what it is given; bind is what checks that each view exists before
 * calling it.
 */
public final class FragmentOfferSummaryBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnChangeData;

  @NonNull
  public final MaterialButton btnDownloadOffer;

  @NonNull
  public final AppCompatCheckBox cbAcceptEmail;

  @NonNull
  public final AppCompatCheckBox cbAcceptTerms;

  /**
   * A Guideline only positions other views in a ConstraintLayout and draws nothing, yet bind still
   * requires it to be found.
   */
  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final TextView txtAdvertText;

  @NonNull
  public final TextView txtHintDocument;

  @NonNull
  public final TextView txtProductInfo;

  @NonNull
  public final TextView txtTerms;

  /**
   * Typed as a plain View because no narrower class is required for this id.
   */
  @NonNull
  public final View viewTerms;

  public FragmentOfferSummaryBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnChangeData, @NonNull MaterialButton btnDownloadOffer,
      @NonNull AppCompatCheckBox cbAcceptEmail, @NonNull AppCompatCheckBox cbAcceptTerms,
      @NonNull Guideline guidelineCenterVertical, @NonNull TextView txtAdvertText,
      @NonNull TextView txtHintDocument, @NonNull TextView txtProductInfo,
      @NonNull TextView txtTerms, @NonNull View viewTerms) {
    this.rootView = rootView;
    this.btnChangeData = btnChangeData;
    this.btnDownloadOffer = btnDownloadOffer;
    this.cbAcceptEmail = cbAcceptEmail;
    this.cbAcceptTerms = cbAcceptTerms;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.txtAdvertText = txtAdvertText;
    this.txtHintDocument = txtHintDocument;
    this.txtProductInfo = txtProductInfo;
    this.txtTerms = txtTerms;
    this.viewTerms = viewTerms;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without container layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes the root's layout parameters, and
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_offer_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferSummaryBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnChangeData;
      // Each lookup searches the views under rootView; a null result sends control straight to the
      // error after the block, skipping the remaining lookups.
      MaterialButton btnChangeData = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeData == null) {
        break missingId;
      }

      id = R.id.btnDownloadOffer;
      MaterialButton btnDownloadOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadOffer == null) {
        break missingId;
      }

      id = R.id.cbAcceptEmail;
      AppCompatCheckBox cbAcceptEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptEmail == null) {
        break missingId;
      }

      id = R.id.cbAcceptTerms;
      AppCompatCheckBox cbAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptTerms == null) {
        break missingId;
      }

      id = R.id.guidelineCenterVertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.txtAdvertText;
      TextView txtAdvertText = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvertText == null) {
        break missingId;
      }

      id = R.id.txtHintDocument;
      TextView txtHintDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtHintDocument == null) {
        break missingId;
      }

      id = R.id.txtProductInfo;
      TextView txtProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtProductInfo == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.viewTerms;
      View viewTerms = ViewBindings.findChildViewById(rootView, id);
      if (viewTerms == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the root passed to bind to
      // be a NestedScrollView, otherwise a ClassCastException is thrown here.
      return new FragmentOfferSummaryBinding((NestedScrollView) rootView, btnChangeData,
          btnDownloadOffer, cbAcceptEmail, cbAcceptTerms, guidelineCenterVertical, txtAdvertText,
          txtHintDocument, txtProductInfo, txtTerms, viewTerms);
    }
    // id names the lookup that failed: if cbAcceptTerms is missing, the two buttons and
    // cbAcceptEmail are found first, then id is R.id.cbAcceptTerms and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException rather than by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
