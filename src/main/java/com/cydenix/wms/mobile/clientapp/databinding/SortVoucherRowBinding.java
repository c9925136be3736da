/*
 * Wraps a sort_voucher_row view tree in an object holding its ConstraintLayout root, an icon image
 * and a description text view. inflate builds the row and hands it to bind. bind looks up the two
 * children by id and returns an instance only when both exist; otherwise it throws with the
 * missing id's name.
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

import com.cydenix.wms.mobile.clientapp.R;

public final class SortVoucherRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSortIcon;

  @NonNull
  public final TextView txtSortDescritpion;

  public SortVoucherRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSortIcon,
      @NonNull TextView txtSortDescritpion) {
    this.rootView = rootView;
    this.imgSortIcon = imgSortIcon;
    this.txtSortDescritpion = txtSortDescritpion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortVoucherRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortVoucherRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching so that the row root, not the parent, is what gets
    // returned and bound. Attachment, if requested, happens through addView afterwards.
    View root = inflater.inflate(R.layout.sort_voucher_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortVoucherRowBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the description, and id tracks whichever lookup failed last. If
    // both are missing, only imgSortIcon is reported.
    missingId: {
      id = R.id.imgSortIcon;
      ImageView imgSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSortIcon == null) {
        break missingId;
      }

      id = R.id.txtSortDescritpion;
      TextView txtSortDescritpion = ViewBindings.findChildViewById(rootView, id);
      if (txtSortDescritpion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SortVoucherRowBinding((ConstraintLayout) rootView, imgSortIcon, txtSortDescritpion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
