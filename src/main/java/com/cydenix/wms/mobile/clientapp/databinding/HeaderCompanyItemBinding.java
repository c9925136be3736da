/*
 * Holds typed references to the views of the header_company_item layout: six image buttons, three
 * text views and two separators, so callers need no lookups of their own. A caller either inflates
 * the layout through one of the two inflate overloads, both of which end in bind, or passes an
 * already inflated root straight to bind. bind looks up every required child by id and builds the
 * binding only when all of them are found. The root must be a ConstraintLayout, and getRoot
 * returns that same root so it can be attached or set as content.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class HeaderCompanyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCall;

  @NonNull
  public final AppCompatImageButton btnEmail;

  @NonNull
  public final AppCompatImageButton btnLocate;

  @NonNull
  public final AppCompatImageButton btnMarket;

  @NonNull
  public final AppCompatImageButton btnSchedule;

  @NonNull
  public final AppCompatImageButton btnWeb;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDealerStreet;

  @NonNull
  public final TextView txtDealerStreetNumber;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparatorBottom;

  /**
   * Stores the views as given without checking them. bind is the path that ensures each one is
   * non-null and was found under rootView.
   */
  public HeaderCompanyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCall, @NonNull AppCompatImageButton btnEmail,
      @NonNull AppCompatImageButton btnLocate, @NonNull AppCompatImageButton btnMarket,
      @NonNull AppCompatImageButton btnSchedule, @NonNull AppCompatImageButton btnWeb,
      @NonNull TextView txtCompanyName, @NonNull TextView txtDealerStreet,
      @NonNull TextView txtDealerStreetNumber, @NonNull View viewSeparator,
      @NonNull View viewSeparatorBottom) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnEmail = btnEmail;
    this.btnLocate = btnLocate;
    this.btnMarket = btnMarket;
    this.btnSchedule = btnSchedule;
    this.btnWeb = btnWeb;
    this.txtCompanyName = txtCompanyName;
    this.txtDealerStreet = txtDealerStreet;
    this.txtDealerStreetNumber = txtDealerStreetNumber;
    this.viewSeparator = viewSeparator;
    this.viewSeparatorBottom = viewSeparatorBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_ attributes of the inflated root get no parent layout
    // params and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view itself below.
    // parent is still used to build the root's layout params. If attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.header_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCompanyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a view is missing the break leaves id holding
    // that view's id. For example, if btn_call is found but btn_email is not, the lookups stop
    // there, the views after it are never searched, and the error names btn_email.
    missingId: {
      id = R.id.btn_call;
      AppCompatImageButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_email;
      AppCompatImageButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_locate;
      AppCompatImageButton btnLocate = ViewBindings.findChildViewById(rootView, id);
      if (btnLocate == null) {
        break missingId;
      }

      id = R.id.btn_market;
      AppCompatImageButton btnMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnMarket == null) {
        break missingId;
      }

      id = R.id.btn_schedule;
      AppCompatImageButton btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.btn_web;
      AppCompatImageButton btnWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnWeb == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_dealerStreet;
      TextView txtDealerStreet = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerStreet == null) {
        break missingId;
      }

      id = R.id.txt_dealerStreetNumber;
      TextView txtDealerStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerStreetNumber == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.view_separator_bottom;
      View viewSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorBottom == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The unchecked cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new HeaderCompanyItemBinding((ConstraintLayout) rootView, btnCall, btnEmail,
          btnLocate, btnMarket, btnSchedule, btnWeb, txtCompanyName, txtDealerStreet,
          txtDealerStreetNumber, viewSeparator, viewSeparatorBottom);
    }
    // Reached only through a break. Turns the numeric id of the first missing view into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
