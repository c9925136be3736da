/*
 * Ties the two views of the fragment_no_connection layout, an image and a text view, to typed
 * fields under a ConstraintLayout root. inflate builds the tree and calls bind. bind finds both
 * children or throws, then builds an object whose fields do not change.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentNoConnectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNoConnection;

  @NonNull
  public final TextView txtNoConnectionTittle;

  public FragmentNoConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNoConnection, @NonNull TextView txtNoConnectionTittle) {
    this.rootView = rootView;
    this.imgNoConnection = imgNoConnection;
    this.txtNoConnectionTittle = txtNoConnectionTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, as it receives addView after inflation.
    View root = inflater.inflate(R.layout.fragment_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoConnectionBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the text view, so if both are absent the error names
    // imgNoConnection.
    missingId: {
      id = R.id.imgNoConnection;
      AppCompatImageView imgNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (imgNoConnection == null) {
        break missingId;
      }

      id = R.id.txtNoConnectionTittle;
      TextView txtNoConnectionTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoConnectionTittle == null) {
        break missingId;
      }

      return new FragmentNoConnectionBinding((ConstraintLayout) rootView, imgNoConnection,
          txtNoConnectionTittle);
    }
    // getResourceName gives a name like package:id/txtNoConnectionTittle for the id left by the
    // failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
