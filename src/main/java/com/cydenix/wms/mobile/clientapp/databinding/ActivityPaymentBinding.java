/*
 * Binds the payment layout's root and its three required child views into final fields, so callers
 * get typed views without looking them up again. inflate builds the view tree and hands it to
 * bind, which finds each child by id in turn and throws on the first one that is absent.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.cydenix.wms.mobile.clientapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds activity_payment: the payment steps' pager, its tab indicator and the main progress bar.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarMain;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final ViewPager2 vpPayment;

  public ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarMain, @NonNull TabLayout tabIndicator,
      @NonNull ViewPager2 vpPayment) {
    this.rootView = rootView;
    this.progressBarMain = progressBarMain;
    this.tabIndicator = tabIndicator;
    this.vpPayment = vpPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards, so the returned binding
    // always wraps the inflated view and not the parent, while parent can still supply layout
    // params.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error below, with id still
    // holding the id of the view that was not found.
    missingId: {
      id = R.id.progressBarMain;
      ProgressBar progressBarMain = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMain == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.vpPayment;
      ViewPager2 vpPayment = ViewBindings.findChildViewById(rootView, id);
      if (vpPayment == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, progressBarMain, tabIndicator,
          vpPayment);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
