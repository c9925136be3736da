/*
 * Binds the email form layout, holding fourteen required child views (buttons, a checkbox, two
 * spinners, a date list and several labels) under a NestedScrollView root. Callers go through
 * inflate, which creates the tree and hands it to bind. bind looks up every id in a fixed sequence
 * and builds the instance only when all are present; otherwise it throws with the resource name of
 * the first one absent. The constructor only stores what it is given, so the non-null guarantee on
 * each field comes from bind.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.view.CustomCheckBox;
import com.cydenix.view.SpinnerReselect;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentEmailBinding implements ViewBinding {
  /**
   * Because the root is a NestedScrollView, getRoot returns the scrolling container, and that is
   * what gets attached to a fragment or parent.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnDateColumnAdd;

  @NonNull
  public final AppCompatButton btnEmailSend;

  @NonNull
  public final CustomCheckBox cbRentACar;

  @NonNull
  public final ConstraintLayout constraintEmail;

  @NonNull
  public final LinearLayout llAddDateLayout;

  /**
   * Despite its prefix, this field is typed RelativeLayout, and bind assigns the found view to
   * that type, so the layout must declare a RelativeLayout, or a subclass, with this id.
   */
  @NonNull
  public final RelativeLayout llDateEmail;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final SpinnerReselect spinnerDepartment;

  @NonNull
  public final SpinnerReselect spinnerResponse;

  @NonNull
  public final AppCompatTextView txtDate;

  /**
   * The id is spelled txtDepartmantTitle, and bind looks it up under that exact name, so the
   * layout must keep that spelling.
   */
  @NonNull
  public final AppCompatTextView txtDepartmantTitle;

  @NonNull
  public final TextView txtDepartmentLabel;

  @NonNull
  public final AppCompatTextView txtResponse;

  @NonNull
  public final TextView txtResponseLabel;

  /**
   * Assigns the references as given with no lookup or check of its own; only bind ensures they all
   * come from one inflated tree and are non-null.
   */
  public FragmentEmailBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnDateColumnAdd, @NonNull AppCompatButton btnEmailSend,
      @NonNull CustomCheckBox cbRentACar, @NonNull ConstraintLayout constraintEmail,
      @NonNull LinearLayout llAddDateLayout, @NonNull RelativeLayout llDateEmail,
      @NonNull RecyclerView rvDates, @NonNull SpinnerReselect spinnerDepartment,
      @NonNull SpinnerReselect spinnerResponse, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtDepartmantTitle, @NonNull TextView txtDepartmentLabel,
      @NonNull AppCompatTextView txtResponse, @NonNull TextView txtResponseLabel) {
    this.rootView = rootView;
    this.btnDateColumnAdd = btnDateColumnAdd;
    this.btnEmailSend = btnEmailSend;
    this.cbRentACar = cbRentACar;
    this.constraintEmail = constraintEmail;
    this.llAddDateLayout = llAddDateLayout;
    this.llDateEmail = llDateEmail;
    this.rvDates = rvDates;
    this.spinnerDepartment = spinnerDepartment;
    this.spinnerResponse = spinnerResponse;
    this.txtDate = txtDate;
    this.txtDepartmantTitle = txtDepartmantTitle;
    this.txtDepartmentLabel = txtDepartmentLabel;
    this.txtResponse = txtResponse;
    this.txtResponseLabel = txtResponseLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The lookups run in the fixed sequence below, and the first absent id wins: with btnEmailSend
    // missing, bind reports it even if later views are also absent.
    missingId: {
      id = R.id.btnDateColumnAdd;
      Button btnDateColumnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnDateColumnAdd == null) {
        break missingId;
      }

      id = R.id.btnEmailSend;
      AppCompatButton btnEmailSend = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailSend == null) {
        break missingId;
      }

      id = R.id.cbRentACar;
      CustomCheckBox cbRentACar = ViewBindings.findChildViewById(rootView, id);
      if (cbRentACar == null) {
        break missingId;
      }

      id = R.id.constraintEmail;
      ConstraintLayout constraintEmail = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmail == null) {
        break missingId;
      }

      id = R.id.llAddDateLayout;
      LinearLayout llAddDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAddDateLayout == null) {
        break missingId;
      }

      id = R.id.llDateEmail;
      RelativeLayout llDateEmail = ViewBindings.findChildViewById(rootView, id);
      if (llDateEmail == null) {
        break missingId;
      }

      id = R.id.rvDates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.spinnerDepartment;
      // Both spinners share the type SpinnerReselect, so bind checks only that each id exists and
      // has that type; swapping the two ids in the layout would still bind without error.
      SpinnerReselect spinnerDepartment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDepartment == null) {
        break missingId;
      }

      id = R.id.spinnerResponse;
      SpinnerReselect spinnerResponse = ViewBindings.findChildViewById(rootView, id);
      if (spinnerResponse == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDepartmantTitle;
      AppCompatTextView txtDepartmantTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDepartmantTitle == null) {
        break missingId;
      }

      id = R.id.txtDepartmentLabel;
      TextView txtDepartmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDepartmentLabel == null) {
        break missingId;
      }

      id = R.id.txtResponse;
      AppCompatTextView txtResponse = ViewBindings.findChildViewById(rootView, id);
      if (txtResponse == null) {
        break missingId;
      }

      id = R.id.txtResponseLabel;
      TextView txtResponseLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtResponseLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root throws
      // ClassCastException.
      return new FragmentEmailBinding((NestedScrollView) rootView, btnDateColumnAdd, btnEmailSend,
          cbRentACar, constraintEmail, llAddDateLayout, llDateEmail, rvDates, spinnerDepartment,
          spinnerResponse, txtDate, txtDepartmantTitle, txtDepartmentLabel, txtResponse,
          txtResponseLabel);
    }
    // getResourceName gives the full package:type/entry form, so the message names the view by its
    // layout id rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
