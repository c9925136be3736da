/*
 * Inflates or wraps a screenshot_layout view tree and exposes its ConstraintLayout root and two
 * child image views as final fields. An instance comes either from inflate, which builds the tree
 * from the layout resource and passes it to bind, or from bind called on a view that is already
 * inflated. bind resolves every child by id before the constructor runs, so a returned instance
 * never holds a null view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class ScreenshotLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageScreenshot;

  @NonNull
  public final AppCompatImageView screenShotDelete;

  public ScreenshotLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageScreenshot, @NonNull AppCompatImageView screenShotDelete) {
    this.rootView = rootView;
    this.imageScreenshot = imageScreenshot;
    this.screenShotDelete = screenShotDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so LayoutInflater returns the inflated root itself rather
    // than the parent. The parent is still given so the root gets layout params from it, and
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.screenshot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block lets the code below name
    // the first child that was not found, for example screenShotDelete when the image exists but
    // the delete icon does not.
    missingId: {
      id = R.id.imageScreenshot;
      ImageView imageScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (imageScreenshot == null) {
        break missingId;
      }

      id = R.id.screenShotDelete;
      AppCompatImageView screenShotDelete = ViewBindings.findChildViewById(rootView, id);
      if (screenShotDelete == null) {
        break missingId;
      }

      return new ScreenshotLayoutBinding((ConstraintLayout) rootView, imageScreenshot,
          screenShotDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
