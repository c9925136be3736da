/*
 * Wraps the root ConstraintLayout of the dealer_item resource and eight child views, among them a
 * ShapeableImageView, an AppCompatRatingBar, two ImageViews and four TextViews. Each child's type
 * in the fields fixes the class that the view under its ID must have. inflate builds the tree and
 * hands it to bind. bind looks up the children in order and either returns a complete binding or
 * throws for the first ID it cannot find.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cydenix.wms.mobile.clientapp.R;

public final class DealerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from R.id.img_company. Several field names here are camel-case forms of snake_case
   * IDs, so a search for the field name in the layout will not find the ID.
   */
  @NonNull
  public final ShapeableImageView imgCompany;

  @NonNull
  public final ImageView imgInfoButton;

  /**
   * Must be an AppCompatRatingBar or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatRatingBar ratingBarShop;

  @NonNull
  public final ImageView tapIcon;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDealerInfo;

  @NonNull
  public final TextView txtDealerStreet;

  @NonNull
  public final TextView txtDealerStreetNumber;

  /**
   * Assigns the eight children and the root without validation; bind is the path that checks them
   * for null first.
   */
  public DealerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgCompany, @NonNull ImageView imgInfoButton,
      @NonNull AppCompatRatingBar ratingBarShop, @NonNull ImageView tapIcon,
      @NonNull TextView txtCompanyName, @NonNull TextView txtDealerInfo,
      @NonNull TextView txtDealerStreet, @NonNull TextView txtDealerStreetNumber) {
    this.rootView = rootView;
    this.imgCompany = imgCompany;
    this.imgInfoButton = imgInfoButton;
    this.ratingBarShop = ratingBarShop;
    this.tapIcon = tapIcon;
    this.txtCompanyName = txtCompanyName;
    this.txtDealerInfo = txtDealerInfo;
    this.txtDealerStreet = txtDealerStreet;
    this.txtDealerStreetNumber = txtDealerStreetNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dealer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.img_company;
      ShapeableImageView imgCompany = ViewBindings.findChildViewById(rootView, id);
      if (imgCompany == null) {
        break missingId;
      }

      id = R.id.imgInfoButton;
      ImageView imgInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoButton == null) {
        break missingId;
      }

      id = R.id.ratingBarShop;
      AppCompatRatingBar ratingBarShop = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarShop == null) {
        break missingId;
      }

      // The ID tap_icon feeds the field tapIcon, and likewise txt_company_name, txt_dealerStreet
      // and txt_dealerStreetNumber below, so renaming an ID in the layout changes which constant
      // this code must use.
      id = R.id.tap_icon;
      ImageView tapIcon = ViewBindings.findChildViewById(rootView, id);
      if (tapIcon == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtDealerInfo;
      TextView txtDealerInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerInfo == null) {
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

      // The root cast is performed only after every child is found, so a missing view is reported
      // ahead of a wrong root type.
      return new DealerItemBinding((ConstraintLayout) rootView, imgCompany, imgInfoButton,
          ratingBarShop, tapIcon, txtCompanyName, txtDealerInfo, txtDealerStreet,
          txtDealerStreetNumber);
    }
    // getResourceName expands the int ID to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
