/*
 * Collects typed references to the views of register_vehicle_fragment: two buttons, a floating
 * action button, twelve row sections each wrapped in its own RowTextEditableBinding, three images,
 * a Lottie animation, a progress bar, a scan layout, an info text and a header background view.
 * The inflate overloads create the root and pass it to bind. bind looks up each of the
 * twenty-three children in a fixed order, builds nested bindings for the sections as it goes, and
 * calls the constructor only when every lookup has succeeded. The first view it fails to find
 * aborts the whole bind with an exception that names that view's resource.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class RegisterVehicleFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialButton buttonScanVehicleDocuments;

  @NonNull
  public final FloatingActionButton fabAddVehiclePicture;

  /**
   * Each of the twelve section fields holds the children of a different included view, found by
   * that section's own id and bound through RowTextEditableBinding.
   */
  @NonNull
  public final RowTextEditableBinding idAddressSection;

  @NonNull
  public final RowTextEditableBinding idBackTiresSection;

  @NonNull
  public final RowTextEditableBinding idCapacitySection;

  @NonNull
  public final RowTextEditableBinding idChassisSection;

  @NonNull
  public final RowTextEditableBinding idFirstNameSection;

  @NonNull
  public final RowTextEditableBinding idFirstRegistrationSection;

  @NonNull
  public final RowTextEditableBinding idFrontTiresSection;

  @NonNull
  public final RowTextEditableBinding idLastNameSection;

  @NonNull
  public final RowTextEditableBinding idLicencePlateSection;

  @NonNull
  public final RowTextEditableBinding idManufacturerSection;

  @NonNull
  public final RowTextEditableBinding idPowerSection;

  @NonNull
  public final RowTextEditableBinding idVehicleSection;

  @NonNull
  public final ImageView imgInfoButton;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final ImageView imgVehiclePlaceholder;

  @NonNull
  public final LottieAnimationView lottieScan;

  /**
   * Filled from R.id.progress_bar, so a missing progress bar is reported as progress_bar and not
   * under this field's name.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat scanLayout;

  @NonNull
  public final AppCompatTextView txtInfoButton;

  /**
   * Typed as a plain View, so widget-specific methods on it need a cast.
   */
  @NonNull
  public final View vehicleHeaderBackgroundView;

  public RegisterVehicleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContinue, @NonNull MaterialButton buttonScanVehicleDocuments,
      @NonNull FloatingActionButton fabAddVehiclePicture,
      @NonNull RowTextEditableBinding idAddressSection,
      @NonNull RowTextEditableBinding idBackTiresSection,
      @NonNull RowTextEditableBinding idCapacitySection,
      @NonNull RowTextEditableBinding idChassisSection,
      @NonNull RowTextEditableBinding idFirstNameSection,
      @NonNull RowTextEditableBinding idFirstRegistrationSection,
      @NonNull RowTextEditableBinding idFrontTiresSection,
      @NonNull RowTextEditableBinding idLastNameSection,
      @NonNull RowTextEditableBinding idLicencePlateSection,
      @NonNull RowTextEditableBinding idManufacturerSection,
      @NonNull RowTextEditableBinding idPowerSection,
      @NonNull RowTextEditableBinding idVehicleSection, @NonNull ImageView imgInfoButton,
      @NonNull ImageView imgVehicle, @NonNull ImageView imgVehiclePlaceholder,
      @NonNull LottieAnimationView lottieScan, @NonNull ProgressBar progressBar,
      @NonNull LinearLayoutCompat scanLayout, @NonNull AppCompatTextView txtInfoButton,
      @NonNull View vehicleHeaderBackgroundView) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonScanVehicleDocuments = buttonScanVehicleDocuments;
    this.fabAddVehiclePicture = fabAddVehiclePicture;
    this.idAddressSection = idAddressSection;
    this.idBackTiresSection = idBackTiresSection;
    this.idCapacitySection = idCapacitySection;
    this.idChassisSection = idChassisSection;
    this.idFirstNameSection = idFirstNameSection;
    this.idFirstRegistrationSection = idFirstRegistrationSection;
    this.idFrontTiresSection = idFrontTiresSection;
    this.idLastNameSection = idLastNameSection;
    this.idLicencePlateSection = idLicencePlateSection;
    this.idManufacturerSection = idManufacturerSection;
    this.idPowerSection = idPowerSection;
    this.idVehicleSection = idVehicleSection;
    this.imgInfoButton = imgInfoButton;
    this.imgVehicle = imgVehicle;
    this.imgVehiclePlaceholder = imgVehiclePlaceholder;
    this.lottieScan = lottieScan;
    this.progressBar = progressBar;
    this.scanLayout = scanLayout;
    this.txtInfoButton = txtInfoButton;
    this.vehicleHeaderBackgroundView = vehicleHeaderBackgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from its argument, the view a caller attaches or
    // returns as the fragment's content.
    return rootView;
  }

  @NonNull
  public static RegisterVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached, so
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout parameters suit it; attach stays false
    // so that bind receives the layout root and not the parent, and attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.register_vehicle_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the root is already in the parent when bind runs, so a
    // missing-view exception leaves it attached.
    return bind(root);
  }

  @NonNull
  public static RegisterVehicleFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labelled block is the one failure exit: any null lookup breaks out with id still set to
    // that view's id, and the constructor is skipped. Order matters for the message: if
    // buttonContinue and imgVehicle are both missing, only buttonContinue is reported, because it
    // is looked up first.
    missingId: {
      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonScanVehicleDocuments;
      MaterialButton buttonScanVehicleDocuments = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanVehicleDocuments == null) {
        break missingId;
      }

      id = R.id.fabAddVehiclePicture;
      FloatingActionButton fabAddVehiclePicture = ViewBindings.findChildViewById(rootView, id);
      if (fabAddVehiclePicture == null) {
        break missingId;
      }

      id = R.id.idAddressSection;
      // Sections are found as plain View and then handed to RowTextEditableBinding.bind, which
      // resolves the row's own children inside that view; the same find-then-bind pair repeats for
      // all twelve sections in alphabetical order of their ids.
      View idAddressSection = ViewBindings.findChildViewById(rootView, id);
      if (idAddressSection == null) {
        break missingId;
      }
      // Nested bindings are created while the walk is still going; if a later lookup fails, for
      // example idCapacitySection, the bindings already made for idAddressSection and
      // idBackTiresSection are simply dropped.
      RowTextEditableBinding binding_idAddressSection = RowTextEditableBinding.bind(idAddressSection);

      id = R.id.idBackTiresSection;
      View idBackTiresSection = ViewBindings.findChildViewById(rootView, id);
      if (idBackTiresSection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idBackTiresSection = RowTextEditableBinding.bind(idBackTiresSection);

      id = R.id.idCapacitySection;
      View idCapacitySection = ViewBindings.findChildViewById(rootView, id);
      if (idCapacitySection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idCapacitySection = RowTextEditableBinding.bind(idCapacitySection);

      id = R.id.idChassisSection;
      View idChassisSection = ViewBindings.findChildViewById(rootView, id);
      if (idChassisSection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idChassisSection = RowTextEditableBinding.bind(idChassisSection);

      id = R.id.idFirstNameSection;
      View idFirstNameSection = ViewBindings.findChildViewById(rootView, id);
      if (idFirstNameSection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idFirstNameSection = RowTextEditableBinding.bind(idFirstNameSection);

      id = R.id.idFirstRegistrationSection;
      View idFirstRegistrationSection = ViewBindings.findChildViewById(rootView, id);
      if (idFirstRegistrationSection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idFirstRegistrationSection = RowTextEditableBinding.bind(idFirstRegistrationSection);

      id = R.id.idFrontTiresSection;
      View idFrontTiresSection = ViewBindings.findChildViewById(rootView, id);
      if (idFrontTiresSection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idFrontTiresSection = RowTextEditableBinding.bind(idFrontTiresSection);

      id = R.id.idLastNameSection;
      View idLastNameSection = ViewBindings.findChildViewById(rootView, id);
      if (idLastNameSection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idLastNameSection = RowTextEditableBinding.bind(idLastNameSection);

      id = R.id.idLicencePlateSection;
      View idLicencePlateSection = ViewBindings.findChildViewById(rootView, id);
      if (idLicencePlateSection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idLicencePlateSection = RowTextEditableBinding.bind(idLicencePlateSection);

      id = R.id.idManufacturerSection;
      View idManufacturerSection = ViewBindings.findChildViewById(rootView, id);
      if (idManufacturerSection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idManufacturerSection = RowTextEditableBinding.bind(idManufacturerSection);

      id = R.id.idPowerSection;
      View idPowerSection = ViewBindings.findChildViewById(rootView, id);
      if (idPowerSection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idPowerSection = RowTextEditableBinding.bind(idPowerSection);

      id = R.id.idVehicleSection;
      View idVehicleSection = ViewBindings.findChildViewById(rootView, id);
      if (idVehicleSection == null) {
        break missingId;
      }
      RowTextEditableBinding binding_idVehicleSection = RowTextEditableBinding.bind(idVehicleSection);

      // From here on, the remaining eight children are plain widgets with no nested binding, each
      // found and null-checked the same way.
      id = R.id.imgInfoButton;
      ImageView imgInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoButton == null) {
        break missingId;
      }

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

      id = R.id.lottieScan;
      LottieAnimationView lottieScan = ViewBindings.findChildViewById(rootView, id);
      if (lottieScan == null) {
        break missingId;
      }

      // This id is the only one here that differs from its field name, so renaming the id in the
      // layout means changing this lookup, not the progressBar field.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scanLayout;
      LinearLayoutCompat scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.txtInfoButton;
      AppCompatTextView txtInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoButton == null) {
        break missingId;
      }

      // Last of the twenty-three lookups; reaching the constructor below means every required
      // child was present.
      id = R.id.vehicleHeaderBackgroundView;
      View vehicleHeaderBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHeaderBackgroundView == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException and not with the missing-view error.
      return new RegisterVehicleFragmentBinding((ConstraintLayout) rootView, buttonContinue,
          buttonScanVehicleDocuments, fabAddVehiclePicture, binding_idAddressSection,
          binding_idBackTiresSection, binding_idCapacitySection, binding_idChassisSection,
          binding_idFirstNameSection, binding_idFirstRegistrationSection,
          binding_idFrontTiresSection, binding_idLastNameSection, binding_idLicencePlateSection,
          binding_idManufacturerSection, binding_idPowerSection, binding_idVehicleSection,
          imgInfoButton, imgVehicle, imgVehiclePlaceholder, lottieScan, progressBar, scanLayout,
          txtInfoButton, vehicleHeaderBackgroundView);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/idPowerSection,
    // which is then appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
