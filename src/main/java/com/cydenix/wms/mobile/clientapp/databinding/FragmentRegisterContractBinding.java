/*
 * Ties the fragment_register_contract layout to typed final references: its root ScrollView plus
 * eleven views found beneath it, so callers reach the form's views without their own id lookups.
 * Callers start either at inflate, which inflates the layout and passes the new root to bind, or
 * at bind with a view already inflated elsewhere. bind looks each child up by id and either builds
 * the object with every reference set or throws naming the first id it could not resolve, so an
 * instance made by bind never holds a null view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentRegisterContractBinding implements ViewBinding {
  /**
   * The very view passed to bind, narrowed to ScrollView; getRoot hands it back for the fragment
   * to display.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final AppCompatEditText etChassisNumber;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgContractManual;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView tvChassisNumber;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNumber;

  /**
   * Only stores the references and checks nothing, so code that calls it directly instead of bind
   * must supply every view itself.
   */
  public FragmentRegisterContractBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnRegister, @NonNull AppCompatEditText etChassisNumber,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etNumber,
      @NonNull Guideline guideline1, @NonNull Guideline guideline4,
      @NonNull ImageView imgContractManual, @NonNull TextView subText,
      @NonNull TextView tvChassisNumber, @NonNull TextView tvCode, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etChassisNumber = etChassisNumber;
    this.etCode = etCode;
    this.etNumber = etNumber;
    this.guideline1 = guideline1;
    this.guideline4 = guideline4;
    this.imgContractManual = imgContractManual;
    this.subText = subText;
    this.tvChassisNumber = tvChassisNumber;
    this.tvCode = tvCode;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached and its root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false even when attaching lets the parent supply layout params
    // without adding the view twice; the attaching is then done by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterContractBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message below.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first gap, so if both etCode and
      // tvNumber were absent, id would hold R.id.etCode at the break and only that name would
      // reach the message.
      id = R.id.btnRegister;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etChassisNumber;
      AppCompatEditText etChassisNumber = ViewBindings.findChildViewById(rootView, id);
      if (etChassisNumber == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etNumber;
      AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imgContractManual;
      ImageView imgContractManual = ViewBindings.findChildViewById(rootView, id);
      if (imgContractManual == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.tvChassisNumber;
      TextView tvChassisNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChassisNumber == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast needs the given root itself to be a ScrollView; a root of any other type throws
      // ClassCastException here even when every child was found.
      return new FragmentRegisterContractBinding((ScrollView) rootView, btnRegister,
          etChassisNumber, etCode, etNumber, guideline1, guideline4, imgContractManual, subText,
          tvChassisNumber, tvCode, tvNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
