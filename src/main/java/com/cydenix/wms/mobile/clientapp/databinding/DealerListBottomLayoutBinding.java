/*
 * Binds the dealer_list_bottom_layout resource: a root ConstraintLayout, a TintImageView, a
 * RecyclerView and a TextView. The root is also exposed a second time as layBottomSheet. inflate
 * creates the tree and passes it to bind. bind resolves the three children by ID and throws a
 * NullPointerException that names the first absent one.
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

import com.cydenix.view.TintImageView;
import com.cydenix.wms.mobile.clientapp.R;

public final class DealerListBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TintImageView imgDealerMapResult;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout layBottomSheet;

  @NonNull
  public final RecyclerView rvDealerList;

  @NonNull
  public final TextView txtResultTitle;

  public DealerListBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TintImageView imgDealerMapResult, @NonNull ConstraintLayout layBottomSheet,
      @NonNull RecyclerView rvDealerList, @NonNull TextView txtResultTitle) {
    this.rootView = rootView;
    this.imgDealerMapResult = imgDealerMapResult;
    this.layBottomSheet = layBottomSheet;
    this.rvDealerList = rvDealerList;
    this.txtResultTitle = txtResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerListBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerListBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dealer_list_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerListBottomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.imgDealerMapResult;
      TintImageView imgDealerMapResult = ViewBindings.findChildViewById(rootView, id);
      if (imgDealerMapResult == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root is reused for layBottomSheet
      // without an ID check. This cast runs before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even when a child is also missing.
      ConstraintLayout layBottomSheet = (ConstraintLayout) rootView;

      id = R.id.rvDealerList;
      RecyclerView rvDealerList = ViewBindings.findChildViewById(rootView, id);
      if (rvDealerList == null) {
        break missingId;
      }

      id = R.id.txtResultTitle;
      TextView txtResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtResultTitle == null) {
        break missingId;
      }

      return new DealerListBottomLayoutBinding((ConstraintLayout) rootView,
          imgDealerMapResult, layBottomSheet, rvDealerList, txtResultTitle);
    }
    // The ID left in id is the only one reported, however many views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
