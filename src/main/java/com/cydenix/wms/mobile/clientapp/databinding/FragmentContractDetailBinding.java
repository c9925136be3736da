/*
 * Wraps the contract detail layout: a disabled-push row with its nested binding, an add button, a
 * background image, a slider container, and four rows bound through three nested binding classes.
 * bind resolves ids in a fixed order and wraps each nested row with its own bind as soon as the
 * row is found. It returns the binding only when every lookup succeeds; otherwise it throws naming
 * the first missing id. inflate builds the layout without attaching, adds it to the parent if
 * asked, then calls bind.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentContractDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RowPushDisabledBinding LayoutPushDisabled;

  @NonNull
  public final FloatingActionButton fabAddNewContract;

  @NonNull
  public final ImageView imgContractBg;

  @NonNull
  public final LinearLayout llSliderWrapper;

  /**
   * Holds RowAutoInfoBinding built over the rlAuto view, so callers reach that row's children
   * through it rather than through the view.
   */
  @NonNull
  public final RowAutoInfoBinding rlAuto;

  @NonNull
  public final RowImgtextItemBinding rlDealer;

  /**
   * rlGarantie and rlMfk share RowImgtextDayItemBinding but are bound from different ids, so they
   * are separate objects over separate views.
   */
  @NonNull
  public final RowImgtextDayItemBinding rlGarantie;

  @NonNull
  public final RowImgtextDayItemBinding rlMfk;

  @NonNull
  public final RelativeLayout rlPushDisabledRow;

  @NonNull
  public final View toolbarShadow;

  /**
   * Takes already-built nested bindings; it does no null checks, which bind performs before
   * calling it.
   */
  public FragmentContractDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RowPushDisabledBinding LayoutPushDisabled,
      @NonNull FloatingActionButton fabAddNewContract, @NonNull ImageView imgContractBg,
      @NonNull LinearLayout llSliderWrapper, @NonNull RowAutoInfoBinding rlAuto,
      @NonNull RowImgtextItemBinding rlDealer, @NonNull RowImgtextDayItemBinding rlGarantie,
      @NonNull RowImgtextDayItemBinding rlMfk, @NonNull RelativeLayout rlPushDisabledRow,
      @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.LayoutPushDisabled = LayoutPushDisabled;
    this.fabAddNewContract = fabAddNewContract;
    this.imgContractBg = imgContractBg;
    this.llSliderWrapper = llSliderWrapper;
    this.rlAuto = rlAuto;
    this.rlDealer = rlDealer;
    this.rlGarantie = rlGarantie;
    this.rlMfk = rlMfk;
    this.rlPushDisabledRow = rlPushDisabledRow;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.LayoutPushDisabled;
      View LayoutPushDisabled = ViewBindings.findChildViewById(rootView, id);
      if (LayoutPushDisabled == null) {
        break missingId;
      }
      RowPushDisabledBinding binding_LayoutPushDisabled = RowPushDisabledBinding.bind(LayoutPushDisabled);

      id = R.id.fabAddNewContract;
      FloatingActionButton fabAddNewContract = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNewContract == null) {
        break missingId;
      }

      id = R.id.imgContractBg;
      ImageView imgContractBg = ViewBindings.findChildViewById(rootView, id);
      if (imgContractBg == null) {
        break missingId;
      }

      id = R.id.llSliderWrapper;
      LinearLayout llSliderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llSliderWrapper == null) {
        break missingId;
      }

      id = R.id.rlAuto;
      View rlAuto = ViewBindings.findChildViewById(rootView, id);
      if (rlAuto == null) {
        break missingId;
      }
      // Each nested row is wrapped right after its null check; an exception from a nested bind
      // propagates and stops the remaining lookups.
      RowAutoInfoBinding binding_rlAuto = RowAutoInfoBinding.bind(rlAuto);

      id = R.id.rlDealer;
      View rlDealer = ViewBindings.findChildViewById(rootView, id);
      if (rlDealer == null) {
        break missingId;
      }
      RowImgtextItemBinding binding_rlDealer = RowImgtextItemBinding.bind(rlDealer);

      id = R.id.rlGarantie;
      View rlGarantie = ViewBindings.findChildViewById(rootView, id);
      if (rlGarantie == null) {
        break missingId;
      }
      RowImgtextDayItemBinding binding_rlGarantie = RowImgtextDayItemBinding.bind(rlGarantie);

      id = R.id.rlMfk;
      View rlMfk = ViewBindings.findChildViewById(rootView, id);
      if (rlMfk == null) {
        break missingId;
      }
      RowImgtextDayItemBinding binding_rlMfk = RowImgtextDayItemBinding.bind(rlMfk);

      id = R.id.rlPushDisabledRow;
      RelativeLayout rlPushDisabledRow = ViewBindings.findChildViewById(rootView, id);
      if (rlPushDisabledRow == null) {
        break missingId;
      }

      // The field is toolbarShadow but the layout id is toolbar_shadow.
      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // Argument order must match the constructor; swapping binding_rlGarantie and binding_rlMfk,
      // which share a type, would still compile.
      return new FragmentContractDetailBinding((RelativeLayout) rootView,
          binding_LayoutPushDisabled, fabAddNewContract, imgContractBg, llSliderWrapper,
          binding_rlAuto, binding_rlDealer, binding_rlGarantie, binding_rlMfk, rlPushDisabledRow,
          toolbarShadow);
    }
    // For example, if rlMfk is absent, the lookups for rlPushDisabledRow and toolbar_shadow never
    // run, and the message ends with ":id/rlMfk".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
