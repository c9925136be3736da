/*
 * Binds the item_contract_email layout, exposing an ImageView and the text views
 * txtCarLicencePlace, txtCarMake and txtContractnumber under a ConstraintLayout root. inflate
 * builds the view tree detached and optionally adds it to a parent before passing the root to
 * bind. bind resolves the four children by id and stores them, with the root, in a binding whose
 * fields never change.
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

import com.cydenix.wms.mobile.clientapp.R;

public final class ItemContractEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtCarLicencePlace;

  @NonNull
  public final TextView txtCarMake;

  @NonNull
  public final TextView txtContractnumber;

  public ItemContractEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView txtCarLicencePlace,
      @NonNull TextView txtCarMake, @NonNull TextView txtContractnumber) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.txtCarLicencePlace = txtCarLicencePlace;
    this.txtCarMake = txtCarMake;
    this.txtContractnumber = txtContractnumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned view is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached whatever attachToParent is. When attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_contract_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order imageView, txtCarLicencePlace, txtCarMake, txtContractnumber. The
    // first null breaks out, leaving id at that view so the error names it.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txtCarLicencePlace;
      TextView txtCarLicencePlace = ViewBindings.findChildViewById(rootView, id);
      if (txtCarLicencePlace == null) {
        break missingId;
      }

      id = R.id.txtCarMake;
      TextView txtCarMake = ViewBindings.findChildViewById(rootView, id);
      if (txtCarMake == null) {
        break missingId;
      }

      id = R.id.txtContractnumber;
      TextView txtContractnumber = ViewBindings.findChildViewById(rootView, id);
      if (txtContractnumber == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemContractEmailBinding((ConstraintLayout) rootView, imageView,
          txtCarLicencePlace, txtCarMake, txtContractnumber);
    }
    // The resource name of the first missing id goes into the message; for example, it names
    // txtCarMake when the first two views exist and that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
