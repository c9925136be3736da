/*
 * Gives typed access to the views of the generic dialog layout: a LinearLayout root with an image,
 * a main text, a description text, and OK and No buttons. inflate turns R.layout.dialog_layout
 * into a view, optionally adds it to a parent, and passes it to bind. bind finds the five children
 * and builds the binding, or throws naming the first child it could not find.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDialogNo;

  @NonNull
  public final MaterialButton btnDialogOk;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final TextView txtDialogTextDescription;

  @NonNull
  public final TextView txtDialogTextMain;

  /**
   * Stores the references as given. It looks nothing up and does not check for null, so callers
   * that build it directly must pass real views.
   */
  public DialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDialogNo,
      @NonNull MaterialButton btnDialogOk, @NonNull ImageView ivDialog,
      @NonNull TextView txtDialogTextDescription, @NonNull TextView txtDialogTextMain) {
    this.rootView = rootView;
    this.btnDialogNo = btnDialogNo;
    this.btnDialogOk = btnDialogOk;
    this.ivDialog = ivDialog;
    this.txtDialogTextDescription = txtDialogTextDescription;
    this.txtDialogTextMain = txtDialogTextMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. The manual
    // addView afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_dialog_no;
      MaterialButton btnDialogNo = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNo == null) {
        break missingId;
      }

      id = R.id.btn_dialog_ok;
      MaterialButton btnDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOk == null) {
        break missingId;
      }

      id = R.id.ivDialog;
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      id = R.id.txtDialogTextDescription;
      TextView txtDialogTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTextDescription == null) {
        break missingId;
      }

      id = R.id.txtDialogTextMain;
      TextView txtDialogTextMain = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTextMain == null) {
        break missingId;
      }

      return new DialogLayoutBinding((LinearLayout) rootView, btnDialogNo, btnDialogOk, ivDialog,
          txtDialogTextDescription, txtDialogTextMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
