/*
 * Gives typed access to the views of the locate-dealer dialog layout: a ConstraintLayout root with
 * btnLocateDealer and btnViewAllDealers buttons, an image, a cancel text and a main text. inflate
 * turns R.layout.dialog_locate_dealer into a view, and bind resolves its five children in order. A
 * binding returned by bind therefore holds all of them, and getRoot hands back the same root view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class DialogLocateDealerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLocateDealer;

  @NonNull
  public final MaterialButton btnViewAllDealers;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final TextView txtDialogTextMain;

  public DialogLocateDealerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLocateDealer, @NonNull MaterialButton btnViewAllDealers,
      @NonNull ImageView ivDialog, @NonNull AppCompatTextView txtCancel,
      @NonNull TextView txtDialogTextMain) {
    this.rootView = rootView;
    this.btnLocateDealer = btnLocateDealer;
    this.btnViewAllDealers = btnViewAllDealers;
    this.ivDialog = ivDialog;
    this.txtCancel = txtCancel;
    this.txtDialogTextMain = txtDialogTextMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocateDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is detached, so the caller must add getRoot() to a window or container for
    // it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocateDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root and not parent. parent, when
    // given, only shapes the root's layout params unless attachToParent asks for the addView
    // below.
    View root = inflater.inflate(R.layout.dialog_locate_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocateDealerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btnLocateDealer;
      MaterialButton btnLocateDealer = ViewBindings.findChildViewById(rootView, id);
      if (btnLocateDealer == null) {
        break missingId;
      }

      id = R.id.btnViewAllDealers;
      MaterialButton btnViewAllDealers = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllDealers == null) {
        break missingId;
      }

      id = R.id.ivDialog;
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDialogTextMain;
      TextView txtDialogTextMain = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTextMain == null) {
        break missingId;
      }

      return new DialogLocateDealerBinding((ConstraintLayout) rootView, btnLocateDealer,
          btnViewAllDealers, ivDialog, txtCancel, txtDialogTextMain);
    }
    // Reached only after a break, when id holds the failing view's id. If btnViewAllDealers is
    // missing, the message names package:id/btnViewAllDealers, and the three later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
