/*
 * Binds the views of the web_view_delete_fragment layout to typed fields. inflate builds the view
 * tree and hands it to bind, which looks up a WebView and an ImageView under the root and fails
 * fast if either is absent. Callers then reach both views through the final fields and getRoot,
 * with no further lookups.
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

public final class WebViewDeleteFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView idWebView;

  @NonNull
  public final ImageView imgWebViewHolder;

  public WebViewDeleteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView idWebView, @NonNull ImageView imgWebViewHolder) {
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
  public static WebViewDeleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewDeleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // happens separately below; that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.web_view_delete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewDeleteFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the first missing
    // view; if both are absent, idWebView is reported.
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

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new WebViewDeleteFragmentBinding((ConstraintLayout) rootView, idWebView,
          imgWebViewHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
