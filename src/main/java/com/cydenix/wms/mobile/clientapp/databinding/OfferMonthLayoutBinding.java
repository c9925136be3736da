/*
 * Binds a small layout of a calendar icon and a period text inside a ConstraintLayout root.
 * inflate creates the root unattached, adds it to parent only when asked, and passes it to bind.
 * bind finds both children or throws naming the first one missing.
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

public final class OfferMonthLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCalendar;

  @NonNull
  public final TextView txtPeriod;

  public OfferMonthLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCalendar, @NonNull TextView txtPeriod) {
    this.rootView = rootView;
    this.imgCalendar = imgCalendar;
    this.txtPeriod = txtPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offer_month_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferMonthLayoutBinding bind(@NonNull View rootView) {
    int id;
    // imgCalendar is checked before txtPeriod, so if both are absent the loop never reaches
    // txtPeriod and the message names imgCalendar.
    missingId: {
      id = R.id.imgCalendar;
      AppCompatImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.txtPeriod;
      TextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      // Both children must have been found before this cast; a root that is not a ConstraintLayout
      // then throws ClassCastException.
      return new OfferMonthLayoutBinding((ConstraintLayout) rootView, imgCalendar, txtPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
