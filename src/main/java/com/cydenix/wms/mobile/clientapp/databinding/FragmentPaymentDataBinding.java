/*
 * Binds the payment data layout, which holds a continue button, a holder ConstraintLayout, and two
 * nested parts that have bindings of their own. Either inflate overload inflates
 * R.layout.fragment_payment_data and passes the root to bind. bind finds the button and holder
 * directly, then finds the lay_user and lay_vehicle views and hands each to the matching nested
 * bind, so those two fields hold binding objects rather than views. A missing id at this level
 * throws a NullPointerException naming it.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentPaymentDataBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout layHolder;

  /**
   * Holds a nested binding rather than a view, so the user part's views are reached through this
   * object, and its root through layUser.getRoot().
   */
  @NonNull
  public final LayUserDetailsBinding layUser;

  @NonNull
  public final LayVehicleBinding layVehicle;

  public FragmentPaymentDataBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout layHolder,
      @NonNull LayUserDetailsBinding layUser, @NonNull LayVehicleBinding layVehicle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.layHolder = layHolder;
    this.layUser = layUser;
    this.layVehicle = layVehicle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_payment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.layHolder;
      ConstraintLayout layHolder = ViewBindings.findChildViewById(rootView, id);
      if (layHolder == null) {
        break missingId;
      }

      // The id is written lay_user while the field is layUser. The found view is kept as a plain
      // View, since only the nested bind uses it.
      id = R.id.lay_user;
      View layUser = ViewBindings.findChildViewById(rootView, id);
      if (layUser == null) {
        break missingId;
      }
      // Runs before lay_vehicle is looked up, so anything LayUserDetailsBinding.bind throws
      // propagates out of this method before the vehicle part is checked.
      LayUserDetailsBinding binding_layUser = LayUserDetailsBinding.bind(layUser);

      id = R.id.lay_vehicle;
      View layVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layVehicle == null) {
        break missingId;
      }
      LayVehicleBinding binding_layVehicle = LayVehicleBinding.bind(layVehicle);

      // Stores the nested binding objects, not the views found for lay_user and lay_vehicle; the
      // root is cast to ScrollView here.
      return new FragmentPaymentDataBinding((ScrollView) rootView, btnContinue, layHolder,
          binding_layUser, binding_layVehicle);
    }
    // Only failures at this level arrive here, named by the id set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
