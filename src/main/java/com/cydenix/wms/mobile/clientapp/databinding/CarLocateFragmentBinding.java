/*
 * Holds typed references to the views of the car_locate_fragment layout: a ConstraintLayout root
 * with a MapView, a floating action button, a Group, a Guideline and five AppCompatTextViews. The
 * two inflate methods build the view tree from the layout resource and pass its root to bind. bind
 * looks up every child by id and hands them all to the constructor. Callers use getRoot for the
 * top view and the public final fields for the children, none of which change after construction.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class CarLocateFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabDirections;

  @NonNull
  public final Group groupMapButtons;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final MapView mapCarLocate;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtLocation;

  @NonNull
  public final AppCompatTextView txtLocationDisabled;

  @NonNull
  public final AppCompatTextView txtLocattionStatus;

  @NonNull
  public final AppCompatTextView txtSaveLocation;

  public CarLocateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabDirections, @NonNull Group groupMapButtons,
      @NonNull Guideline guideline7, @NonNull MapView mapCarLocate,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtLocation,
      @NonNull AppCompatTextView txtLocationDisabled, @NonNull AppCompatTextView txtLocattionStatus,
      @NonNull AppCompatTextView txtSaveLocation) {
    this.rootView = rootView;
    this.fabDirections = fabDirections;
    this.groupMapButtons = groupMapButtons;
    this.guideline7 = guideline7;
    this.mapCarLocate = mapCarLocate;
    this.txtCancel = txtCancel;
    this.txtLocation = txtLocation;
    this.txtLocationDisabled = txtLocationDisabled;
    this.txtLocattionStatus = txtLocattionStatus;
    this.txtSaveLocation = txtSaveLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout the binding was built from, which is the layout's own top view
    // and not any container it was later added to.
    return rootView;
  }

  @NonNull
  public static CarLocateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters are not resolved
    // against a container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarLocateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching
    // happens separately below, once and only when requested.
    View root = inflater.inflate(R.layout.car_locate_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarLocateFragmentBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is then reported.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still names the
    // view that was not found. For example, if fabDirections exists but groupMapButtons does not,
    // id is R.id.groupMapButtons when the exception is built.
    missingId: {
      id = R.id.fabDirections;
      FloatingActionButton fabDirections = ViewBindings.findChildViewById(rootView, id);
      if (fabDirections == null) {
        break missingId;
      }

      id = R.id.groupMapButtons;
      Group groupMapButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupMapButtons == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.map_car_locate;
      MapView mapCarLocate = ViewBindings.findChildViewById(rootView, id);
      if (mapCarLocate == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_location;
      AppCompatTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_location_disabled;
      AppCompatTextView txtLocationDisabled = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationDisabled == null) {
        break missingId;
      }

      id = R.id.txtLocattionStatus;
      AppCompatTextView txtLocattionStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtLocattionStatus == null) {
        break missingId;
      }

      id = R.id.txt_save_location;
      AppCompatTextView txtSaveLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveLocation == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type gives a
      // ClassCastException instead of the missing-view error.
      return new CarLocateFragmentBinding((ConstraintLayout) rootView, fabDirections,
          groupMapButtons, guideline7, mapCarLocate, txtCancel, txtLocation, txtLocationDisabled,
          txtLocattionStatus, txtSaveLocation);
    }
    // Turns the numeric id into its resource name so the message shows which view was absent. This
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
