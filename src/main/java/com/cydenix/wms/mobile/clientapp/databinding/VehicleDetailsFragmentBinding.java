/*
 * Holds typed references to the views of the vehicle details screen, whose root is a ScrollView.
 * Callers either inflate the vehicle_details_fragment layout through one of the two inflate
 * methods, which both end in bind, or call bind on a view tree they already have. bind looks up
 * each required child by id in a fixed order and wraps the seven included row and plate sections
 * in their own binding objects. Only after every lookup succeeds does it call the constructor, so
 * a returned instance never holds a missing view. Every field is final and set once, so the object
 * describes one inflated tree for its whole life.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class VehicleDetailsFragmentBinding implements ViewBinding {
  /**
   * The outermost view of the tree; getRoot returns this same object, and bind casts the passed
   * root to ScrollView to fill it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FloatingActionButton fabAddVehiclePicture;

  /**
   * Row sections come from included layouts, so these fields hold nested bindings rather than
   * plain views, and a section's children are reached through the nested object.
   */
  @NonNull
  public final RowTextLayBinding idChassisSection;

  @NonNull
  public final RowTextLayBinding idFirstRegistrationSection;

  /**
   * Binding for the included licence plate layout, separate from plateLayout below, which is a
   * RelativeLayout looked up directly by its own id.
   */
  @NonNull
  public final LicencePlayeLayoutBinding idLicencePlateLayout;

  @NonNull
  public final RowTextLayBinding idManufacturerSection;

  @NonNull
  public final RowTextLayBinding idMillageSection;

  @NonNull
  public final RowTextLayBinding idPowerSection;

  @NonNull
  public final RowTextLayBinding idVehicleSection;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final ImageView imgVehiclePlaceholder;

  @NonNull
  public final RelativeLayout plateLayout;

  @NonNull
  public final FrameLayout vehicleHeaderLayout;

  public VehicleDetailsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull FloatingActionButton fabAddVehiclePicture,
      @NonNull RowTextLayBinding idChassisSection,
      @NonNull RowTextLayBinding idFirstRegistrationSection,
      @NonNull LicencePlayeLayoutBinding idLicencePlateLayout,
      @NonNull RowTextLayBinding idManufacturerSection,
      @NonNull RowTextLayBinding idMillageSection, @NonNull RowTextLayBinding idPowerSection,
      @NonNull RowTextLayBinding idVehicleSection, @NonNull ImageView imgVehicle,
      @NonNull ImageView imgVehiclePlaceholder, @NonNull RelativeLayout plateLayout,
      @NonNull FrameLayout vehicleHeaderLayout) {
    // Stores references only, with no null checks; the @NonNull contract holds because bind never
    // passes null, and a direct caller of this constructor must keep it the same way.
    this.rootView = rootView;
    this.fabAddVehiclePicture = fabAddVehiclePicture;
    this.idChassisSection = idChassisSection;
    this.idFirstRegistrationSection = idFirstRegistrationSection;
    this.idLicencePlateLayout = idLicencePlateLayout;
    this.idManufacturerSection = idManufacturerSection;
    this.idMillageSection = idMillageSection;
    this.idPowerSection = idPowerSection;
    this.idVehicleSection = idVehicleSection;
    this.imgVehicle = imgVehicle;
    this.imgVehiclePlaceholder = imgVehiclePlaceholder;
    this.plateLayout = plateLayout;
    this.vehicleHeaderLayout = vehicleHeaderLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and nothing is attached,
    // so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching: the parent only supplies layout params here, and
    // attaching by hand below keeps the returned view as the layout root instead of the parent, so
    // bind sees the same root either way.
    View root = inflater.inflate(R.layout.vehicle_details_fragment, parent, false);
    // A true flag with a null parent fails on the next line with a NullPointerException, so
    // attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDetailsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in the order below; if both idPowerSection and imgVehicle are absent, the block
    // exits at idPowerSection and the error names only that id.
    missingId: {
      id = R.id.fabAddVehiclePicture;
      // findChildViewById searches the root's descendants, not the root itself, so the root's own
      // id can never satisfy these lookups; a found view of another class fails with
      // ClassCastException at this assignment.
      FloatingActionButton fabAddVehiclePicture = ViewBindings.findChildViewById(rootView, id);
      if (fabAddVehiclePicture == null) {
        break missingId;
      }

      id = R.id.idChassisSection;
      View idChassisSection = ViewBindings.findChildViewById(rootView, id);
      if (idChassisSection == null) {
        break missingId;
      }
      // Each section is wrapped right after its lookup, so any exception from
      // RowTextLayBinding.bind propagates at once, before later ids are checked.
      RowTextLayBinding binding_idChassisSection = RowTextLayBinding.bind(idChassisSection);

      id = R.id.idFirstRegistrationSection;
      View idFirstRegistrationSection = ViewBindings.findChildViewById(rootView, id);
      if (idFirstRegistrationSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idFirstRegistrationSection = RowTextLayBinding.bind(idFirstRegistrationSection);

      id = R.id.idLicencePlateLayout;
      View idLicencePlateLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLicencePlateLayout == null) {
        break missingId;
      }
      LicencePlayeLayoutBinding binding_idLicencePlateLayout = LicencePlayeLayoutBinding.bind(idLicencePlateLayout);

      id = R.id.idManufacturerSection;
      View idManufacturerSection = ViewBindings.findChildViewById(rootView, id);
      if (idManufacturerSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idManufacturerSection = RowTextLayBinding.bind(idManufacturerSection);

      id = R.id.idMillageSection;
      View idMillageSection = ViewBindings.findChildViewById(rootView, id);
      if (idMillageSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idMillageSection = RowTextLayBinding.bind(idMillageSection);

      id = R.id.idPowerSection;
      View idPowerSection = ViewBindings.findChildViewById(rootView, id);
      if (idPowerSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idPowerSection = RowTextLayBinding.bind(idPowerSection);

      id = R.id.idVehicleSection;
      View idVehicleSection = ViewBindings.findChildViewById(rootView, id);
      if (idVehicleSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idVehicleSection = RowTextLayBinding.bind(idVehicleSection);

      id = R.id.imgVehicle;
      ImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.imgVehiclePlaceholder;
      ImageView imgVehiclePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgVehiclePlaceholder == null) {
        break missingId;
      }

      id = R.id.plateLayout;
      RelativeLayout plateLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateLayout == null) {
        break missingId;
      }

      id = R.id.vehicleHeaderLayout;
      FrameLayout vehicleHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHeaderLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the passed
      // root is not a ScrollView.
      return new VehicleDetailsFragmentBinding((ScrollView) rootView, fabAddVehiclePicture,
          binding_idChassisSection, binding_idFirstRegistrationSection, binding_idLicencePlateLayout,
          binding_idManufacturerSection, binding_idMillageSection, binding_idPowerSection,
          binding_idVehicleSection, imgVehicle, imgVehiclePlaceholder, plateLayout,
          vehicleHeaderLayout);
    }
    // id still holds the resource id of the lookup that failed; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
