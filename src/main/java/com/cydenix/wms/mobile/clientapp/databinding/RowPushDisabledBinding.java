/*
 * Holds a typed reference to the icon inside the row_push_disabled layout, whose RelativeLayout
 * root getRoot returns. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the single child and builds the binding, or it throws a NullPointerException naming the
 * ID that was not found.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowPushDisabledBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  public RowPushDisabledBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPushDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPushDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the row root, not the parent, comes back; attaching is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_push_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPushDisabledBinding bind(@NonNull View rootView) {
    // The layout ID iv_icon differs in spelling from the field ivIcon, so renaming it in the
    // layout means updating this reference; the found view must be an AppCompatImageView or the
    // assignment throws ClassCastException.
    int id = R.id.iv_icon;
    AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException unless the layout's root is a RelativeLayout.
    return new RowPushDisabledBinding((RelativeLayout) rootView, ivIcon);
  }
}
