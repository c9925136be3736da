/*
 * Holds typed references to the title and value texts of the row_text layout, whose LinearLayout
 * root getRoot returns. Both inflate overloads end in bind, which looks up the title and then the
 * value and passes both to the constructor. A missing child stops construction with a
 * NullPointerException that names the first ID that failed.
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

public final class RowTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtTextTitle;

  @NonNull
  public final AppCompatTextView txtTextValue;

  public RowTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtTextTitle, @NonNull AppCompatTextView txtTextValue) {
    this.rootView = rootView;
    this.txtTextTitle = txtTextTitle;
    this.txtTextValue = txtTextValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the row root comes back and the parent only supplies
    // LayoutParams; attaching happens in the next step.
    View root = inflater.inflate(R.layout.row_text, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that failed; if
      // both views are missing, only txtTextTitle is reported, because the value is never
      // searched.
      id = R.id.txtTextTitle;
      AppCompatTextView txtTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTextTitle == null) {
        break missingId;
      }

      id = R.id.txtTextValue;
      // Both children are assigned as AppCompatTextView, so the layout must use that class or a
      // subclass for each one, or a ClassCastException follows.
      AppCompatTextView txtTextValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTextValue == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the cast throws ClassCastException unless the
      // layout's root is a LinearLayout.
      return new RowTextBinding((LinearLayout) rootView, txtTextTitle, txtTextValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
