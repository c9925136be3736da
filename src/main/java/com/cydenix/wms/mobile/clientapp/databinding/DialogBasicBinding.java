/*
 * Gives typed access to the views of the basic dialog layout: a LinearLayout root holding title
 * and message text views and yes and no buttons. Callers get an instance from inflate, which
 * inflates R.layout.dialog_basic, or from bind on a view that is already inflated. bind throws
 * rather than return a binding with absent views.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class DialogBasicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDialogNo;

  @NonNull
  public final MaterialButton btnDialogYes;

  @NonNull
  public final AppCompatTextView txtDialogMessage;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  public DialogBasicBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDialogNo,
      @NonNull MaterialButton btnDialogYes, @NonNull AppCompatTextView txtDialogMessage,
      @NonNull AppCompatTextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnDialogNo = btnDialogNo;
    this.btnDialogYes = btnDialogYes;
    this.txtDialogMessage = txtDialogMessage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so layout_ attributes on
    // the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout root. Attaching happens on
    // the next line instead, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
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

      id = R.id.txtDialogMessage;
      AppCompatTextView txtDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMessage == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      AppCompatTextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      return new DialogBasicBinding((LinearLayout) rootView, btnDialogNo, btnDialogYes,
          txtDialogMessage, txtDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
