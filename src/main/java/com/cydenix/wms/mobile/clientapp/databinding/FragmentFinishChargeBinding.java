/*
 * Binds a layout whose only required child is a WebView, exposing it and the ConstraintLayout root
 * as final fields. inflate builds the tree and hands it to bind, which either finds the WebView or
 * throws with its resource name.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentFinishChargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView webViewFinishCharge;

  public FragmentFinishChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webViewFinishCharge) {
    this.rootView = rootView;
    this.webViewFinishCharge = webViewFinishCharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment follows only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_finish_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishChargeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.webViewFinishCharge;
      WebView webViewFinishCharge = ViewBindings.findChildViewById(rootView, id);
      if (webViewFinishCharge == null) {
        break missingId;
      }

      // With a single required view there is just one way to reach the throw below. The cast
      // requires the layout root to be a ConstraintLayout.
      return new FragmentFinishChargeBinding((ConstraintLayout) rootView, webViewFinishCharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
