/*
 * Holds typed references to the views of one voucher item, whose root is a ConstraintLayout. Both
 * inflate methods load voucher_item and hand the root to bind. bind checks each required child by
 * id in a fixed order, turns the included ribbon into a VoucherRibbonBinding, and constructs the
 * object only when every child is present. The root view is stored twice, as rootView and as
 * clVoucherHolder, because the holder is the root itself and is taken by cast rather than by
 * lookup.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class VoucherItemBinding implements ViewBinding {
  /**
   * The outermost ConstraintLayout; getRoot returns it, and it is the same object as
   * clVoucherHolder.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnVoucherDetails;

  /**
   * Nested binding for the included ribbon; its image and value text are reached through imgRibbon
   * and txtRibbonValue on this object.
   */
  @NonNull
  public final VoucherRibbonBinding clRemainingVoucherRibbon;

  /**
   * Same object as rootView, assigned in bind by casting the root, so changes made through either
   * field reach the one view.
   */
  @NonNull
  public final ConstraintLayout clVoucherHolder;

  /**
   * An inner ConstraintLayout found by its own id, distinct from the root and from
   * clVoucherHolder.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout flExpiredLayout;

  /**
   * A Guideline draws nothing and only positions other views, yet it is still required, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final ImageView ivExpired;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final AppCompatTextView txtExpiredLabel;

  @NonNull
  public final AppCompatTextView txtVoucherDate;

  @NonNull
  public final TextView txtVoucherDescription;

  @NonNull
  public final TextView txtVoucherDiscount;

  @NonNull
  public final TextView txtVoucherExpiring;

  @NonNull
  public final TextView txtVoucherTitle;

  @NonNull
  public final TextView txtVoucherValidTitle;

  /**
   * Stores references without checks; bind is the path that guarantees none is null, including
   * passing the root twice.
   */
  public VoucherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnVoucherDetails,
      @NonNull VoucherRibbonBinding clRemainingVoucherRibbon,
      @NonNull ConstraintLayout clVoucherHolder, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout flExpiredLayout, @NonNull Guideline guideline18,
      @NonNull ImageView ivExpired, @NonNull ImageView ivVoucher,
      @NonNull AppCompatTextView txtExpiredLabel, @NonNull AppCompatTextView txtVoucherDate,
      @NonNull TextView txtVoucherDescription, @NonNull TextView txtVoucherDiscount,
      @NonNull TextView txtVoucherExpiring, @NonNull TextView txtVoucherTitle,
      @NonNull TextView txtVoucherValidTitle) {
    this.rootView = rootView;
    this.btnVoucherDetails = btnVoucherDetails;
    this.clRemainingVoucherRibbon = clRemainingVoucherRibbon;
    this.clVoucherHolder = clVoucherHolder;
    this.constraintLayout = constraintLayout;
    this.flExpiredLayout = flExpiredLayout;
    this.guideline18 = guideline18;
    this.ivExpired = ivExpired;
    this.ivVoucher = ivVoucher;
    this.txtExpiredLabel = txtExpiredLabel;
    this.txtVoucherDate = txtVoucherDate;
    this.txtVoucherDescription = txtVoucherDescription;
    this.txtVoucherDiscount = txtVoucherDiscount;
    this.txtVoucherExpiring = txtVoucherExpiring;
    this.txtVoucherTitle = txtVoucherTitle;
    this.txtVoucherValidTitle = txtVoucherValidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root keeps no container layout params and the caller adds
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand below, so the view passed to bind is the item's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.voucher_item, parent, false);
    // Setting attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The first absent id in this order ends the block; with both ivExpired and txtVoucherTitle
    // missing, the error names ivExpired.
    missingId: {
      id = R.id.btnVoucherDetails;
      MaterialButton btnVoucherDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnVoucherDetails == null) {
        break missingId;
      }

      id = R.id.clRemainingVoucherRibbon;
      View clRemainingVoucherRibbon = ViewBindings.findChildViewById(rootView, id);
      if (clRemainingVoucherRibbon == null) {
        break missingId;
      }
      // VoucherRibbonBinding.bind looks up imgRibbon then txtRibbonValue under this view and
      // throws if either is absent, so the ribbon's own children are required too; this view must
      // also be a ConstraintLayout for the cast in that bind.
      VoucherRibbonBinding binding_clRemainingVoucherRibbon = VoucherRibbonBinding.bind(clRemainingVoucherRibbon);

      // The holder is the root, and findChildViewById never matches the root itself, so it is
      // taken by cast; a root that is not a ConstraintLayout throws ClassCastException here,
      // before the remaining lookups.
      ConstraintLayout clVoucherHolder = (ConstraintLayout) rootView;

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.flExpiredLayout;
      FrameLayout flExpiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (flExpiredLayout == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.ivExpired;
      ImageView ivExpired = ViewBindings.findChildViewById(rootView, id);
      if (ivExpired == null) {
        break missingId;
      }

      id = R.id.ivVoucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.txtExpiredLabel;
      AppCompatTextView txtExpiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredLabel == null) {
        break missingId;
      }

      id = R.id.txtVoucherDate;
      AppCompatTextView txtVoucherDate = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherDate == null) {
        break missingId;
      }

      id = R.id.txtVoucherDescription;
      TextView txtVoucherDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherDescription == null) {
        break missingId;
      }

      id = R.id.txtVoucherDiscount;
      TextView txtVoucherDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherDiscount == null) {
        break missingId;
      }

      id = R.id.txtVoucherExpiring;
      TextView txtVoucherExpiring = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherExpiring == null) {
        break missingId;
      }

      id = R.id.txtVoucherTitle;
      TextView txtVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherTitle == null) {
        break missingId;
      }

      id = R.id.txtVoucherValidTitle;
      TextView txtVoucherValidTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherValidTitle == null) {
        break missingId;
      }

      // The root is cast again here; it already passed the same cast above, so this one cannot
      // fail.
      return new VoucherItemBinding((ConstraintLayout) rootView, btnVoucherDetails,
          binding_clRemainingVoucherRibbon, clVoucherHolder, constraintLayout, flExpiredLayout,
          guideline18, ivExpired, ivVoucher, txtExpiredLabel, txtVoucherDate, txtVoucherDescription,
          txtVoucherDiscount, txtVoucherExpiring, txtVoucherTitle, txtVoucherValidTitle);
    }
    // id is the last id tried, which is the one that was missing; its resource name is put into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
