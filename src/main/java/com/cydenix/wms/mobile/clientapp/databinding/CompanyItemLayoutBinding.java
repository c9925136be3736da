/*
 * Binds the company_item_layout: a ConstraintLayout root with nine AppCompatImageButtons, a
 * RecyclerView and two plain Views. inflate turns the layout resource into a view tree, and bind
 * looks up all twelve children by id, in the order the constructor takes them, before creating the
 * binding. Once built, the binding does not change: each field is final and refers to the child
 * found during bind. Callers reach the top view through getRoot and the children through the
 * public fields.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class CompanyItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCall;

  @NonNull
  public final AppCompatImageButton btnEmail;

  @NonNull
  public final AppCompatImageButton btnFavorite;

  @NonNull
  public final AppCompatImageButton btnLocate;

  @NonNull
  public final AppCompatImageButton btnMarket;

  @NonNull
  public final AppCompatImageButton btnRightScroll;

  @NonNull
  public final AppCompatImageButton btnSchedule;

  @NonNull
  public final AppCompatImageButton btnWeb;

  @NonNull
  public final AppCompatImageButton btnleftScroll;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvDealer;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparatorBottom;

  /**
   * Arguments are positional and most share one type, so swapping two AppCompatImageButton
   * arguments still compiles. bind passes them in the declared order.
   */
  public CompanyItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCall, @NonNull AppCompatImageButton btnEmail,
      @NonNull AppCompatImageButton btnFavorite, @NonNull AppCompatImageButton btnLocate,
      @NonNull AppCompatImageButton btnMarket, @NonNull AppCompatImageButton btnRightScroll,
      @NonNull AppCompatImageButton btnSchedule, @NonNull AppCompatImageButton btnWeb,
      @NonNull AppCompatImageButton btnleftScroll, @NonNull RecyclerView rvDealer,
      @NonNull View viewSeparator, @NonNull View viewSeparatorBottom) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnEmail = btnEmail;
    this.btnFavorite = btnFavorite;
    this.btnLocate = btnLocate;
    this.btnMarket = btnMarket;
    this.btnRightScroll = btnRightScroll;
    this.btnSchedule = btnSchedule;
    this.btnWeb = btnWeb;
    this.btnleftScroll = btnleftScroll;
    this.rvDealer = rvDealer;
    this.viewSeparator = viewSeparator;
    this.viewSeparatorBottom = viewSeparatorBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller is responsible for placing getRoot() in
    // the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get layout parameters for that parent without being
    // attached. Any attaching is the single addView below.
    View root = inflater.inflate(R.layout.company_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is then reported.
    int id;
    // The ids mix underscore names such as btn_call with camelCase names such as btnFavorite. Each
    // must match the layout exactly, or its lookup returns null and the block is left at that id.
    // For example, if btn_locate were absent, bind would stop after finding btn_call, btn_email
    // and btnFavorite and report btn_locate.
    missingId: {
      id = R.id.btn_call;
      AppCompatImageButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_email;
      AppCompatImageButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      AppCompatImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_locate;
      AppCompatImageButton btnLocate = ViewBindings.findChildViewById(rootView, id);
      if (btnLocate == null) {
        break missingId;
      }

      id = R.id.btn_market;
      AppCompatImageButton btnMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnMarket == null) {
        break missingId;
      }

      id = R.id.btnRightScroll;
      AppCompatImageButton btnRightScroll = ViewBindings.findChildViewById(rootView, id);
      if (btnRightScroll == null) {
        break missingId;
      }

      id = R.id.btn_schedule;
      AppCompatImageButton btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.btn_web;
      AppCompatImageButton btnWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnWeb == null) {
        break missingId;
      }

      id = R.id.btnleftScroll;
      AppCompatImageButton btnleftScroll = ViewBindings.findChildViewById(rootView, id);
      if (btnleftScroll == null) {
        break missingId;
      }

      id = R.id.rvDealer;
      RecyclerView rvDealer = ViewBindings.findChildViewById(rootView, id);
      if (rvDealer == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.view_separator_bottom;
      View viewSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorBottom == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown before any binding exists.
      return new CompanyItemLayoutBinding((ConstraintLayout) rootView, btnCall, btnEmail,
          btnFavorite, btnLocate, btnMarket, btnRightScroll, btnSchedule, btnWeb, btnleftScroll,
          rvDealer, viewSeparator, viewSeparatorBottom);
    }
    // id still holds the first child whose lookup returned null, so the message names exactly one
    // view even when more are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
