/*
 * Holds typed references to the vehicle summary views: a background, a vehicle image, a title,
 * make, mileage and VIN labels with their value texts, and a vertical guideline, all found under
 * one root view. inflate adds the layout's views straight into the given parent and then binds
 * against that parent, so the parent itself becomes the root. bind can also wrap any view that
 * already contains these children. bind resolves each required id in turn and either builds an
 * instance with all eleven references set or throws an exception naming the first id it could not
 * find.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class LayVehicleSmallBinding implements ViewBinding {
  /**
   * Here the root is the parent passed to inflate, or the view given to bind, not a view of its
   * own from the layout, so it may also hold unrelated children.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final Guideline guidelineCenterVertical2;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final TextView txtCarMake;

  @NonNull
  public final TextView txtCarMakeValue;

  @NonNull
  public final TextView txtMileage;

  @NonNull
  public final TextView txtMileageValue;

  @NonNull
  public final TextView txtVehicleInfoTitle;

  @NonNull
  public final TextView txtVinNumber;

  @NonNull
  public final TextView txtVinNumberValue;

  /**
   * Stores the given references without checking them; bind is the path that ensures each one was
   * actually found before this runs.
   */
  public LayVehicleSmallBinding(@NonNull View rootView, @NonNull View backgroundView,
      @NonNull Guideline guidelineCenterVertical2, @NonNull ImageView imgVehicle,
      @NonNull TextView txtCarMake, @NonNull TextView txtCarMakeValue, @NonNull TextView txtMileage,
      @NonNull TextView txtMileageValue, @NonNull TextView txtVehicleInfoTitle,
      @NonNull TextView txtVinNumber, @NonNull TextView txtVinNumberValue) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.guidelineCenterVertical2 = guidelineCenterVertical2;
    this.imgVehicle = imgVehicle;
    this.txtCarMake = txtCarMake;
    this.txtCarMakeValue = txtCarMakeValue;
    this.txtMileage = txtMileage;
    this.txtMileageValue = txtMileageValue;
    this.txtVehicleInfoTitle = txtVehicleInfoTitle;
    this.txtVinNumber = txtVinNumber;
    this.txtVinNumberValue = txtVinNumberValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayVehicleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has no root of its own to return, so it must go into an existing group; the
    // explicit check fails early with a message naming parent instead of failing inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the new views to parent and returns parent; the return
    // value is not needed because bind is then run on parent directly.
    inflater.inflate(R.layout.lay_vehicle_small, parent);
    return bind(parent);
  }

  @NonNull
  public static LayVehicleSmallBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first absent view; e.g.
    // if imgVehicle and txtMileage are both missing, control leaves at imgVehicle, txtMileage is
    // never looked up, and the message names imgVehicle.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.guidelineCenterVertical2;
      Guideline guidelineCenterVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical2 == null) {
        break missingId;
      }

      id = R.id.imgVehicle;
      ImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.txtCarMake;
      TextView txtCarMake = ViewBindings.findChildViewById(rootView, id);
      if (txtCarMake == null) {
        break missingId;
      }

      id = R.id.txtCarMakeValue;
      TextView txtCarMakeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCarMakeValue == null) {
        break missingId;
      }

      id = R.id.txtMileage;
      TextView txtMileage = ViewBindings.findChildViewById(rootView, id);
      if (txtMileage == null) {
        break missingId;
      }

      id = R.id.txtMileageValue;
      TextView txtMileageValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMileageValue == null) {
        break missingId;
      }

      id = R.id.txtVehicleInfoTitle;
      TextView txtVehicleInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleInfoTitle == null) {
        break missingId;
      }

      id = R.id.txtVinNumber;
      TextView txtVinNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVinNumber == null) {
        break missingId;
      }

      id = R.id.txtVinNumberValue;
      TextView txtVinNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVinNumberValue == null) {
        break missingId;
      }

      return new LayVehicleSmallBinding(rootView, backgroundView, guidelineCenterVertical2,
          imgVehicle, txtCarMake, txtCarMakeValue, txtMileage, txtMileageValue, txtVehicleInfoTitle,
          txtVinNumber, txtVinNumberValue);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the
    // exception text shows which view is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
