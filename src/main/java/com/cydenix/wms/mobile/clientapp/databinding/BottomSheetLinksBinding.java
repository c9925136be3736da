/*
 * Binds the bottom_sheet_links layout: six ShapeableImageView fields and a title TextView are
 * found by id under the root, which is cast to ConstraintLayout and stored as rootView. inflate
 * expands the layout unattached, optionally adds it to the given parent, and delegates to bind, so
 * both entry points yield the same fully populated object. Every field is final and set once in
 * the constructor. bind never returns a partly filled binding; it throws a NullPointerException
 * with the resource name of the first absent view instead.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cydenix.wms.mobile.clientapp.R;

public final class BottomSheetLinksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgAutoScout;

  @NonNull
  public final ShapeableImageView imgEbay;

  @NonNull
  public final ShapeableImageView imgFacebook;

  @NonNull
  public final ShapeableImageView imgInstagram;

  @NonNull
  public final ShapeableImageView imgMobileDe;

  @NonNull
  public final ShapeableImageView imgWeb;

  @NonNull
  public final TextView txtLinksTitle;

  /**
   * Takes views that are already resolved; calling it directly skips the id checks that bind
   * performs, and the arguments are not validated here.
   */
  public BottomSheetLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgAutoScout, @NonNull ShapeableImageView imgEbay,
      @NonNull ShapeableImageView imgFacebook, @NonNull ShapeableImageView imgInstagram,
      @NonNull ShapeableImageView imgMobileDe, @NonNull ShapeableImageView imgWeb,
      @NonNull TextView txtLinksTitle) {
    this.rootView = rootView;
    this.imgAutoScout = imgAutoScout;
    this.imgEbay = imgEbay;
    this.imgFacebook = imgFacebook;
    this.imgInstagram = imgInstagram;
    this.imgMobileDe = imgMobileDe;
    this.imgWeb = imgWeb;
    this.txtLinksTitle = txtLinksTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent; the manual
    // addView then attaches it, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.bottom_sheet_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLinksBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // There are seven lookups in fixed order, and each one reassigns id first. A break leaves id
    // at the failing lookup and later views are not searched; for example, if imgInstagram is
    // absent after three views were found, the message names <package>:id/imgInstagram.
    missingId: {
      id = R.id.imgAutoScout;
      ShapeableImageView imgAutoScout = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoScout == null) {
        break missingId;
      }

      id = R.id.imgEbay;
      ShapeableImageView imgEbay = ViewBindings.findChildViewById(rootView, id);
      if (imgEbay == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      ShapeableImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgInstagram;
      ShapeableImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.imgMobileDe;
      ShapeableImageView imgMobileDe = ViewBindings.findChildViewById(rootView, id);
      if (imgMobileDe == null) {
        break missingId;
      }

      id = R.id.imgWeb;
      ShapeableImageView imgWeb = ViewBindings.findChildViewById(rootView, id);
      if (imgWeb == null) {
        break missingId;
      }

      id = R.id.txtLinksTitle;
      TextView txtLinksTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLinksTitle == null) {
        break missingId;
      }

      return new BottomSheetLinksBinding((ConstraintLayout) rootView, imgAutoScout, imgEbay,
          imgFacebook, imgInstagram, imgMobileDe, imgWeb, txtLinksTitle);
    }
    // getResourceName turns the numeric id into the package:type/entry form used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
