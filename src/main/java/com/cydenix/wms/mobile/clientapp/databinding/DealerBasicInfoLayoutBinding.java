/*
 * Binds the root ConstraintLayout of dealer_basic_info_layout to nine child views: two
 * AppCompatImageViews, a SwitchCompat, one AppCompatTextView and five TextViews, all exposed as
 * final fields. The inflate overloads create the view tree and pass it to bind. bind resolves each
 * child by ID in declaration order and constructs the binding only after all nine are found. The
 * first ID that cannot be found is turned into its resource name and reported in a
 * NullPointerException. No state is shared beyond the fields set once in the constructor.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class DealerBasicInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClock;

  @NonNull
  public final AppCompatImageView imgLocation;

  /**
   * findChildViewById returns its result through an unchecked generic, so the view under
   * R.id.switchFavorite must be a SwitchCompat or a subclass; otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchFavorite;

  /**
   * A plain TextView field also accepts an AppCompatTextView, since that class extends TextView.
   * Only txtDealerAddress demands the AppCompat type.
   */
  @NonNull
  public final TextView txtCurrentTime;

  @NonNull
  public final AppCompatTextView txtDealerAddress;

  @NonNull
  public final TextView txtFavoriteSwitch;

  @NonNull
  public final TextView txtRecomended;

  @NonNull
  public final TextView txtShopRating;

  @NonNull
  public final TextView txtTimeInfo;

  /**
   * Takes the views exactly as bind passes them and performs no checks of its own.
   */
  public DealerBasicInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClock, @NonNull AppCompatImageView imgLocation,
      @NonNull SwitchCompat switchFavorite, @NonNull TextView txtCurrentTime,
      @NonNull AppCompatTextView txtDealerAddress, @NonNull TextView txtFavoriteSwitch,
      @NonNull TextView txtRecomended, @NonNull TextView txtShopRating,
      @NonNull TextView txtTimeInfo) {
    this.rootView = rootView;
    this.imgClock = imgClock;
    this.imgLocation = imgLocation;
    this.switchFavorite = switchFavorite;
    this.txtCurrentTime = txtCurrentTime;
    this.txtDealerAddress = txtDealerAddress;
    this.txtFavoriteSwitch = txtFavoriteSwitch;
    this.txtRecomended = txtRecomended;
    this.txtShopRating = txtShopRating;
    this.txtTimeInfo = txtTimeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dealer_basic_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerBasicInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.imgClock;
      AppCompatImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      AppCompatImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.switchFavorite;
      SwitchCompat switchFavorite = ViewBindings.findChildViewById(rootView, id);
      if (switchFavorite == null) {
        break missingId;
      }

      id = R.id.txtCurrentTime;
      TextView txtCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTime == null) {
        break missingId;
      }

      id = R.id.txtDealerAddress;
      AppCompatTextView txtDealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerAddress == null) {
        break missingId;
      }

      id = R.id.txtFavoriteSwitch;
      TextView txtFavoriteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (txtFavoriteSwitch == null) {
        break missingId;
      }

      id = R.id.txtRecomended;
      TextView txtRecomended = ViewBindings.findChildViewById(rootView, id);
      if (txtRecomended == null) {
        break missingId;
      }

      id = R.id.txtShopRating;
      TextView txtShopRating = ViewBindings.findChildViewById(rootView, id);
      if (txtShopRating == null) {
        break missingId;
      }

      id = R.id.txtTimeInfo;
      TextView txtTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeInfo == null) {
        break missingId;
      }

      // rootView is cast only at this point, so it must be a ConstraintLayout, or
      // ClassCastException follows once all children are found.
      return new DealerBasicInfoLayoutBinding((ConstraintLayout) rootView, imgClock, imgLocation,
          switchFavorite, txtCurrentTime, txtDealerAddress, txtFavoriteSwitch, txtRecomended,
          txtShopRating, txtTimeInfo);
    }
    // id holds whichever ID broke out of the block, so the message names exactly one missing view,
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
