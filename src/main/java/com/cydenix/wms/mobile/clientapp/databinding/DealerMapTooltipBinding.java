/*
 * Binds the dealer_map_tooltip resource, whose views are added straight into a caller-supplied
 * parent that then serves as the binding's root. The binding holds a nested DealerMapItemBinding,
 * a TintImageView, two RelativeLayouts and a plain View. inflate attaches the layout to the parent
 * and then binds the parent itself. bind resolves each child by ID and binds the dealerPreview
 * subtree through DealerMapItemBinding.bind.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.view.TintImageView;
import com.cydenix.wms.mobile.clientapp.R;

public final class DealerMapTooltipBinding implements ViewBinding {
  /**
   * After inflate, this is the parent that was passed in, not a view created from the layout,
   * which is why its type is View.
   */
  @NonNull
  public final View rootView;

  /**
   * Built from the view under R.id.dealerPreview, so its own rootView is that child, not this
   * binding's root.
   */
  @NonNull
  public final DealerMapItemBinding dealerPreview;

  @NonNull
  public final TintImageView imgToggleDealerToolTip;

  @NonNull
  public final RelativeLayout rlAddressLay;

  @NonNull
  public final RelativeLayout rlDealerPreviewHolder;

  @NonNull
  public final View viewTintBackground;

  public DealerMapTooltipBinding(@NonNull View rootView,
      @NonNull DealerMapItemBinding dealerPreview,
      @NonNull TintImageView imgToggleDealerToolTip, @NonNull RelativeLayout rlAddressLay,
      @NonNull RelativeLayout rlDealerPreviewHolder, @NonNull View viewTintBackground) {
    this.rootView = rootView;
    this.dealerPreview = dealerPreview;
    this.imgToggleDealerToolTip = imgToggleDealerToolTip;
    this.rlAddressLay = rlAddressLay;
    this.rlDealerPreviewHolder = rlDealerPreviewHolder;
    this.viewTintBackground = viewTintBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerMapTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull mark is not enforced at runtime, so this explicit check makes a null parent
    // fail with a clear message before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so there is no detached
    // overload and no attach flag here.
    inflater.inflate(R.layout.dealer_map_tooltip, parent);
    return bind(parent);
  }

  @NonNull
  public static DealerMapTooltipBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.dealerPreview;
      View dealerPreview = ViewBindings.findChildViewById(rootView, id);
      if (dealerPreview == null) {
        break missingId;
      }
      // The nested binding runs immediately, so a missing child inside the preview throws from
      // DealerMapItemBinding.bind with that child's ID, before the remaining tooltip views are
      // checked.
      DealerMapItemBinding binding_dealerPreview = DealerMapItemBinding.bind(dealerPreview);

      id = R.id.imgToggleDealerToolTip;
      TintImageView imgToggleDealerToolTip = ViewBindings.findChildViewById(rootView, id);
      if (imgToggleDealerToolTip == null) {
        break missingId;
      }

      id = R.id.rlAddressLay;
      RelativeLayout rlAddressLay = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressLay == null) {
        break missingId;
      }

      id = R.id.rlDealerPreviewHolder;
      RelativeLayout rlDealerPreviewHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlDealerPreviewHolder == null) {
        break missingId;
      }

      id = R.id.viewTintBackground;
      View viewTintBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewTintBackground == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type is accepted as the root.
      return new DealerMapTooltipBinding(rootView, binding_dealerPreview, imgToggleDealerToolTip,
          rlAddressLay, rlDealerPreviewHolder, viewTintBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
