/*
 * Binds the close button, status image and status text of the fragment_payment_success layout to
 * fields. inflate builds the view tree, and bind resolves the three children by id, throwing with
 * the resource name of the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentPaymentSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The name is btnCLose, with a capital L, matching the R.id.btnCLose used for the lookup;
   * renaming one without the other makes bind throw.
   */
  @NonNull
  public final MaterialButton btnCLose;

  @NonNull
  public final ImageView imgPaymentStatus;

  @NonNull
  public final TextView txtPaymentStatus;

  public FragmentPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCLose, @NonNull ImageView imgPaymentStatus,
      @NonNull TextView txtPaymentStatus) {
    this.rootView = rootView;
    this.btnCLose = btnCLose;
    this.imgPaymentStatus = imgPaymentStatus;
    this.txtPaymentStatus = txtPaymentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view, which bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here with id set, reaching the exception instead of the
    // constructor.
    missingId: {
      id = R.id.btnCLose;
      MaterialButton btnCLose = ViewBindings.findChildViewById(rootView, id);
      if (btnCLose == null) {
        break missingId;
      }

      id = R.id.imgPaymentStatus;
      ImageView imgPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentStatus == null) {
        break missingId;
      }

      id = R.id.txtPaymentStatus;
      TextView txtPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatus == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a ConstraintLayout, or
      // this cast throws.
      return new FragmentPaymentSuccessBinding((ConstraintLayout) rootView, btnCLose,
          imgPaymentStatus, txtPaymentStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
