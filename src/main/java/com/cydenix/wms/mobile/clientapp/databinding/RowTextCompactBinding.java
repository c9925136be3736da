/*
 * Holds typed references to the views of the row_text_compact layout: a LinearLayout root with two
 * TextViews found by id. Callers either inflate the layout through one of the inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which resolves every child before
 * the constructor runs, so an instance built this way never holds a missing view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowTextCompactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView titleText;

  public RowTextCompactBinding(@NonNull LinearLayout rootView, @NonNull TextView subText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.subText = subText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTextCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextCompactBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachToRoot even when attaching, because with true it would
    // return the parent instead of the row root that bind needs. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_text_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextCompactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RowTextCompactBinding((LinearLayout) rootView, subText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
