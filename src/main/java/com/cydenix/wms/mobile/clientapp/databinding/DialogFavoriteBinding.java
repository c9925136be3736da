/*
 * Gives typed access to the views of the favorite dialog layout. These are a ConstraintLayout root
 * with one MaterialButton, a FrameLayout, image and text views named for expired and not-available
 * states, a cancel text and a main text. inflate turns R.layout.dialog_favorite into a view, and
 * bind collects the seven children. bind throws as soon as one cannot be found, so it never
 * returns a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class DialogFavoriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDialogOne;

  @NonNull
  public final FrameLayout flNotAvailable;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final ImageView ivExpired;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final TextView txtDialogTextMain;

  @NonNull
  public final TextView txtExpiredLabel;

  public DialogFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDialogOne, @NonNull FrameLayout flNotAvailable,
      @NonNull ImageView ivDialog, @NonNull ImageView ivExpired,
      @NonNull AppCompatTextView txtCancel, @NonNull TextView txtDialogTextMain,
      @NonNull TextView txtExpiredLabel) {
    this.rootView = rootView;
    this.btnDialogOne = btnDialogOne;
    this.flNotAvailable = flNotAvailable;
    this.ivDialog = ivDialog;
    this.ivExpired = ivExpired;
    this.txtCancel = txtCancel;
    this.txtDialogTextMain = txtDialogTextMain;
    this.txtExpiredLabel = txtExpiredLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached. A caller that adds getRoot() to a container later gets default
    // layout params from that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root. With true it would return
    // parent, and bind would receive parent instead of the layout root.
    View root = inflater.inflate(R.layout.dialog_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_dialog_one;
      MaterialButton btnDialogOne = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOne == null) {
        break missingId;
      }

      id = R.id.flNotAvailable;
      FrameLayout flNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (flNotAvailable == null) {
        break missingId;
      }

      id = R.id.ivDialog;
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      id = R.id.ivExpired;
      ImageView ivExpired = ViewBindings.findChildViewById(rootView, id);
      if (ivExpired == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDialogTextMain;
      TextView txtDialogTextMain = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTextMain == null) {
        break missingId;
      }

      id = R.id.txtExpiredLabel;
      TextView txtExpiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredLabel == null) {
        break missingId;
      }

      return new DialogFavoriteBinding((ConstraintLayout) rootView, btnDialogOne, flNotAvailable,
          ivDialog, ivExpired, txtCancel, txtDialogTextMain, txtExpiredLabel);
    }
    // The message is the fixed prefix joined to the resource name. For example, a layout lacking
    // txtExpiredLabel passes the first six lookups and then reports a name of the form
    // package:id/txtExpiredLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
