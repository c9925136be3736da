/*
 * Binds the chip_row layout, a RelativeLayout holding two SimpleChipView children, chipOne and
 * chipTwo. inflate builds the views from the layout resource and passes the root to bind, which
 * finds both chips by id and constructs the binding. getRoot returns the RelativeLayout.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrotro.simpleChipView.SimpleChipView;
import com.cydenix.wms.mobile.clientapp.R;

public final class ChipRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleChipView chipOne;

  @NonNull
  public final SimpleChipView chipTwo;

  public ChipRowBinding(@NonNull RelativeLayout rootView, @NonNull SimpleChipView chipOne,
      @NonNull SimpleChipView chipTwo) {
    this.rootView = rootView;
    this.chipOne = chipOne;
    this.chipTwo = chipTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout parameters here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chip_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipRowBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is then reported.
    int id;
    // If chipOne is missing, the error names chipOne even when chipTwo is also absent, because the
    // block is left at the first null.
    missingId: {
      id = R.id.chipOne;
      SimpleChipView chipOne = ViewBindings.findChildViewById(rootView, id);
      if (chipOne == null) {
        break missingId;
      }

      id = R.id.chipTwo;
      SimpleChipView chipTwo = ViewBindings.findChildViewById(rootView, id);
      if (chipTwo == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the layout's root is not a
      // RelativeLayout.
      return new ChipRowBinding((RelativeLayout) rootView, chipOne, chipTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
