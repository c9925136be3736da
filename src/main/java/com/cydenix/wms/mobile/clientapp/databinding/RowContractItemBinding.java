/*
 * Wraps the inflated row_contract_item layout in an object that holds direct, typed references to
 * its child views, so callers reach each child without their own id lookups. Callers get an
 * instance through inflate, which inflates the layout and hands its root to bind, or by calling
 * bind on a view tree that already exists. bind looks up every required child by id in a fixed
 * order. It either builds the object with all of them or throws, naming the first id it could not
 * find. The nested status area is bound through RowContractStatusBinding, so that class's required
 * views are also required here.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cydenix.wms.mobile.clientapp.R;

public final class RowContractItemBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final ImageButton ibtnCarInfo;

  @NonNull
  public final ImageButton ibtnContract;

  @NonNull
  public final ImageButton ibtnLocateCar;

  @NonNull
  public final ImageButton ibtnMaintanance;

  @NonNull
  public final ImageButton ibtnRoadside;

  @NonNull
  public final ImageButton ibtnVoucher;

  @NonNull
  public final ImageView icNewOptionAvailable;

  @NonNull
  public final ImageView imgInfoButton;

  /**
   * The view found under iv_list_product_logo must be a ShapeableImageView, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivListProductLogo;

  @NonNull
  public final ConstraintLayout rlContractActions;

  /**
   * Held as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View rlText;

  /**
   * A nested binding rather than a view: its fields give the ribbon image and the status text, and
   * statusLayout.getRoot() gives the status_layout view itself.
   */
  @NonNull
  public final RowContractStatusBinding statusLayout;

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
   * Stores each reference as given and checks none of them, so the non-null guarantee comes from
   * bind, not from here.
   */
  public RowContractItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline12, @NonNull Guideline guideline15, @NonNull Guideline guideline16,
      @NonNull ImageButton ibtnCarInfo, @NonNull ImageButton ibtnContract,
      @NonNull ImageButton ibtnLocateCar, @NonNull ImageButton ibtnMaintanance,
      @NonNull ImageButton ibtnRoadside, @NonNull ImageButton ibtnVoucher,
      @NonNull ImageView icNewOptionAvailable, @NonNull ImageView imgInfoButton,
      @NonNull ShapeableImageView ivListProductLogo,
      @NonNull ConstraintLayout rlContractActions, @NonNull View rlText,
      @NonNull RowContractStatusBinding statusLayout, @NonNull ImageView tapIcon,
      @NonNull TextView titleText1, @NonNull TextView titleText2, @NonNull TextView titleText3,
      @NonNull TextView txtContractInfo, @NonNull TextView txtLabel1, @NonNull TextView txtLabel2,
      @NonNull TextView txtLabel3, @NonNull View view2) {
    this.rootView = rootView;
    this.guideline12 = guideline12;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.ibtnCarInfo = ibtnCarInfo;
    this.ibtnContract = ibtnContract;
    this.ibtnLocateCar = ibtnLocateCar;
    this.ibtnMaintanance = ibtnMaintanance;
    this.ibtnRoadside = ibtnRoadside;
    this.ibtnVoucher = ibtnVoucher;
    this.icNewOptionAvailable = icNewOptionAvailable;
    this.imgInfoButton = imgInfoButton;
    this.ivListProductLogo = ivListProductLogo;
    this.rlContractActions = rlContractActions;
    this.rlText = rlText;
    this.statusLayout = statusLayout;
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

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to resolve against and
   * the view is attached nowhere; the caller adds it where needed.
   */
  @NonNull
  public static RowContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment stays off in the inflater call because, with it on, the inflater returns the
   * parent, while bind needs the layout's own root. The parent still shapes the root's layout
   * params, and addView below attaches the root when asked, which requires a non-null parent.
   */
  @NonNull
  public static RowContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_contract_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView and returns a binding that holds them; rootView
   * must be a ConstraintLayout, or the cast at construction throws a ClassCastException.
   */
  @NonNull
  public static RowContractItemBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the return and falls through to
    // the throw below; a full successful pass returns from inside the block.
    missingId: {
      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.ibtn_CarInfo;
      ImageButton ibtnCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCarInfo == null) {
        break missingId;
      }

      id = R.id.ibtn_Contract;
      ImageButton ibtnContract = ViewBindings.findChildViewById(rootView, id);
      if (ibtnContract == null) {
        break missingId;
      }

      id = R.id.ibtn_LocateCar;
      ImageButton ibtnLocateCar = ViewBindings.findChildViewById(rootView, id);
      if (ibtnLocateCar == null) {
        break missingId;
      }

      id = R.id.ibtn_Maintanance;
      ImageButton ibtnMaintanance = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMaintanance == null) {
        break missingId;
      }

      id = R.id.ibtn_Roadside;
      ImageButton ibtnRoadside = ViewBindings.findChildViewById(rootView, id);
      if (ibtnRoadside == null) {
        break missingId;
      }

      id = R.id.ibtn_Voucher;
      ImageButton ibtnVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ibtnVoucher == null) {
        break missingId;
      }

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

      id = R.id.iv_list_product_logo;
      ShapeableImageView ivListProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivListProductLogo == null) {
        break missingId;
      }

      id = R.id.rlContractActions;
      ConstraintLayout rlContractActions = ViewBindings.findChildViewById(rootView, id);
      if (rlContractActions == null) {
        break missingId;
      }

      id = R.id.rlText;
      View rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      // Looked up as a plain View because it is then bound as a layout of its own.
      id = R.id.status_layout;
      View statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }
      // Binding the nested layout requires imgRibbonContract and txtContractStatus under
      // status_layout. If either is absent, the exception comes from RowContractStatusBinding.bind
      // and names that inner id, not status_layout. Because this runs before the tap_icon lookup,
      // a missing inner view is reported ahead of any missing view looked up later here.
      RowContractStatusBinding binding_statusLayout = RowContractStatusBinding.bind(statusLayout);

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

      // Reached only after all twenty-four lookups succeed. Arguments must follow the
      // constructor's parameter order exactly, since many neighbours share a type and a swap would
      // still compile.
      return new RowContractItemBinding((ConstraintLayout) rootView, guideline12, guideline15,
          guideline16, ibtnCarInfo, ibtnContract, ibtnLocateCar, ibtnMaintanance, ibtnRoadside,
          ibtnVoucher, icNewOptionAvailable, imgInfoButton, ivListProductLogo, rlContractActions,
          rlText, binding_statusLayout, tapIcon, titleText1, titleText2, titleText3, txtContractInfo,
          txtLabel1, txtLabel2, txtLabel3, view2);
    }
    // getResourceName returns the name in package:type/entry form. For example, if guideline12 is
    // found but guideline15 is not, id still holds R.id.guideline15 and the message ends in
    // id/guideline15.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
