/*
 * Binds the bottom_sheet_market_links layout, holding two ShapeableImageViews, a TextView title
 * and two AppCompatTextViews found by id under a ConstraintLayout root. Both inflate overloads
 * expand the layout without attaching it, add it to a parent only on request, and finish in bind.
 * bind either returns a complete binding or throws a NullPointerException naming the first child
 * it could not find.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cydenix.wms.mobile.clientapp.R;

public final class BottomSheetMarketLinksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgMarket;

  @NonNull
  public final ShapeableImageView imgMarketUsedCar;

  /**
   * Typed as plain TextView, and bind assigns the lookup to that type, so a view of an unrelated
   * type at this id fails with ClassCastException there.
   */
  @NonNull
  public final TextView txtLinksTitle;

  @NonNull
  public final AppCompatTextView txtMarket;

  @NonNull
  public final AppCompatTextView txtMarketUsedCar;

  public BottomSheetMarketLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgMarket, @NonNull ShapeableImageView imgMarketUsedCar,
      @NonNull TextView txtLinksTitle, @NonNull AppCompatTextView txtMarket,
      @NonNull AppCompatTextView txtMarketUsedCar) {
    this.rootView = rootView;
    this.imgMarket = imgMarket;
    this.imgMarketUsedCar = imgMarketUsedCar;
    this.txtLinksTitle = txtLinksTitle;
    this.txtMarket = txtMarket;
    this.txtMarketUsedCar = txtMarketUsedCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMarketLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMarketLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root; the root is then attached by
    // hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_market_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMarketLinksBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The lookup order decides which id is reported. If only txtMarketUsedCar is absent, the four
    // earlier lookups succeed and the message names txtMarketUsedCar.
    missingId: {
      id = R.id.imgMarket;
      ShapeableImageView imgMarket = ViewBindings.findChildViewById(rootView, id);
      if (imgMarket == null) {
        break missingId;
      }

      id = R.id.imgMarketUsedCar;
      ShapeableImageView imgMarketUsedCar = ViewBindings.findChildViewById(rootView, id);
      if (imgMarketUsedCar == null) {
        break missingId;
      }

      id = R.id.txtLinksTitle;
      TextView txtLinksTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLinksTitle == null) {
        break missingId;
      }

      id = R.id.txtMarket;
      AppCompatTextView txtMarket = ViewBindings.findChildViewById(rootView, id);
      if (txtMarket == null) {
        break missingId;
      }

      id = R.id.txtMarketUsedCar;
      AppCompatTextView txtMarketUsedCar = ViewBindings.findChildViewById(rootView, id);
      if (txtMarketUsedCar == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new BottomSheetMarketLinksBinding((ConstraintLayout) rootView, imgMarket,
          imgMarketUsedCar, txtLinksTitle, txtMarket, txtMarketUsedCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
