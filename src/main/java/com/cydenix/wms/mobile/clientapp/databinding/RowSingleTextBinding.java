/*
 * Holds a typed reference to the single value text of the row_single_text layout, whose
 * LinearLayout root getRoot returns. Both inflate overloads end in bind, which looks up the one
 * child and either returns a binding with both fields set or throws a NullPointerException naming
 * the missing ID.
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

public final class RowSingleTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtValue;

  public RowSingleTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtValue) {
    this.rootView = rootView;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the row root and uses the parent only for
    // LayoutParams; passing a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.row_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSingleTextBinding bind(@NonNull View rootView) {
    // The found view is assigned to an AppCompatTextView, so a plain TextView with this ID in the
    // layout would throw ClassCastException here.
    int id = R.id.txtValue;
    AppCompatTextView txtValue = ViewBindings.findChildViewById(rootView, id);
    if (txtValue == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after the lookup succeeds; the root must be a LinearLayout for this cast.
    return new RowSingleTextBinding((LinearLayout) rootView, txtValue);
  }
}
