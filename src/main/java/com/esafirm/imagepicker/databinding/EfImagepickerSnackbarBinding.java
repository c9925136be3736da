/*
 * Binds the snackbar layout's action button and bottom caption to typed fields. inflate adds the
 * layout's views to the given parent and then binds that parent. bind looks both children up by id
 * under the root it is given, and fails with the resource name of the first id it cannot find.
 */
package com.esafirm.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.esafirm.imagepicker.R;

public final class EfImagepickerSnackbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button efSnackbarBtnAction;

  @NonNull
  public final TextView efSnackbarTxtBottomCaption;

  public EfImagepickerSnackbarBinding(@NonNull View rootView,
      @NonNull Button efSnackbarBtnAction, @NonNull TextView efSnackbarTxtBottomCaption) {
    this.rootView = rootView;
    this.efSnackbarBtnAction = efSnackbarBtnAction;
    this.efSnackbarTxtBottomCaption = efSnackbarTxtBottomCaption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EfImagepickerSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is inflated straight into parent, which then serves as
    // the root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ef_imagepicker_snackbar, parent);
    return bind(parent);
  }

  @NonNull
  public static EfImagepickerSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends each failed lookup to one error path, and id keeps the last id
    // tried, so the message names the missing view; if the button is found but the caption is not,
    // it names the caption id.
    missingId:
    {
      id = R.id.ef_snackbar_btn_action;
      Button efSnackbarBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (efSnackbarBtnAction == null) {
        break missingId;
      }

      id = R.id.ef_snackbar_txt_bottom_caption;
      TextView efSnackbarTxtBottomCaption = ViewBindings.findChildViewById(rootView, id);
      if (efSnackbarTxtBottomCaption == null) {
        break missingId;
      }

      return new EfImagepickerSnackbarBinding(rootView, efSnackbarBtnAction,
          efSnackbarTxtBottomCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
