/*
 * Binds the image_description_layout layout, giving typed access to a Guideline and the text views
 * txtImageDate, txtImageLikeCount and txtImageLongDescription. Callers get an instance from either
 * inflate overload or from bind on an existing root. Every path goes through bind, which resolves
 * the four children by id and requires the root to be a ConstraintLayout.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class ImageDescriptionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final AppCompatTextView txtImageDate;

  @NonNull
  public final AppCompatTextView txtImageLikeCount;

  @NonNull
  public final AppCompatTextView txtImageLongDescription;

  public ImageDescriptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline13, @NonNull AppCompatTextView txtImageDate,
      @NonNull AppCompatTextView txtImageLikeCount,
      @NonNull AppCompatTextView txtImageLongDescription) {
    this.rootView = rootView;
    this.guideline13 = guideline13;
    this.txtImageDate = txtImageDate;
    this.txtImageLikeCount = txtImageLikeCount;
    this.txtImageLongDescription = txtImageLongDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached, and no parent layout params are
    // applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching happens through addView. A true attachToParent
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.image_description_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDescriptionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the four ids is tried in turn, and a null result breaks out at once, so later ids
    // are never checked. For example, if guideline13 and txtImageDate are found but
    // txtImageLikeCount is not, id stays at txtImageLikeCount and txtImageLongDescription is never
    // looked up.
    missingId: {
      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.txtImageDate;
      AppCompatTextView txtImageDate = ViewBindings.findChildViewById(rootView, id);
      if (txtImageDate == null) {
        break missingId;
      }

      id = R.id.txtImageLikeCount;
      AppCompatTextView txtImageLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtImageLikeCount == null) {
        break missingId;
      }

      id = R.id.txtImageLongDescription;
      AppCompatTextView txtImageLongDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtImageLongDescription == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-ConstraintLayout root throws ClassCastException
      // here.
      return new ImageDescriptionLayoutBinding((ConstraintLayout) rootView, guideline13,
          txtImageDate, txtImageLikeCount, txtImageLongDescription);
    }
    // The NullPointerException signals a layout that lacks a required view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
