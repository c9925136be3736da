/*
 * Binds the row_contract_status layout, an image and a text view under a ConstraintLayout root, to
 * typed fields. inflate creates the layout and passes its root to bind. bind, which
 * RowContractItemBinding also calls for its nested status_layout, finds both children by id and
 * throws, naming whichever one is absent first.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowContractStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgRibbonContract;

  @NonNull
  public final AppCompatTextView txtContractStatus;

  public RowContractStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgRibbonContract, @NonNull AppCompatTextView txtContractStatus) {
    this.rootView = rootView;
    this.imgRibbonContract = imgRibbonContract;
    this.txtContractStatus = txtContractStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContractStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContractStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so the inflater returns the layout's own root, which bind needs,
    // rather than the parent. The parent, when given, only shapes the root's layout params, and
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_contract_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * imgRibbonContract is checked first, so if both children are absent the message names
   * imgRibbonContract. The root must be a ConstraintLayout for the cast in the return to succeed.
   */
  @NonNull
  public static RowContractStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgRibbonContract;
      AppCompatImageView imgRibbonContract = ViewBindings.findChildViewById(rootView, id);
      if (imgRibbonContract == null) {
        break missingId;
      }

      id = R.id.txtContractStatus;
      AppCompatTextView txtContractStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtContractStatus == null) {
        break missingId;
      }

      return new RowContractStatusBinding((ConstraintLayout) rootView, imgRibbonContract,
          txtContractStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
