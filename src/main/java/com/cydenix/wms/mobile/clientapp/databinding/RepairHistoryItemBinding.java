/*
 * Wraps one inflated repair history row so callers reach its root and seven child views through
 * typed final fields instead of repeated lookups. Control enters through either inflate overload,
 * which builds the view tree from R.layout.repair_history_item and passes its root to bind, or
 * directly through bind for a view tree that already exists. bind resolves each child by id in a
 * fixed order and either returns a complete binding or throws, so it never hands back a partly
 * filled one. The object holds no other state than these references.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

/**
 * A ViewBinding class for the "repair_history_item.xml"-Layout
 */
public final class RepairHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout object as rootView, because bind casts the root itself into
   * this field instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout clRepairItem;

  @NonNull
  public final ImageView imgLocationPin;

  @NonNull
  public final ImageView imgMileage;

  @NonNull
  public final TextView txtRepairCost;

  @NonNull
  public final TextView txtRepairDate;

  @NonNull
  public final TextView txtRepairMileage;

  @NonNull
  public final AppCompatTextView txtRepairShopName;

  @NonNull
  public final TextView txtRepairTitle;

  /**
   * Stores the references without checking them; bind is the path that verifies each view exists
   * before calling this.
   */
  public RepairHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRepairItem, @NonNull ImageView imgLocationPin,
      @NonNull ImageView imgMileage, @NonNull TextView txtRepairCost,
      @NonNull TextView txtRepairDate, @NonNull TextView txtRepairMileage,
      @NonNull AppCompatTextView txtRepairShopName, @NonNull TextView txtRepairTitle) {
    this.rootView = rootView;
    this.clRepairItem = clRepairItem;
    this.imgLocationPin = imgLocationPin;
    this.imgMileage = imgMileage;
    this.txtRepairCost = txtRepairCost;
    this.txtRepairDate = txtRepairDate;
    this.txtRepairMileage = txtRepairMileage;
    this.txtRepairShopName = txtRepairShopName;
    this.txtRepairTitle = txtRepairTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout_
    // attributes on the XML root are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent instead of the new root when it attaches itself, and bind needs the layout's own
    // root; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.repair_history_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairHistoryItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The root must be a ConstraintLayout or this cast throws ClassCastException before any
      // child is checked.
      ConstraintLayout clRepairItem = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are missing only the first is reported:
      // with imgMileage and txtRepairTitle both absent, the message names imgMileage.
      id = R.id.imgLocationPin;
      ImageView imgLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationPin == null) {
        break missingId;
      }

      id = R.id.imgMileage;
      ImageView imgMileage = ViewBindings.findChildViewById(rootView, id);
      if (imgMileage == null) {
        break missingId;
      }

      id = R.id.txtRepairCost;
      TextView txtRepairCost = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairCost == null) {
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

      id = R.id.txtRepairShopName;
      AppCompatTextView txtRepairShopName = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairShopName == null) {
        break missingId;
      }

      id = R.id.txtRepairTitle;
      TextView txtRepairTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairTitle == null) {
        break missingId;
      }

      return new RepairHistoryItemBinding((ConstraintLayout) rootView, clRepairItem,
          imgLocationPin, imgMileage, txtRepairCost, txtRepairDate, txtRepairMileage,
          txtRepairShopName, txtRepairTitle);
    }
    // getResourceName turns the saved id into package:type/entry form, so the message ends in
    // something like :id/txtRepairTitle; the NullPointerException is unchecked, so callers see it
    // without declaring it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
