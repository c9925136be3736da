/*
 * Holds the two views of the voucher ribbon, an image and a value text under a ConstraintLayout
 * root. Both inflate methods load voucher_ribbon and call bind. VoucherItemBinding.bind also calls
 * bind directly on the ribbon found inside a voucher item, so the same checks apply whether the
 * ribbon stands alone or is included.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class VoucherRibbonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRibbon;

  @NonNull
  public final AppCompatTextView txtRibbonValue;

  public VoucherRibbonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgRibbon,
      @NonNull AppCompatTextView txtRibbonValue) {
    this.rootView = rootView;
    this.imgRibbon = imgRibbon;
    this.txtRibbonValue = txtRibbonValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherRibbonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand below, so the view passed to bind is the ribbon
    // root and not the parent.
    View root = inflater.inflate(R.layout.voucher_ribbon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherRibbonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // imgRibbon is checked first, so if both views are absent the error names imgRibbon.
      id = R.id.imgRibbon;
      ImageView imgRibbon = ViewBindings.findChildViewById(rootView, id);
      if (imgRibbon == null) {
        break missingId;
      }

      id = R.id.txtRibbonValue;
      AppCompatTextView txtRibbonValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRibbonValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // both lookups passed.
      return new VoucherRibbonBinding((ConstraintLayout) rootView, imgRibbon, txtRibbonValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
