/*
 * Wraps the views of the dealer reviews layout so callers reach them through typed final fields
 * instead of repeated id lookups. Control runs from inflate, which creates the view tree, into
 * bind, which looks up each required child and builds the instance, or throws naming the first id
 * it cannot find.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentDealerReviewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView txtReviewHolder;

  public FragmentDealerReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvReviews, @NonNull TextView txtReviewHolder) {
    this.rootView = rootView;
    this.rvReviews = rvReviews;
    this.txtReviewHolder = txtReviewHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealerReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealerReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it yet. Attachment happens below only on request, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.fragment_dealer_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealerReviewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If rvReviews is found but txtReviewHolder is not, id still holds R.id.txtReviewHolder at the
    // break, so the message names that view.
    missingId: {
      id = R.id.rvReviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.txtReviewHolder;
      TextView txtReviewHolder = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewHolder == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDealerReviewsBinding((ConstraintLayout) rootView, rvReviews,
          txtReviewHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
