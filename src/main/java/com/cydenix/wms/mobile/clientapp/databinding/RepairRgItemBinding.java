/*
 * Wraps one inflated repair row of the rg kind so callers reach its root, a type icon and three
 * text views through typed final fields. inflate builds the tree from R.layout.repair_rg_item and
 * hands the root to bind; bind can also be called on a tree that already exists. bind checks the
 * four children by id in a fixed order and returns a binding only when all are present, throwing
 * otherwise.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

/**
 * A ViewBinding class for the "repair_rg_item.xml"-Layout
 */
public final class RepairRgItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root into this field rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout clRepairItem;

  @NonNull
  public final AppCompatImageView imgType;

  @NonNull
  public final TextView txtRepairDate;

  @NonNull
  public final TextView txtRepairMileage;

  @NonNull
  public final TextView txtRepairTitle;

  /**
   * Assigns without checks; only bind confirms the views exist.
   */
  public RepairRgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRepairItem, @NonNull AppCompatImageView imgType,
      @NonNull TextView txtRepairDate, @NonNull TextView txtRepairMileage,
      @NonNull TextView txtRepairTitle) {
    this.rootView = rootView;
    this.clRepairItem = clRepairItem;
    this.imgType = imgType;
    this.txtRepairDate = txtRepairDate;
    this.txtRepairMileage = txtRepairMileage;
    this.txtRepairTitle = txtRepairTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairRgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairRgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root, which bind
    // casts; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.repair_rg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairRgItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup.
      ConstraintLayout clRepairItem = (ConstraintLayout) rootView;

      // The first missing id in this order wins: if imgType and txtRepairMileage are both absent,
      // the error names imgType.
      id = R.id.imgType;
      AppCompatImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.txtRepairDate;
      TextView txtRepairDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairDate == null) {
        break missingId;
      }

      id = R.id.txtRepairMileage;
      TextView txtRepairMileage = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairMileage == null) {
        break missingId;
      }

      id = R.id.txtRepairTitle;
      TextView txtRepairTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairTitle == null) {
        break missingId;
      }

      return new RepairRgItemBinding((ConstraintLayout) rootView, clRepairItem, imgType,
          txtRepairDate, txtRepairMileage, txtRepairTitle);
    }
    // The message carries the full resource name, for example ending in :id/imgType, and the
    // exception is an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
