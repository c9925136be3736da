/*
 * Binds fragment_bottomsheet_email, a ConstraintLayout root with an ImageView, a RecyclerView, two
 * TextViews and a plain View. bind resolves these five children by ID in field-name order and
 * throws NullPointerException naming the first one absent; it builds the binding only when all are
 * found. The inflate overloads create the view tree from the layout and always end in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentBottomsheetEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final RecyclerView rvContracts;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtGeneralMailLabel;

  /**
   * Declared as plain View, so any view class under this ID is accepted, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View viewGeneralMail;

  public FragmentBottomsheetEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEmail, @NonNull RecyclerView rvContracts, @NonNull TextView textView2,
      @NonNull TextView txtGeneralMailLabel, @NonNull View viewGeneralMail) {
    this.rootView = rootView;
    this.imgEmail = imgEmail;
    this.rvContracts = rvContracts;
    this.textView2 = textView2;
    this.txtGeneralMailLabel = txtGeneralMailLabel;
    this.viewGeneralMail = viewGeneralMail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment, if requested, happens on the next
    // lines through addView.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetEmailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgEmail;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      // R.id.rvContracts is the same constant used by FragmentBottomsheetContractBinding, because
      // R.id values are per name across the app; each bind searches only under the root it was
      // given.
      id = R.id.rvContracts;
      RecyclerView rvContracts = ViewBindings.findChildViewById(rootView, id);
      if (rvContracts == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtGeneralMailLabel;
      TextView txtGeneralMailLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneralMailLabel == null) {
        break missingId;
      }

      id = R.id.viewGeneralMail;
      // As a plain View, this lookup can fail only when the view is absent, never on its type.
      View viewGeneralMail = ViewBindings.findChildViewById(rootView, id);
      if (viewGeneralMail == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout, after all
      // five lookups have already passed.
      return new FragmentBottomsheetEmailBinding((ConstraintLayout) rootView, imgEmail, rvContracts,
          textView2, txtGeneralMailLabel, viewGeneralMail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package-qualified name, for example
    // com.cydenix.wms.mobile.clientapp:id/imgEmail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
