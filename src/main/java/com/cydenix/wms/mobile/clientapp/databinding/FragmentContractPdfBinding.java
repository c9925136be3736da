/*
 * Wraps the contract PDF layout: a PDFView and two arrow images. inflate builds the layout and
 * calls bind, which finds the three children in order and throws naming the first missing one. The
 * root must be a RelativeLayout.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentContractPdfBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowL;

  @NonNull
  public final ImageView ivArrowR;

  /**
   * Held as PDFView itself, so callers use it without a cast.
   */
  @NonNull
  public final PDFView pdfView;

  public FragmentContractPdfBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrowL, @NonNull ImageView ivArrowR, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.ivArrowL = ivArrowL;
    this.ivArrowR = ivArrowR;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself when asked; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_contract_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractPdfBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.ivArrowL;
      ImageView ivArrowL = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowL == null) {
        break missingId;
      }

      id = R.id.ivArrowR;
      ImageView ivArrowR = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowR == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, checked only after
      // all three lookups pass.
      return new FragmentContractPdfBinding((RelativeLayout) rootView, ivArrowL, ivArrowR, pdfView);
    }
    // For example, a missing pdfView leaves id at R.id.pdfView, giving a message that ends with
    // ":id/pdfView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
