/*
 * Holds typed references to the views of the row_info layout, whose root is a ConstraintLayout.
 * Both inflate overloads end in bind. bind reuses the root view as clInfoLayoutContract and looks
 * up two children by ID before constructing the binding. A missing child stops construction with a
 * NullPointerException naming its ID.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind passes the root for both parameters.
   */
  @NonNull
  public final ConstraintLayout clInfoLayoutContract;

  @NonNull
  public final View infoLayoutBackgroundStroke;

  @NonNull
  public final AppCompatImageView ivVoucherAttention;

  public RowInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfoLayoutContract, @NonNull View infoLayoutBackgroundStroke,
      @NonNull AppCompatImageView ivVoucherAttention) {
    this.rootView = rootView;
    this.clInfoLayoutContract = clInfoLayoutContract;
    this.infoLayoutBackgroundStroke = infoLayoutBackgroundStroke;
    this.ivVoucherAttention = ivVoucherAttention;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the row root is returned and the parent only provides
    // LayoutParams; attaching is a separate step.
    View root = inflater.inflate(R.layout.row_info, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // The root itself plays this role, because findChildViewById searches only the root's
      // children and would never match the root; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout clInfoLayoutContract = (ConstraintLayout) rootView;

      // id is set before each lookup so that a break leaves the failing ID in it; if only
      // ivVoucherAttention is missing, the message names that ID.
      id = R.id.infoLayoutBackgroundStroke;
      View infoLayoutBackgroundStroke = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutBackgroundStroke == null) {
        break missingId;
      }

      id = R.id.ivVoucherAttention;
      AppCompatImageView ivVoucherAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherAttention == null) {
        break missingId;
      }

      return new RowInfoBinding((ConstraintLayout) rootView, clInfoLayoutContract,
          infoLayoutBackgroundStroke, ivVoucherAttention);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
