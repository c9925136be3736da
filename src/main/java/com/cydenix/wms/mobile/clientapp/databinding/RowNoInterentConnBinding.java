/*
 * Holds a typed reference to the single text view of the row_no_interent_conn layout, whose
 * FrameLayout root getRoot returns. Both inflate overloads end in bind, which looks up that one
 * child and either returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowNoInterentConnBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvNetworkError;

  public RowNoInterentConnBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvNetworkError) {
    this.rootView = rootView;
    this.tvNetworkError = tvNetworkError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNoInterentConnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNoInterentConnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the row root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.row_no_interent_conn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNoInterentConnBinding bind(@NonNull View rootView) {
    // With only one child, the check is a plain if instead of a labelled block; the thrown message
    // still carries the resource name of the missing ID.
    int id = R.id.tvNetworkError;
    TextView tvNetworkError = ViewBindings.findChildViewById(rootView, id);
    if (tvNetworkError == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after the lookup succeeds; the cast throws ClassCastException if the layout's
    // root is not a FrameLayout.
    return new RowNoInterentConnBinding((FrameLayout) rootView, tvNetworkError);
  }
}
