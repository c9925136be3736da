/*
 * Wraps the contract screen layout: four card views each paired with a nested item layout, a
 * details container, a floating add button, three guidelines, logo and background images, a
 * progress bar layout, a disabled-push row and a shadow view. Plain children are found by id and
 * kept as their widget types. Nested layouts are found as plain views and immediately wrapped by
 * their own binding class's bind, so those fields hold bindings rather than views. inflate builds
 * the layout and hands it to bind. bind walks the ids in a fixed order and either returns a fully
 * populated binding or throws naming the first missing id.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding over the view with id LayoutPushDisabled; it is distinct from rlPushDisabledRow
   * below, which is looked up by its own id as a RelativeLayout.
   */
  @NonNull
  public final RowPushDisabledBinding LayoutPushDisabled;

  @NonNull
  public final CardView cardViewContract;

  @NonNull
  public final CardView cardViewDealer;

  @NonNull
  public final CardView cardViewRepairs;

  @NonNull
  public final CardView cardViewVehicle;

  /**
   * Four fields share CardviewContractItemBinding. Each was bound from a different view found by
   * its own id, so they are four separate objects, and swapping them compiles without error.
   */
  @NonNull
  public final CardviewContractItemBinding clContractCardItem;

  @NonNull
  public final ConstraintLayout clContractDetails;

  @NonNull
  public final CardviewContractItemBinding clDealerCardItem;

  @NonNull
  public final CardviewContractItemBinding clRepairsCardItem;

  @NonNull
  public final CardviewContractItemBinding clVehicleCardItem;

  @NonNull
  public final FloatingActionButton fabAddNewContract;

  @NonNull
  public final Guideline guideLineCenterVertical;

  @NonNull
  public final Guideline guideLineCenterVertical3;

  @NonNull
  public final Guideline guidelineCenterHorizontal;

  @NonNull
  public final ShapeableImageView imgCenterLogo;

  @NonNull
  public final ImageView imgContractBg;

  /**
   * Holds MainProgressBarBinding built from the view with id include3, not that view itself.
   */
  @NonNull
  public final MainProgressBarBinding include3;

  @NonNull
  public final RelativeLayout rlPushDisabledRow;

  @NonNull
  public final View toolbarShadow;

  /**
   * Takes nested bindings that are already built, not raw views; bind is the path that builds them
   * and null-checks each lookup first.
   */
  public FragmentContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowPushDisabledBinding LayoutPushDisabled, @NonNull CardView cardViewContract,
      @NonNull CardView cardViewDealer, @NonNull CardView cardViewRepairs,
      @NonNull CardView cardViewVehicle, @NonNull CardviewContractItemBinding clContractCardItem,
      @NonNull ConstraintLayout clContractDetails,
      @NonNull CardviewContractItemBinding clDealerCardItem,
      @NonNull CardviewContractItemBinding clRepairsCardItem,
      @NonNull CardviewContractItemBinding clVehicleCardItem,
      @NonNull FloatingActionButton fabAddNewContract,
      @NonNull Guideline guideLineCenterVertical, @NonNull Guideline guideLineCenterVertical3,
      @NonNull Guideline guidelineCenterHorizontal, @NonNull ShapeableImageView imgCenterLogo,
      @NonNull ImageView imgContractBg, @NonNull MainProgressBarBinding include3,
      @NonNull RelativeLayout rlPushDisabledRow, @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.LayoutPushDisabled = LayoutPushDisabled;
    this.cardViewContract = cardViewContract;
    this.cardViewDealer = cardViewDealer;
    this.cardViewRepairs = cardViewRepairs;
    this.cardViewVehicle = cardViewVehicle;
    this.clContractCardItem = clContractCardItem;
    this.clContractDetails = clContractDetails;
    this.clDealerCardItem = clDealerCardItem;
    this.clRepairsCardItem = clRepairsCardItem;
    this.clVehicleCardItem = clVehicleCardItem;
    this.fabAddNewContract = fabAddNewContract;
    this.guideLineCenterVertical = guideLineCenterVertical;
    this.guideLineCenterVertical3 = guideLineCenterVertical3;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.imgCenterLogo = imgCenterLogo;
    this.imgContractBg = imgContractBg;
    this.include3 = include3;
    this.rlPushDisabledRow = rlPushDisabledRow;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that attaching stays under this method's control; with attachToParent
    // true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child throws only after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentContractBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.LayoutPushDisabled;
      // Fetched as a plain View because only the nested binding needs its real type.
      View LayoutPushDisabled = ViewBindings.findChildViewById(rootView, id);
      if (LayoutPushDisabled == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found; if it throws, the exception leaves this
      // method and no later ids here are looked up.
      RowPushDisabledBinding binding_LayoutPushDisabled = RowPushDisabledBinding.bind(LayoutPushDisabled);

      id = R.id.cardViewContract;
      CardView cardViewContract = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContract == null) {
        break missingId;
      }

      id = R.id.cardViewDealer;
      CardView cardViewDealer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDealer == null) {
        break missingId;
      }

      id = R.id.cardViewRepairs;
      CardView cardViewRepairs = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRepairs == null) {
        break missingId;
      }

      id = R.id.cardViewVehicle;
      CardView cardViewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVehicle == null) {
        break missingId;
      }

      id = R.id.clContractCardItem;
      View clContractCardItem = ViewBindings.findChildViewById(rootView, id);
      if (clContractCardItem == null) {
        break missingId;
      }
      // Same find-then-wrap step as above, repeated for each of the four card items in turn.
      CardviewContractItemBinding binding_clContractCardItem = CardviewContractItemBinding.bind(clContractCardItem);

      id = R.id.clContractDetails;
      ConstraintLayout clContractDetails = ViewBindings.findChildViewById(rootView, id);
      if (clContractDetails == null) {
        break missingId;
      }

      id = R.id.clDealerCardItem;
      View clDealerCardItem = ViewBindings.findChildViewById(rootView, id);
      if (clDealerCardItem == null) {
        break missingId;
      }
      CardviewContractItemBinding binding_clDealerCardItem = CardviewContractItemBinding.bind(clDealerCardItem);

      id = R.id.clRepairsCardItem;
      View clRepairsCardItem = ViewBindings.findChildViewById(rootView, id);
      if (clRepairsCardItem == null) {
        break missingId;
      }
      CardviewContractItemBinding binding_clRepairsCardItem = CardviewContractItemBinding.bind(clRepairsCardItem);

      id = R.id.clVehicleCardItem;
      View clVehicleCardItem = ViewBindings.findChildViewById(rootView, id);
      if (clVehicleCardItem == null) {
        break missingId;
      }
      CardviewContractItemBinding binding_clVehicleCardItem = CardviewContractItemBinding.bind(clVehicleCardItem);

      id = R.id.fabAddNewContract;
      FloatingActionButton fabAddNewContract = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNewContract == null) {
        break missingId;
      }

      // Guidelines are looked up and null-checked like any other child, so removing one from the
      // layout makes bind throw even if no caller reads the field.
      id = R.id.guideLineCenterVertical;
      Guideline guideLineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenterVertical == null) {
        break missingId;
      }

      id = R.id.guideLineCenterVertical3;
      Guideline guideLineCenterVertical3 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenterVertical3 == null) {
        break missingId;
      }

      id = R.id.guidelineCenterHorizontal;
      Guideline guidelineCenterHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.imgCenterLogo;
      ShapeableImageView imgCenterLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterLogo == null) {
        break missingId;
      }

      id = R.id.imgContractBg;
      ImageView imgContractBg = ViewBindings.findChildViewById(rootView, id);
      if (imgContractBg == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      // The progress bar layout is wrapped the same way as the other nested rows, by the view's
      // own binding class.
      MainProgressBarBinding binding_include3 = MainProgressBarBinding.bind(include3);

      id = R.id.rlPushDisabledRow;
      RelativeLayout rlPushDisabledRow = ViewBindings.findChildViewById(rootView, id);
      if (rlPushDisabledRow == null) {
        break missingId;
      }

      // The field is toolbarShadow but the layout id is toolbar_shadow; the lookup depends on the
      // id spelling.
      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two
      // CardviewContractItemBinding or two Guideline arguments still compiles but puts the wrong
      // views on the fields.
      return new FragmentContractBinding((ConstraintLayout) rootView, binding_LayoutPushDisabled,
          cardViewContract, cardViewDealer, cardViewRepairs, cardViewVehicle,
          binding_clContractCardItem, clContractDetails, binding_clDealerCardItem,
          binding_clRepairsCardItem, binding_clVehicleCardItem, fabAddNewContract,
          guideLineCenterVertical, guideLineCenterVertical3, guidelineCenterHorizontal,
          imgCenterLogo, imgContractBg, binding_include3, rlPushDisabledRow, toolbarShadow);
    }
    // For example, if imgCenterLogo is absent, id still holds R.id.imgCenterLogo, the lookups from
    // imgContractBg on are skipped, and the message ends with ":id/imgCenterLogo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
