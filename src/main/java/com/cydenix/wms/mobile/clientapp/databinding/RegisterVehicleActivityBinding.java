/*
 * Holds typed references to the register_vehicle_activity layout: its root ConstraintLayout, a
 * fragmentContainer ConstraintLayout and the included toolbar wrapped in ToolbarLayoutBinding.
 * Both inflate overloads end in bind, which runs the two child lookups in order and throws with
 * the resource name of the first one that is missing.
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

import com.cydenix.wms.mobile.clientapp.R;

public final class RegisterVehicleActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final ToolbarLayoutBinding include;

  /**
   * Refers to the same object as rootView_, because bind passes the one cast root for both;
   * getRoot returns rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public RegisterVehicleActivityBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout fragmentContainer, @NonNull ToolbarLayoutBinding include,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.fragmentContainer = fragmentContainer;
    this.include = include;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RegisterVehicleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterVehicleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the layout root and not the parent; attaching is done
    // next, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.register_vehicle_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterVehicleActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      ConstraintLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      // A second reference to the root under another name; if the root is not a ConstraintLayout,
      // this cast throws ClassCastException before the constructor runs.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new RegisterVehicleActivityBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_include, rootView1);
    }
    // Reached only through a break, with id naming the lookup that failed, which is either
    // fragmentContainer or include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
