/*
 * Holds typed references to the views of the lay_vehicle layout: a background view, a vertical
 * guideline, an image and five text views under a ConstraintLayout root. inflate builds the tree
 * from R.layout.lay_vehicle, optionally adds it to a parent, and passes the inflated root to bind.
 * bind finds each view by id in a fixed order and builds the object only when all eight are
 * present; otherwise it throws, naming the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class LayVehicleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final TextView txtVehicleFin;

  @NonNull
  public final TextView txtVehicleFinValue;

  @NonNull
  public final TextView txtVehicleInfoTitle;

  @NonNull
  public final TextView txtVehicleModel;

  @NonNull
  public final TextView txtVehicleModelValue;

  /**
   * Stores references only and looks nothing up; bind is the path that ensures each argument was
   * found.
   */
  public LayVehicleBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull Guideline guidelineCenterVertical, @NonNull ImageView imgVehicle,
      @NonNull TextView txtVehicleFin, @NonNull TextView txtVehicleFinValue,
      @NonNull TextView txtVehicleInfoTitle, @NonNull TextView txtVehicleModel,
      @NonNull TextView txtVehicleModelValue) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.imgVehicle = imgVehicle;
    this.txtVehicleFin = txtVehicleFin;
    this.txtVehicleFinValue = txtVehicleFinValue;
    this.txtVehicleInfoTitle = txtVehicleInfoTitle;
    this.txtVehicleModel = txtVehicleModel;
    this.txtVehicleModelValue = txtVehicleModelValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout parameters are ignored
   * because there is no container to build them for.
   */
  @NonNull
  public static LayVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static LayVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build fitting layout parameters; attachment, if requested,
    // happens on the next line so that root stays the inflated view.
    View root = inflater.inflate(R.layout.lay_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView in the order listed, and a missing one jumps out of the
   * labelled block to the throw. For example, if txtVehicleFinValue is absent, the first four
   * lookups have succeeded and the message names that id.
   */
  @NonNull
  public static LayVehicleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.guidelineCenterVertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.imgVehicle;
      ImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.txtVehicleFin;
      TextView txtVehicleFin = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleFin == null) {
        break missingId;
      }

      id = R.id.txtVehicleFinValue;
      TextView txtVehicleFinValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleFinValue == null) {
        break missingId;
      }

      id = R.id.txtVehicleInfoTitle;
      TextView txtVehicleInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleInfoTitle == null) {
        break missingId;
      }

      id = R.id.txtVehicleModel;
      TextView txtVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleModel == null) {
        break missingId;
      }

      id = R.id.txtVehicleModelValue;
      TextView txtVehicleModelValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleModelValue == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout and runs only after all eight views
      // have been found.
      return new LayVehicleBinding((ConstraintLayout) rootView, backgroundView,
          guidelineCenterVertical, imgVehicle, txtVehicleFin, txtVehicleFinValue,
          txtVehicleInfoTitle, txtVehicleModel, txtVehicleModelValue);
    }
    // Turns the failed id into its resource name so the NullPointerException message identifies
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
