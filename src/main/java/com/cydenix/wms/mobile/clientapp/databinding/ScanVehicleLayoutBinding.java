/*
 * Binds the scan_vehicle_layout to typed fields. Its ConstraintLayout root holds a Material scan
 * button and a Lottie animation view. The inflate overloads build the hierarchy and delegate to
 * bind, which looks up the button and the animation by id and reuses the root itself as
 * scanLayout.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * The scan layout for the vehicle document scan
 */
public final class ScanVehicleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonScanVehicleDocuments;

  @NonNull
  public final LottieAnimationView lottieScan;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout scanLayout;

  public ScanVehicleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonScanVehicleDocuments,
      @NonNull LottieAnimationView lottieScan, @NonNull ConstraintLayout scanLayout) {
    this.rootView = rootView;
    this.buttonScanVehicleDocuments = buttonScanVehicleDocuments;
    this.lottieScan = lottieScan;
    this.scanLayout = scanLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout attributes unresolved until the caller attaches
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_vehicle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanVehicleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonScanVehicleDocuments;
      MaterialButton buttonScanVehicleDocuments = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanVehicleDocuments == null) {
        break missingId;
      }

      // Only two children are looked up, and a missing button stops the search before the
      // animation is checked.
      id = R.id.lottieScan;
      LottieAnimationView lottieScan = ViewBindings.findChildViewById(rootView, id);
      if (lottieScan == null) {
        break missingId;
      }

      // scanLayout comes from the root by a cast instead of a lookup, since findChildViewById
      // searches the root's children. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout scanLayout = (ConstraintLayout) rootView;

      return new ScanVehicleLayoutBinding((ConstraintLayout) rootView, buttonScanVehicleDocuments,
          lottieScan, scanLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
