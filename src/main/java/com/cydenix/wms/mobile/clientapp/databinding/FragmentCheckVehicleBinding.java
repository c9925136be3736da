/*
 * Wraps the check-vehicle layout so callers reach its button, checkbox, edit field, icon, progress
 * bar and text views through typed final fields instead of repeated lookups. Callers either call
 * inflate, which builds the layout and then calls bind, or call bind directly on a view that
 * already holds that layout. bind looks up each child once, in a fixed order. It either returns a
 * binding with every field set or throws naming the first id it could not find, so a returned
 * binding never holds a null view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentCheckVehicleBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ScrollView because bind casts the given root to that class.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final TextView checkTitle;

  @NonNull
  public final AppCompatEditText edtKilometers;

  @NonNull
  public final AppCompatImageView imgMileageIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtErrorTerms;

  @NonNull
  public final TextView txtStaticDocuments;

  /**
   * Stores the views as given without checking them; bind is the path that first checks that none
   * of them is null.
   */
  public FragmentCheckVehicleBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnContinue, @NonNull AppCompatCheckBox cbAgree,
      @NonNull TextView checkTitle, @NonNull AppCompatEditText edtKilometers,
      @NonNull AppCompatImageView imgMileageIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView txtErrorTerms, @NonNull TextView txtStaticDocuments) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbAgree = cbAgree;
    this.checkTitle = checkTitle;
    this.edtKilometers = edtKilometers;
    this.imgMileageIcon = imgMileageIcon;
    this.progressBar = progressBar;
    this.txtErrorTerms = txtErrorTerms;
    this.txtStaticDocuments = txtStaticDocuments;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes from XML are not turned into layout
   * params and nothing is attached.
   */
  @NonNull
  public static FragmentCheckVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards; the parent is
    // still passed so the root gets layout params built from it. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_check_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a child throws only after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCheckVehicleBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      AppCompatCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.checkTitle;
      TextView checkTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkTitle == null) {
        break missingId;
      }

      id = R.id.edtKilometers;
      AppCompatEditText edtKilometers = ViewBindings.findChildViewById(rootView, id);
      if (edtKilometers == null) {
        break missingId;
      }

      id = R.id.imgMileageIcon;
      AppCompatImageView imgMileageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMileageIcon == null) {
        break missingId;
      }

      // The field is progressBar but the layout id is progress_bar; renaming only one of the two
      // breaks the lookup.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtErrorTerms;
      TextView txtErrorTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorTerms == null) {
        break missingId;
      }

      id = R.id.txtStaticDocuments;
      TextView txtStaticDocuments = ViewBindings.findChildViewById(rootView, id);
      if (txtStaticDocuments == null) {
        break missingId;
      }

      return new FragmentCheckVehicleBinding((ScrollView) rootView, btnContinue, cbAgree,
          checkTitle, edtKilometers, imgMileageIcon, progressBar, txtErrorTerms,
          txtStaticDocuments);
    }
    // getResourceName returns the full "package:type/entry" name. For example, if edtKilometers is
    // absent, id still holds R.id.edtKilometers, the later lookups never run, and the message ends
    // with ":id/edtKilometers".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
