/*
 * Maps the row_vehicle_item layout to thirteen typed child fields plus the root. The layout is a
 * ConstraintLayout row with a shapeable logo image, three further images, three title texts, three
 * labels, a contract text and two plain views. Either inflate overload creates the hierarchy and
 * passes its root to bind, or a caller with an existing row view calls bind directly. bind
 * resolves each child in a fixed order, keeping the current id in one variable, and stops at the
 * first one it cannot find. Only when all thirteen are found does it construct the binding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * The vehicle list item
 */
public final class RowVehicleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icNewOptionAvailable;

  @NonNull
  public final ImageView imgInfoButton;

  /**
   * Declared as a Material ShapeableImageView, so that class's shape and stroke settings are
   * available without a cast.
   */
  @NonNull
  public final ShapeableImageView ivListProductLogo;

  /**
   * rlText and view2 are typed as plain View, so callers need a cast to use any subclass API on
   * them.
   */
  @NonNull
  public final View rlText;

  @NonNull
  public final ImageView tapIcon;

  @NonNull
  public final TextView titleText1;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView titleText3;

  @NonNull
  public final TextView txtContractInfo;

  @NonNull
  public final TextView txtLabel1;

  @NonNull
  public final TextView txtLabel2;

  @NonNull
  public final TextView txtLabel3;

  @NonNull
  public final View view2;

  /**
   * Takes the views in the same order that bind finds them. The constructor itself performs no
   * checks, so bind is where non-null is ensured.
   */
  public RowVehicleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icNewOptionAvailable, @NonNull ImageView imgInfoButton,
      @NonNull ShapeableImageView ivListProductLogo, @NonNull View rlText,
      @NonNull ImageView tapIcon, @NonNull TextView titleText1, @NonNull TextView titleText2,
      @NonNull TextView titleText3, @NonNull TextView txtContractInfo, @NonNull TextView txtLabel1,
      @NonNull TextView txtLabel2, @NonNull TextView txtLabel3, @NonNull View view2) {
    this.rootView = rootView;
    this.icNewOptionAvailable = icNewOptionAvailable;
    this.imgInfoButton = imgInfoButton;
    this.ivListProductLogo = ivListProductLogo;
    this.rlText = rlText;
    this.tapIcon = tapIcon;
    this.titleText1 = titleText1;
    this.titleText2 = titleText2;
    this.titleText3 = titleText3;
    this.txtContractInfo = txtContractInfo;
    this.txtLabel1 = txtLabel1;
    this.txtLabel2 = txtLabel2;
    this.txtLabel3 = txtLabel3;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root rather than parent. A given
    // parent still supplies the layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.row_vehicle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVehicleItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout lacking txtLabel2 passes the first ten lookups and breaks with id
    // equal to R.id.txtLabel2. txtLabel3 and view2 are then skipped, and the thrown message names
    // the txtLabel2 resource.
    missingId: {
      id = R.id.icNewOptionAvailable;
      ImageView icNewOptionAvailable = ViewBindings.findChildViewById(rootView, id);
      if (icNewOptionAvailable == null) {
        break missingId;
      }

      id = R.id.imgInfoButton;
      ImageView imgInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoButton == null) {
        break missingId;
      }

      // The layout ids mix styles, with iv_list_product_logo and tap_icon underscored, while the
      // fields use camel case throughout, so each id must be matched as written.
      id = R.id.iv_list_product_logo;
      ShapeableImageView ivListProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivListProductLogo == null) {
        break missingId;
      }

      id = R.id.rlText;
      View rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.tap_icon;
      ImageView tapIcon = ViewBindings.findChildViewById(rootView, id);
      if (tapIcon == null) {
        break missingId;
      }

      id = R.id.titleText1;
      TextView titleText1 = ViewBindings.findChildViewById(rootView, id);
      if (titleText1 == null) {
        break missingId;
      }

      id = R.id.titleText2;
      TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.titleText3;
      TextView titleText3 = ViewBindings.findChildViewById(rootView, id);
      if (titleText3 == null) {
        break missingId;
      }

      id = R.id.txtContractInfo;
      TextView txtContractInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtContractInfo == null) {
        break missingId;
      }

      id = R.id.txtLabel1;
      TextView txtLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel1 == null) {
        break missingId;
      }

      id = R.id.txtLabel2;
      TextView txtLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel2 == null) {
        break missingId;
      }

      id = R.id.txtLabel3;
      TextView txtLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel3 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new RowVehicleItemBinding((ConstraintLayout) rootView, icNewOptionAvailable,
          imgInfoButton, ivListProductLogo, rlText, tapIcon, titleText1, titleText2, titleText3,
          txtContractInfo, txtLabel1, txtLabel2, txtLabel3, view2);
    }
    // Runs only after a break; the NullPointerException carries the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
