/*
 * Binds the row_dealer_address_item layout, whose root ConstraintLayout holds a floating action
 * button, a map view and a plain view. bind uses the root itself as clAddress and looks up the
 * other three by id, throwing with the name of the first absent id. inflate builds the layout and
 * then delegates to bind.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class RowDealerAddressItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final FloatingActionButton fabMapOpen;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final View view;

  public RowDealerAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull FloatingActionButton fabMapOpen,
      @NonNull MapView mapView, @NonNull View view) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.fabMapOpen = fabMapOpen;
    this.mapView = mapView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDealerAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDealerAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params, and the inflater returns the layout's own
    // root for bind. Attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_dealer_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDealerAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup for clAddress: the root is cast directly, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException before any child is searched.
      ConstraintLayout clAddress = (ConstraintLayout) rootView;

      id = R.id.fabMapOpen;
      FloatingActionButton fabMapOpen = ViewBindings.findChildViewById(rootView, id);
      if (fabMapOpen == null) {
        break missingId;
      }

      // If fabMapOpen is found but map_view is not, id holds R.id.map_view at the break and the
      // message ends in id/map_view.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new RowDealerAddressItemBinding((ConstraintLayout) rootView, clAddress, fabMapOpen,
          mapView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
