/*
 * Gives typed access to the root ConstraintLayout of dealer_map_item and its six children: an
 * ImageView, four TextViews and a TimeInfo view. The binding is built either from a fresh inflate
 * or from an existing view passed to bind. DealerMapTooltipBinding.bind also calls bind on the
 * view it finds under R.id.dealerPreview, so that view must carry this same set of children. Any
 * absent child makes bind throw a NullPointerException naming its ID.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.timeinfo.TimeInfo;
import com.cydenix.wms.mobile.clientapp.R;

public final class DealerMapItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDealer;

  @NonNull
  public final TextView txtDealerAddress;

  @NonNull
  public final TextView txtDealerDistance;

  @NonNull
  public final TextView txtDealerName;

  /**
   * Must be a TimeInfo instance, not merely a TextView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TimeInfo txtDealerOpenStatus;

  @NonNull
  public final TextView txtDealerWorkTime;

  /**
   * Stores the references without validation; only bind ensures that they are present.
   */
  public DealerMapItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDealer,
      @NonNull TextView txtDealerAddress, @NonNull TextView txtDealerDistance,
      @NonNull TextView txtDealerName, @NonNull TimeInfo txtDealerOpenStatus,
      @NonNull TextView txtDealerWorkTime) {
    this.rootView = rootView;
    this.imgDealer = imgDealer;
    this.txtDealerAddress = txtDealerAddress;
    this.txtDealerDistance = txtDealerDistance;
    this.txtDealerName = txtDealerName;
    this.txtDealerOpenStatus = txtDealerOpenStatus;
    this.txtDealerWorkTime = txtDealerWorkTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dealer_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerMapItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.imgDealer;
      ImageView imgDealer = ViewBindings.findChildViewById(rootView, id);
      if (imgDealer == null) {
        break missingId;
      }

      id = R.id.txtDealerAddress;
      TextView txtDealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerAddress == null) {
        break missingId;
      }

      id = R.id.txtDealerDistance;
      TextView txtDealerDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerDistance == null) {
        break missingId;
      }

      id = R.id.txtDealerName;
      TextView txtDealerName = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerName == null) {
        break missingId;
      }

      id = R.id.txtDealerOpenStatus;
      TimeInfo txtDealerOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerOpenStatus == null) {
        break missingId;
      }

      id = R.id.txtDealerWorkTime;
      TextView txtDealerWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerWorkTime == null) {
        break missingId;
      }

      // rootView is cast only once every child exists, so a missing child is reported first and a
      // non-ConstraintLayout root then throws ClassCastException.
      return new DealerMapItemBinding((ConstraintLayout) rootView, imgDealer, txtDealerAddress,
          txtDealerDistance, txtDealerName, txtDealerOpenStatus, txtDealerWorkTime);
    }
    // The resource name of the ID that broke out of the block is the one placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
