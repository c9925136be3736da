/*
 * Ties the views of the fragment_mot_official layout to typed fields: an image, a RecyclerView, a
 * SwipeRefreshLayout and a text view under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind looks up the four children in a fixed order and builds the object, or
 * throws for the first one absent. The resulting references never change, and getRoot returns the
 * root passed in.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentMotOfficialBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNoContentMot;

  @NonNull
  public final RecyclerView rvMaintenance;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshServiceBook;

  @NonNull
  public final TextView txtNoContentMot;

  public FragmentMotOfficialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNoContentMot, @NonNull RecyclerView rvMaintenance,
      @NonNull SwipeRefreshLayout swipeRefreshServiceBook, @NonNull TextView txtNoContentMot) {
    this.rootView = rootView;
    this.imgNoContentMot = imgNoContentMot;
    this.rvMaintenance = rvMaintenance;
    this.swipeRefreshServiceBook = swipeRefreshServiceBook;
    this.txtNoContentMot = txtNoContentMot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it.
    // Adding happens separately only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_mot_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotOfficialBinding bind(@NonNull View rootView) {
    int id;
    // The children are searched in this order, so if several are absent the exception names
    // imgNoContentMot first.
    missingId: {
      id = R.id.imgNoContentMot;
      AppCompatImageView imgNoContentMot = ViewBindings.findChildViewById(rootView, id);
      if (imgNoContentMot == null) {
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

      id = R.id.txtNoContentMot;
      TextView txtNoContentMot = ViewBindings.findChildViewById(rootView, id);
      if (txtNoContentMot == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast throws ClassCastException if the layout's top view is
      // another type.
      return new FragmentMotOfficialBinding((ConstraintLayout) rootView, imgNoContentMot,
          rvMaintenance, swipeRefreshServiceBook, txtNoContentMot);
    }
    // Reached only through a break. getResourceName turns the stored id into a name such as
    // package:id/txtNoContentMot for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
