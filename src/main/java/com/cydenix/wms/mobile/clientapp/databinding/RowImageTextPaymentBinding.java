/*
 * Binds the row_image_text_payment layout to typed fields for a background view, an image and two
 * text views under a ConstraintLayout root. inflate creates the layout and passes its root to
 * bind. bind looks up the four children in a fixed order and returns a binding only when every one
 * is present; otherwise it throws with the resource name of the first absent id.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowImageTextPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so it needs a cast for anything beyond View methods.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtInfoTitle;

  public RowImageTextPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull ImageView image, @NonNull TextView txtContent, @NonNull TextView txtInfoTitle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.image = image;
    this.txtContent = txtContent;
    this.txtInfoTitle = txtInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImageTextPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImageTextPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the returned view is this layout's root rather than the
    // parent, which is what bind expects. addView then attaches it when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_image_text_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImageTextPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtInfoTitle;
      TextView txtInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor; txtContent and txtInfoTitle are both TextView,
      // so swapping them would still compile.
      return new RowImageTextPaymentBinding((ConstraintLayout) rootView, backgroundView, image,
          txtContent, txtInfoTitle);
    }
    // For example, if backgroundView and image are found but txtContent is not, id holds
    // R.id.txtContent here and the message ends in id/txtContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
