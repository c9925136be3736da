/*
 * Binds fragment_bottomsheet_contract, whose ConstraintLayout root holds a RecyclerView and a
 * TextView, exposing them as final fields. The inflate overloads build the view tree and pass it
 * to bind, which must find both children by ID before a binding is created.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentBottomsheetContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContracts;

  @NonNull
  public final TextView txtSelectContract;

  /**
   * Nothing here checks for null; bind is the path that guarantees both views exist.
   */
  public FragmentBottomsheetContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContracts, @NonNull TextView txtSelectContract) {
    this.rootView = rootView;
    this.rvContracts = rvContracts;
    this.txtSelectContract = txtSelectContract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottomsheet_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetContractBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if neither child is present the exception names
      // rvContracts.
      id = R.id.rvContracts;
      RecyclerView rvContracts = ViewBindings.findChildViewById(rootView, id);
      if (rvContracts == null) {
        break missingId;
      }

      id = R.id.txtSelectContract;
      TextView txtSelectContract = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectContract == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's top element is not a
      // ConstraintLayout.
      return new FragmentBottomsheetContractBinding((ConstraintLayout) rootView, rvContracts,
          txtSelectContract);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
