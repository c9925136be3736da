/*
 * Binds a licence-plate layout whose RelativeLayout root holds a country section with a flag
 * image, a country text and the plate number text. inflate creates the root unattached, adds it to
 * the parent only on request, and passes it to bind. bind finds each child in a fixed order and
 * throws naming the first missing id.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class LicencePlayeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout countryPlate;

  @NonNull
  public final ImageView imgFlag;

  /**
   * Refers to the root itself, the same object as rootView, taken by a cast in bind rather than a
   * lookup.
   */
  @NonNull
  public final RelativeLayout licencePlateLay;

  @NonNull
  public final TextView txtLicencePlate;

  @NonNull
  public final TextView txtPlateCountry;

  public LicencePlayeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout countryPlate, @NonNull ImageView imgFlag,
      @NonNull RelativeLayout licencePlateLay, @NonNull TextView txtLicencePlate,
      @NonNull TextView txtPlateCountry) {
    this.rootView = rootView;
    this.countryPlate = countryPlate;
    this.imgFlag = imgFlag;
    this.licencePlateLay = licencePlateLay;
    this.txtLicencePlate = txtLicencePlate;
    this.txtPlateCountry = txtPlateCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicencePlayeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicencePlayeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.licence_playe_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicencePlayeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run countryPlate, imgFlag, txtLicencePlate, then txtPlateCountry; e.g. if only
    // txtPlateCountry is absent, three lookups succeed and the exception names txtPlateCountry.
    missingId: {
      id = R.id.countryPlate;
      RelativeLayout countryPlate = ViewBindings.findChildViewById(rootView, id);
      if (countryPlate == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after the first two
      // children have been found.
      RelativeLayout licencePlateLay = (RelativeLayout) rootView;

      id = R.id.txtLicencePlate;
      TextView txtLicencePlate = ViewBindings.findChildViewById(rootView, id);
      if (txtLicencePlate == null) {
        break missingId;
      }

      id = R.id.txtPlateCountry;
      TextView txtPlateCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtPlateCountry == null) {
        break missingId;
      }

      return new LicencePlayeLayoutBinding((RelativeLayout) rootView, countryPlate, imgFlag,
          licencePlateLay, txtLicencePlate, txtPlateCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
