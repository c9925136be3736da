/*
 * Wraps the fragment_activate_contract layout so code can reach its two buttons, the Lottie
 * animation view and two TextViews through typed final fields. inflate creates the view tree and
 * delegates to bind, which resolves every child by ID before any binding exists. bind returns a
 * binding only after all five lookups succeed and otherwise throws NullPointerException naming the
 * first missing ID, so a binding is either complete or never built.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentActivateContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCLose;

  @NonNull
  public final Button btnDownloadDocument;

  @NonNull
  public final LottieAnimationView lottieActivationStatus;

  @NonNull
  public final TextView txtStatusMessage;

  @NonNull
  public final TextView txtStatusTitle;

  /**
   * Parameter order matters because txtStatusMessage and txtStatusTitle share a type, so swapping
   * them at a call site compiles and each field then holds the other's view.
   */
  public FragmentActivateContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCLose, @NonNull Button btnDownloadDocument,
      @NonNull LottieAnimationView lottieActivationStatus, @NonNull TextView txtStatusMessage,
      @NonNull TextView txtStatusTitle) {
    this.rootView = rootView;
    this.btnCLose = btnCLose;
    this.btnDownloadDocument = btnDownloadDocument;
    this.lottieActivationStatus = lottieActivationStatus;
    this.txtStatusMessage = txtStatusMessage;
    this.txtStatusTitle = txtStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create layout parameters that
    // match the parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_activate_contract, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateContractBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // The ID is stored before the lookup so that, after a break, it names the view that was not
      // found rather than the one checked before it.
      id = R.id.btnCLose;
      Button btnCLose = ViewBindings.findChildViewById(rootView, id);
      if (btnCLose == null) {
        break missingId;
      }

      id = R.id.btnDownloadDocument;
      Button btnDownloadDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadDocument == null) {
        break missingId;
      }

      id = R.id.lottieActivationStatus;
      // findChildViewById returns a generic type, so a view of an unrelated class under this ID
      // fails with ClassCastException at this assignment rather than returning null.
      LottieAnimationView lottieActivationStatus = ViewBindings.findChildViewById(rootView, id);
      if (lottieActivationStatus == null) {
        break missingId;
      }

      id = R.id.txtStatusMessage;
      TextView txtStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusMessage == null) {
        break missingId;
      }

      id = R.id.txtStatusTitle;
      TextView txtStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusTitle == null) {
        break missingId;
      }

      return new FragmentActivateContractBinding((ConstraintLayout) rootView, btnCLose,
          btnDownloadDocument, lottieActivationStatus, txtStatusMessage, txtStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
