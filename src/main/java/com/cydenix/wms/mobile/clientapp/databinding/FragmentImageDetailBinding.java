/*
 * Binds the image detail layout, which has a PhotoView and an included description layout under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind finds both children,
 * wraps the included one in ImageDescriptionLayoutBinding, and builds the instance; an absent id
 * ends in an exception naming it.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentImageDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoView;

  /**
   * Holds a nested binding rather than a view, built in bind from the view found under
   * R.id.viewImageDescriptionHolder.
   */
  @NonNull
  public final ImageDescriptionLayoutBinding viewImageDescriptionHolder;

  public FragmentImageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photoView,
      @NonNull ImageDescriptionLayoutBinding viewImageDescriptionHolder) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.viewImageDescriptionHolder = viewImageDescriptionHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.viewImageDescriptionHolder;
      View viewImageDescriptionHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewImageDescriptionHolder == null) {
        break missingId;
      }
      // Runs only after the included view is confirmed present. An exception thrown by this nested
      // bind propagates directly and never reaches the missing-id message below.
      ImageDescriptionLayoutBinding binding_viewImageDescriptionHolder = ImageDescriptionLayoutBinding.bind(viewImageDescriptionHolder);

      return new FragmentImageDetailBinding((ConstraintLayout) rootView, photoView,
          binding_viewImageDescriptionHolder);
    }
    // id holds whichever of the two lookups failed, so the message names either photoView or
    // viewImageDescriptionHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
