/*
 * Wraps one inflated activation progress row so callers reach a details button, a progress bar and
 * a status text through typed final fields. inflate builds the tree from
 * R.layout.row_activation_progress and passes its root to bind, which can also be used on an
 * existing tree. bind checks the three children by id in a fixed order and either returns a full
 * binding or throws.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowActivationProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnActivationDetails;

  @NonNull
  public final ProgressBar progressBarActivation;

  @NonNull
  public final TextView txtActivationContractStatus;

  public RowActivationProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnActivationDetails,
      @NonNull ProgressBar progressBarActivation,
      @NonNull TextView txtActivationContractStatus) {
    // No checks here; bind is where each view's presence is confirmed.
    this.rootView = rootView;
    this.btnActivationDetails = btnActivationDetails;
    this.progressBarActivation = progressBarActivation;
    this.txtActivationContractStatus = txtActivationContractStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActivationProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not turned into layout
    // params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActivationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind; attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.row_activation_progress, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActivationProgressBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in this order and stop at the first null: if both btnActivationDetails and
      // txtActivationContractStatus are absent, the error names btnActivationDetails.
      id = R.id.btnActivationDetails;
      AppCompatButton btnActivationDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnActivationDetails == null) {
        break missingId;
      }

      id = R.id.progressBarActivation;
      ProgressBar progressBarActivation = ViewBindings.findChildViewById(rootView, id);
      if (progressBarActivation == null) {
        break missingId;
      }

      id = R.id.txtActivationContractStatus;
      TextView txtActivationContractStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtActivationContractStatus == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root of another class passes
      // all lookups and then throws ClassCastException.
      return new RowActivationProgressBinding((ConstraintLayout) rootView, btnActivationDetails,
          progressBarActivation, txtActivationContractStatus);
    }
    // The message ends with the full resource name, such as :id/progressBarActivation, inside an
    // unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
