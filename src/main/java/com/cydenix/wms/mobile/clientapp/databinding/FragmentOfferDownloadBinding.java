/*
 * Ties the views of the fragment_offer_download layout to typed fields: two Material buttons, an
 * image, a PDFView from the barteksc pdfviewer library, a progress bar and a title text. inflate
 * turns the layout into a tree and passes it to bind. bind finds the six children one by one and
 * constructs the object. A missing child stops it with an exception naming that child. The fields
 * are final, and getRoot returns the ConstraintLayout at the top.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentOfferDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final ImageView imgOfferDownloaded;

  /**
   * Typed as the library's PDFView, so the layout element must be that class or a subclass for the
   * lookup result to be assigned here.
   */
  @NonNull
  public final PDFView pdfViewOffer;

  @NonNull
  public final ProgressBar progressDownloadPdf;

  @NonNull
  public final TextView txtDownloadOfferTitle;

  public FragmentOfferDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnDownload,
      @NonNull ImageView imgOfferDownloaded, @NonNull PDFView pdfViewOffer,
      @NonNull ProgressBar progressDownloadPdf, @NonNull TextView txtDownloadOfferTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnDownload = btnDownload;
    this.imgOfferDownloaded = imgOfferDownloaded;
    this.pdfViewOffer = pdfViewOffer;
    this.progressDownloadPdf = progressDownloadPdf;
    this.txtDownloadOfferTitle = txtDownloadOfferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params for that parent
    // without adding it. Adding is done only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_offer_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break hands the id of the first absent child to the
    // error path below.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.imgOfferDownloaded;
      ImageView imgOfferDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (imgOfferDownloaded == null) {
        break missingId;
      }

      id = R.id.pdfViewOffer;
      PDFView pdfViewOffer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewOffer == null) {
        break missingId;
      }

      id = R.id.progressDownloadPdf;
      ProgressBar progressDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (progressDownloadPdf == null) {
        break missingId;
      }

      id = R.id.txtDownloadOfferTitle;
      TextView txtDownloadOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadOfferTitle == null) {
        break missingId;
      }

      // All lookups succeeded. The cast to ConstraintLayout throws ClassCastException if the top
      // view is another class.
      return new FragmentOfferDownloadBinding((ConstraintLayout) rootView, btnContinue, btnDownload,
          imgOfferDownloaded, pdfViewOffer, progressDownloadPdf, txtDownloadOfferTitle);
    }
    // getResourceName maps the stored id to a name such as package:id/pdfViewOffer, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
