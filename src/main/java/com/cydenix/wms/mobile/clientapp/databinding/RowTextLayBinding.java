/*
 * Gives typed access to the row_text_lay layout: a LinearLayout root with a title and a sub text,
 * both AppCompatTextView. Inflation and binding are separate steps, so a view produced elsewhere
 * can also be bound. Every path goes through bind, which checks each child before the constructor
 * runs.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowTextLayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView subText;

  @NonNull
  public final AppCompatTextView titleText;

  public RowTextLayBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView subText,
      @NonNull AppCompatTextView titleText) {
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
  public static RowTextLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_text_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextLayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run subText first, then titleText. When both are absent, the exception names
    // subText, because the block exits at the first null.
    missingId: {
      id = R.id.subText;
      AppCompatTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, since this cast fails with ClassCastException for
      // any other root type; the children are found beneath it by id.
      return new RowTextLayBinding((LinearLayout) rootView, subText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
