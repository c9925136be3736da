/*
 * Ties the views of the fragment_mot_service_book layout to typed fields, including a
 * FloatingActionButton from the Material library. Callers either inflate the layout, which ends in
 * bind, or call bind on a tree they already have. bind checks the five required children one after
 * another and passes them, with the root cast to ConstraintLayout, to the constructor. The object
 * keeps only these final references, and getRoot returns the root.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentMotServiceBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain ImageView, so only ImageView methods are available here even if the layout
   * uses a subclass.
   */
  @NonNull
  public final ImageView btnAddFirstHistoryItem;

  @NonNull
  public final FloatingActionButton fabRepair;

  @NonNull
  public final RecyclerView rvMaintenance;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshServiceBook;

  @NonNull
  public final TextView txtFirstItem;

  public FragmentMotServiceBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddFirstHistoryItem, @NonNull FloatingActionButton fabRepair,
      @NonNull RecyclerView rvMaintenance, @NonNull SwipeRefreshLayout swipeRefreshServiceBook,
      @NonNull TextView txtFirstItem) {
    this.rootView = rootView;
    this.btnAddFirstHistoryItem = btnAddFirstHistoryItem;
    this.fabRepair = fabRepair;
    this.rvMaintenance = rvMaintenance;
    this.swipeRefreshServiceBook = swipeRefreshServiceBook;
    this.txtFirstItem = txtFirstItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotServiceBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotServiceBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the given parent because it is passed to the inflater, but the view
    // is added only when attachToParent is true. That branch calls addView on parent, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_mot_service_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotServiceBookBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break to the code after this block carries
    // the id of the first child not found.
    missingId: {
      id = R.id.btn_addFirstHistoryItem;
      ImageView btnAddFirstHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFirstHistoryItem == null) {
        break missingId;
      }

      id = R.id.fabRepair;
      FloatingActionButton fabRepair = ViewBindings.findChildViewById(rootView, id);
      if (fabRepair == null) {
        break missingId;
      }

      id = R.id.rvMaintenance;
      RecyclerView rvMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (rvMaintenance == null) {
        break missingId;
      }

      id = R.id.swipeRefreshServiceBook;
      SwipeRefreshLayout swipeRefreshServiceBook = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshServiceBook == null) {
        break missingId;
      }

      id = R.id.txtFirstItem;
      TextView txtFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstItem == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root cast fails with
      // ClassCastException for a non-ConstraintLayout top view.
      return new FragmentMotServiceBookBinding((ConstraintLayout) rootView,
          btnAddFirstHistoryItem, fabRepair, rvMaintenance, swipeRefreshServiceBook, txtFirstItem);
    }
    // The id is resolved to its resource name, for example package:id/fabRepair, to say which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
