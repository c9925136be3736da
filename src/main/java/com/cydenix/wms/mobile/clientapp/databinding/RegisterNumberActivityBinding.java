/*
 * Wraps the views of the register_number_activity layout in one object that holds a typed
 * reference to the root ConstraintLayout and to eleven of its child views. Callers either inflate
 * the layout through one of the two inflate overloads, both of which end in bind, or pass an
 * already inflated view straight to bind. bind looks up every child in a fixed order and builds
 * the holder only when all of them are found. The include child is wrapped in its own
 * ToolbarLayoutBinding, and every field is final and set once by the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class RegisterNumberActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final AppCompatEditText etChassisNumber;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final ImageView imgContractManual;

  /**
   * Nested holder for the included toolbar layout, built by ToolbarLayoutBinding.bind from the
   * view found under R.id.include rather than kept as a plain view.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final ScrollView scrollViewManualContract;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView tvChassisNumber;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNumber;

  public RegisterNumberActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRegister, @NonNull AppCompatEditText etChassisNumber,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etNumber,
      @NonNull ImageView imgContractManual, @NonNull ToolbarLayoutBinding include,
      @NonNull ScrollView scrollViewManualContract, @NonNull TextView subText,
      @NonNull TextView tvChassisNumber, @NonNull TextView tvCode, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etChassisNumber = etChassisNumber;
    this.etCode = etCode;
    this.etNumber = etNumber;
    this.imgContractManual = imgContractManual;
    this.include = include;
    this.scrollViewManualContract = scrollViewManualContract;
    this.subText = subText;
    this.tvChassisNumber = tvChassisNumber;
    this.tvCode = tvCode;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument; this is the view a
    // caller attaches or sets as content.
    return rootView;
  }

  @NonNull
  public static RegisterNumberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters suit it, but attach is always false
    // here and attaching is done below, so that bind receives the layout's own root and not the
    // parent; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.register_number_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in the parent before bind runs, so a
    // missing-view exception leaves it attached.
    return bind(root);
  }

  @NonNull
  public static RegisterNumberActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labelled block is the single failure exit: a failed lookup breaks out with id still
    // holding that view's id and skips the constructor. Lookups run in field order, so only the
    // first missing view is reported; if etCode and tvNumber are both absent, the message names
    // etCode.
    missingId: {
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

      id = R.id.imgContractManual;
      ImageView imgContractManual = ViewBindings.findChildViewById(rootView, id);
      if (imgContractManual == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, before the later lookups; if a
      // later view is missing, it is discarded with the rest.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = R.id.scrollViewManualContract;
      ScrollView scrollViewManualContract = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewManualContract == null) {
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

      // The cast runs only after all eleven lookups succeed; a root that is not a ConstraintLayout
      // fails here with ClassCastException and not with the missing-view error.
      return new RegisterNumberActivityBinding((ConstraintLayout) rootView, btnRegister,
          etChassisNumber, etCode, etNumber, imgContractManual, binding_include,
          scrollViewManualContract, subText, tvChassisNumber, tvCode, tvNumber);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/etCode, which is
    // then appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
