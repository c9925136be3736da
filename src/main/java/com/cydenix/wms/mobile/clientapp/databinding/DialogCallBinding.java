/*
 * Gives typed access to the views of the call dialog layout: a ConstraintLayout root with four
 * MaterialButtons, an image, a cancel text and a main text view. Either inflate overload inflates
 * R.layout.dialog_call and hands the root to bind. bind resolves all seven children before it
 * builds the object. A missing child ends in a NullPointerException that names its id, so a
 * binding returned by bind has every view present.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class DialogCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDialogFour;

  @NonNull
  public final MaterialButton btnDialogOne;

  @NonNull
  public final MaterialButton btnDialogThree;

  @NonNull
  public final MaterialButton btnDialogTwo;

  @NonNull
  public final AppCompatImageView ivDialog;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final TextView txtDialogTextMain;

  /**
   * Public, so a caller that already holds the views can build a binding directly. It only stores
   * the references and performs no lookup or null check.
   */
  public DialogCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDialogFour, @NonNull MaterialButton btnDialogOne,
      @NonNull MaterialButton btnDialogThree, @NonNull MaterialButton btnDialogTwo,
      @NonNull AppCompatImageView ivDialog, @NonNull AppCompatTextView txtCancel,
      @NonNull TextView txtDialogTextMain) {
    this.rootView = rootView;
    this.btnDialogFour = btnDialogFour;
    this.btnDialogOne = btnDialogOne;
    this.btnDialogThree = btnDialogThree;
    this.btnDialogTwo = btnDialogTwo;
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
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_dialog_four;
      MaterialButton btnDialogFour = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogFour == null) {
        break missingId;
      }

      id = R.id.btn_dialog_one;
      MaterialButton btnDialogOne = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOne == null) {
        break missingId;
      }

      id = R.id.btn_dialog_three;
      MaterialButton btnDialogThree = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogThree == null) {
        break missingId;
      }

      id = R.id.btn_dialog_two;
      MaterialButton btnDialogTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogTwo == null) {
        break missingId;
      }

      id = R.id.ivDialog;
      AppCompatImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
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

      return new DialogCallBinding((ConstraintLayout) rootView, btnDialogFour, btnDialogOne,
          btnDialogThree, btnDialogTwo, ivDialog, txtCancel, txtDialogTextMain);
    }
    // For example, if only ivDialog is absent, the four buttons resolve and id holds R.id.ivDialog
    // at the break. The message then ends with its resource name, such as package:id/ivDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
