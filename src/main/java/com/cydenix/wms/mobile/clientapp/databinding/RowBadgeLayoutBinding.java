/*
 * Wraps one inflated badge row so callers reach its RelativeLayout root, a badge icon and three
 * text views through typed final fields. inflate builds the tree from R.layout.row_badge_layout
 * and passes its root to bind, which can also be used on an existing tree. bind checks the four
 * children by id in a fixed order and either returns a full binding or throws naming the first
 * missing one.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

/**
 * A ViewBinding class for the "row_badge_layout.xml"-Layout
 */
public final class RowBadgeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBadgeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView txtBadgeCount;

  @NonNull
  public final TextView txtBadgeLabel;

  public RowBadgeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBadgeIcon, @NonNull TextView titleText,
      @NonNull TextView txtBadgeCount, @NonNull TextView txtBadgeLabel) {
    // Stored without checks; bind confirms each view exists first.
    this.rootView = rootView;
    this.imgBadgeIcon = imgBadgeIcon;
    this.titleText = titleText;
    this.txtBadgeCount = txtBadgeCount;
    this.txtBadgeLabel = txtBadgeLabel;
  }

  /**
   * Returns RelativeLayout, narrower than the View type of the interface method, so callers get
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root for bind, while a non-null
    // parent still provides layout params; attachToParent true requires that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.row_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBadgeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The first null in this order decides the error: with imgBadgeIcon and txtBadgeLabel both
      // absent, the message names imgBadgeIcon.
      id = R.id.imgBadgeIcon;
      ImageView imgBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtBadgeCount;
      TextView txtBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeCount == null) {
        break missingId;
      }

      id = R.id.txtBadgeLabel;
      TextView txtBadgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeLabel == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of another class throws
      // ClassCastException here.
      return new RowBadgeLayoutBinding((RelativeLayout) rootView, imgBadgeIcon, titleText,
          txtBadgeCount, txtBadgeLabel);
    }
    // The message ends with the full resource name, for example :id/txtBadgeCount, inside an
    // unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
