/*
 * Gives final, typed references to the root ConstraintLayout of the date_layout resource and to
 * its six child views: one Guideline and five AppCompatTextViews. Callers read these fields
 * instead of looking views up by ID. Both inflate overloads end in bind, and bind can also be
 * called on a view that was inflated elsewhere. bind checks the children in a fixed order and
 * builds an instance only when all of them are present.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class DateLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatTextView txtDateDelete;

  @NonNull
  public final AppCompatTextView txtDateDrive;

  @NonNull
  public final AppCompatTextView txtDateDriveInLabel;

  @NonNull
  public final AppCompatTextView txtDatePickup;

  @NonNull
  public final AppCompatTextView txtDatePickupLabel;

  public DateLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline3,
      @NonNull AppCompatTextView txtDateDelete, @NonNull AppCompatTextView txtDateDrive,
      @NonNull AppCompatTextView txtDateDriveInLabel, @NonNull AppCompatTextView txtDatePickup,
      @NonNull AppCompatTextView txtDatePickupLabel) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.txtDateDelete = txtDateDelete;
    this.txtDateDrive = txtDateDrive;
    this.txtDateDriveInLabel = txtDateDriveInLabel;
    this.txtDatePickup = txtDatePickup;
    this.txtDatePickupLabel = txtDatePickupLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.txtDateDelete;
      AppCompatTextView txtDateDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDateDelete == null) {
        break missingId;
      }

      id = R.id.txtDateDrive;
      AppCompatTextView txtDateDrive = ViewBindings.findChildViewById(rootView, id);
      if (txtDateDrive == null) {
        break missingId;
      }

      id = R.id.txtDateDriveInLabel;
      AppCompatTextView txtDateDriveInLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDateDriveInLabel == null) {
        break missingId;
      }

      id = R.id.txtDatePickup;
      AppCompatTextView txtDatePickup = ViewBindings.findChildViewById(rootView, id);
      if (txtDatePickup == null) {
        break missingId;
      }

      id = R.id.txtDatePickupLabel;
      AppCompatTextView txtDatePickupLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDatePickupLabel == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported before a root of the
      // wrong type, which would throw ClassCastException.
      return new DateLayoutBinding((ConstraintLayout) rootView, guideline3, txtDateDelete,
          txtDateDrive, txtDateDriveInLabel, txtDatePickup, txtDatePickupLabel);
    }
    // getResourceName gives the full package:type/entry name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
