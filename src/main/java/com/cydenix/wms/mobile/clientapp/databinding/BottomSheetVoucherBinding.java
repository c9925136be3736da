/*
 * Binds the bottom_sheet_voucher layout: a MaterialButton, an AppCompatEditText and a title
 * TextView, found by id beneath a ConstraintLayout root. inflate expands the layout unattached,
 * optionally adds it to a parent, and calls bind. bind returns the filled binding or throws a
 * NullPointerException naming the first missing view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class BottomSheetVoucherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRedeem;

  /**
   * Holds the view itself, not its text, so reading from it later reflects whatever the field
   * contains at that moment.
   */
  @NonNull
  public final AppCompatEditText editVoucherCode;

  @NonNull
  public final TextView txtVoucherRedeemTitle;

  public BottomSheetVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRedeem, @NonNull AppCompatEditText editVoucherCode,
      @NonNull TextView txtVoucherRedeemTitle) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.editVoucherCode = editVoucherCode;
    this.txtVoucherRedeemTitle = txtVoucherRedeemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root instead of the parent, so bind gets the expected
    // view; addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVoucherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Checks btnRedeem, then editVoucherCode, then txtVoucherRedeemTitle. If the edit field and
    // the title are both absent, id is left at editVoucherCode and only that id is reported.
    missingId: {
      id = R.id.btnRedeem;
      MaterialButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.editVoucherCode;
      AppCompatEditText editVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (editVoucherCode == null) {
        break missingId;
      }

      id = R.id.txtVoucherRedeemTitle;
      TextView txtVoucherRedeemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherRedeemTitle == null) {
        break missingId;
      }

      return new BottomSheetVoucherBinding((ConstraintLayout) rootView, btnRedeem, editVoucherCode,
          txtVoucherRedeemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
