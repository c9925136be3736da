/*
 * Binds the capture_activity layout, whose LinearLayout root holds a torch ImageView, a
 * CompoundBarcodeView and two included layouts. bind finds each child by id and passes the two
 * included views to RowNoInterentConnBinding.bind and ToolbarBinding.bind, so flNoConn and toolbar
 * are nested bindings rather than raw views. inflate expands the layout unattached, optionally
 * adds it to a parent, and then binds. A missing child throws a NullPointerException naming its
 * id.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.cydenix.wms.mobile.clientapp.R;

public final class CaptureActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnTorch;

  /**
   * A nested binding built from the view found at R.id.flNoConn; its own views are reached through
   * this object.
   */
  @NonNull
  public final RowNoInterentConnBinding flNoConn;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CompoundBarcodeView zxingBarcodeScanner;

  public CaptureActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnTorch,
      @NonNull RowNoInterentConnBinding flNoConn, @NonNull ToolbarBinding toolbar,
      @NonNull CompoundBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.btnTorch = btnTorch;
    this.flNoConn = flNoConn;
    this.toolbar = toolbar;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the LinearLayout root for bind; attaching happens
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.capture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnTorch;
      ImageView btnTorch = ViewBindings.findChildViewById(rootView, id);
      if (btnTorch == null) {
        break missingId;
      }

      id = R.id.flNoConn;
      // Typed as plain View because it is used only by the nested bind call below, which runs
      // before the toolbar is searched.
      View flNoConn = ViewBindings.findChildViewById(rootView, id);
      if (flNoConn == null) {
        break missingId;
      }
      RowNoInterentConnBinding binding_flNoConn = RowNoInterentConnBinding.bind(flNoConn);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.zxing_barcode_scanner;
      CompoundBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point; the root cast throws ClassCastException if
      // capture_activity's root is not a LinearLayout.
      return new CaptureActivityBinding((LinearLayout) rootView, btnTorch, binding_flNoConn,
          binding_toolbar, zxingBarcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
