/*
 * Binds the bottom_dialog layout to typed fields: inflate expands the layout unattached,
 * optionally adds it to a parent, then hands the root to bind. bind looks up both buttons and the
 * title by id and casts the root to ConstraintLayout. bind either returns a complete binding or
 * throws a NullPointerException naming the first child it could not find.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class BottomDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDialogNo;

  @NonNull
  public final MaterialButton btnDialogYes;

  /**
   * Same view object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout clWalkthroughDialog;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  public BottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDialogNo, @NonNull MaterialButton btnDialogYes,
      @NonNull ConstraintLayout clWalkthroughDialog, @NonNull AppCompatTextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnDialogNo = btnDialogNo;
    this.btnDialogYes = btnDialogYes;
    this.clWalkthroughDialog = clWalkthroughDialog;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, and
    // bind needs that root; attaching is then done by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and id is reassigned before each one, so after a break it holds
    // the first missing id. For example, with btnDialogYes absent the message ends in
    // <package>:id/btnDialogYes.
    missingId: {
      id = R.id.btnDialogNo;
      MaterialButton btnDialogNo = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNo == null) {
        break missingId;
      }

      id = R.id.btnDialogYes;
      MaterialButton btnDialogYes = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogYes == null) {
        break missingId;
      }

      // This is the root itself, not a child, so there is no lookup or null check; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clWalkthroughDialog = (ConstraintLayout) rootView;

      id = R.id.txtDialogTitle;
      AppCompatTextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      return new BottomDialogBinding((ConstraintLayout) rootView, btnDialogNo, btnDialogYes,
          clWalkthroughDialog, txtDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
