/*
 * Binds the web_view_fragment layout: inflate creates the tree and bind resolves idWebView and
 * imgWebViewHolder beneath the root. The resulting object exposes both as final fields. A missing
 * view stops binding with a NullPointerException that names that view's resource.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class WebViewFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView idWebView;

  @NonNull
  public final ImageView imgWebViewHolder;

  public WebViewFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull WebView idWebView,
      @NonNull ImageView imgWebViewHolder) {
    this.rootView = rootView;
    this.idWebView = idWebView;
    this.imgWebViewHolder = imgWebViewHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewFragmentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and read after the block, so it must still hold the id of
    // the lookup that failed.
    int id;
    missingId: {
      id = R.id.idWebView;
      WebView idWebView = ViewBindings.findChildViewById(rootView, id);
      if (idWebView == null) {
        break missingId;
      }

      id = R.id.imgWebViewHolder;
      ImageView imgWebViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgWebViewHolder == null) {
        break missingId;
      }

      return new WebViewFragmentBinding((ConstraintLayout) rootView, idWebView, imgWebViewHolder);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the message names
    // the view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
