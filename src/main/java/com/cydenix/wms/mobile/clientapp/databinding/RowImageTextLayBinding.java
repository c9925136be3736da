/*
 * Binds the row_image_text_lay layout, an image and a text view under a ConstraintLayout root, to
 * typed fields. Callers either inflate, which creates the layout and then binds it, or bind an
 * existing root. bind requires both children and throws with the name of the first one it cannot
 * find.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowImageTextLayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAction;

  @NonNull
  public final TextView txtAction;

  public RowImageTextLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAction, @NonNull TextView txtAction) {
    this.rootView = rootView;
    this.imgAction = imgAction;
    this.txtAction = txtAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImageTextLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImageTextLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so bind always receives the layout's own root rather than the
    // parent; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.row_image_text_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImageTextLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imgAction is looked up before txtAction, so if both are absent the exception names
      // imgAction.
      id = R.id.imgAction;
      AppCompatImageView imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.txtAction;
      TextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here, after both children were found.
      return new RowImageTextLayBinding((ConstraintLayout) rootView, imgAction, txtAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
