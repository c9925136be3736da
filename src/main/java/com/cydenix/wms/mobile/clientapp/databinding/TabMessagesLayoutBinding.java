/*
 * Binds a tab_messages_layout view tree whose root is a RelativeLayout. The root holds a
 * FrameLayout, an icon image, a title and an unread-count text view. inflate builds the tree and
 * calls bind, which looks up the four children in turn. bind returns an instance only when all
 * four are present; otherwise it reports the first one missing.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class TabMessagesLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fltabIcon;

  @NonNull
  public final ImageView imgTabIcon;

  @NonNull
  public final TextView txtTabTitle;

  @NonNull
  public final TextView txtUnreadCount;

  public TabMessagesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fltabIcon, @NonNull ImageView imgTabIcon,
      @NonNull TextView txtTabTitle, @NonNull TextView txtUnreadCount) {
    this.rootView = rootView;
    this.fltabIcon = fltabIcon;
    this.imgTabIcon = imgTabIcon;
    this.txtTabTitle = txtTabTitle;
    this.txtUnreadCount = txtUnreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the RelativeLayout root of this layout is what gets
    // returned and bound. addView attaches it afterwards if attachToParent is true.
    View root = inflater.inflate(R.layout.tab_messages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMessagesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fltabIcon, imgTabIcon, txtTabTitle, txtUnreadCount, with id set
    // before each. For example, if only txtUnreadCount is absent, the first three succeed and the
    // break leaves id equal to R.id.txtUnreadCount.
    missingId: {
      id = R.id.fltabIcon;
      // findChildViewById searches all descendants of the root's children, so imgTabIcon is found
      // even when it is nested inside fltabIcon.
      FrameLayout fltabIcon = ViewBindings.findChildViewById(rootView, id);
      if (fltabIcon == null) {
        break missingId;
      }

      id = R.id.imgTabIcon;
      ImageView imgTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTabIcon == null) {
        break missingId;
      }

      id = R.id.txtTabTitle;
      TextView txtTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTabTitle == null) {
        break missingId;
      }

      id = R.id.txtUnreadCount;
      TextView txtUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadCount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the type getRoot returns; a different root
      // type throws ClassCastException here.
      return new TabMessagesLayoutBinding((RelativeLayout) rootView, fltabIcon, imgTabIcon,
          txtTabTitle, txtUnreadCount);
    }
    // The message carries the full resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
