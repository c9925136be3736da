/*
 * Binds the help layout, which holds two text views and a plain View under a ConstraintLayout
 * root. Callers use inflate, which builds the tree and passes it to bind. bind checks each id in
 * turn and either returns a fully populated instance or throws naming the first absent one.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtHelpPrivacyTitle;

  @NonNull
  public final TextView txtPrivacyHelpDateAccepted;

  /**
   * Typed as a plain View, so any widget with this id satisfies bind, but no text or widget
   * methods are available on it without a cast.
   */
  @NonNull
  public final View viewPrivacy;

  public FragmentHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtHelpPrivacyTitle, @NonNull TextView txtPrivacyHelpDateAccepted,
      @NonNull View viewPrivacy) {
    this.rootView = rootView;
    this.txtHelpPrivacyTitle = txtHelpPrivacyTitle;
    this.txtPrivacyHelpDateAccepted = txtPrivacyHelpDateAccepted;
    this.viewPrivacy = viewPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent adds the root afterwards
    // and needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.txtHelpPrivacyTitle;
      TextView txtHelpPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.txtPrivacyHelpDateAccepted;
      TextView txtPrivacyHelpDateAccepted = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyHelpDateAccepted == null) {
        break missingId;
      }

      // This view is checked last: if both text views are present but this id is absent, id holds
      // R.id.viewPrivacy and the message names it.
      id = R.id.viewPrivacy;
      View viewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacy == null) {
        break missingId;
      }

      return new FragmentHelpBinding((ConstraintLayout) rootView, txtHelpPrivacyTitle,
          txtPrivacyHelpDateAccepted, viewPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
