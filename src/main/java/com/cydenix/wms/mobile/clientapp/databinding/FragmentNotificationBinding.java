/*
 * Ties the views of the fragment_notification layout to typed fields: a Material button, two
 * RelativeLayouts and three text views under a ConstraintLayout root. inflate creates the tree
 * from the layout and hands it to bind, which can also take a tree made elsewhere. bind looks up
 * the six children in a fixed order. If all are found it calls the constructor, and if one is
 * absent it throws, so a partly filled object is never produced. getRoot returns the root it was
 * built with.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Comes from the view given to bind, cast to ConstraintLayout, so a layout with another top view
   * type fails in bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonExtendContract;

  @NonNull
  public final RelativeLayout messageViewHolder;

  @NonNull
  public final RelativeLayout notifIconHolder;

  @NonNull
  public final TextView txtNotificationDate;

  @NonNull
  public final TextView txtNotificationMessage;

  @NonNull
  public final TextView txtNotificationSeen;

  public FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonExtendContract, @NonNull RelativeLayout messageViewHolder,
      @NonNull RelativeLayout notifIconHolder, @NonNull TextView txtNotificationDate,
      @NonNull TextView txtNotificationMessage, @NonNull TextView txtNotificationSeen) {
    this.rootView = rootView;
    this.buttonExtendContract = buttonExtendContract;
    this.messageViewHolder = messageViewHolder;
    this.notifIconHolder = notifIconHolder;
    this.txtNotificationDate = txtNotificationDate;
    this.txtNotificationMessage = txtNotificationMessage;
    this.txtNotificationSeen = txtNotificationSeen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither given parent layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout params. addView happens below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The children are searched in the order the constructor takes them, so when several are
    // absent the first one checked is the one reported.
    missingId: {
      id = R.id.buttonExtendContract;
      MaterialButton buttonExtendContract = ViewBindings.findChildViewById(rootView, id);
      if (buttonExtendContract == null) {
        break missingId;
      }

      // The resource ids here are snake case while the fields are camel case, so searching the
      // layout for a field name finds nothing.
      id = R.id.message_view_holder;
      RelativeLayout messageViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (messageViewHolder == null) {
        break missingId;
      }

      id = R.id.notif_icon_holder;
      RelativeLayout notifIconHolder = ViewBindings.findChildViewById(rootView, id);
      if (notifIconHolder == null) {
        break missingId;
      }

      id = R.id.txtNotificationDate;
      TextView txtNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationDate == null) {
        break missingId;
      }

      id = R.id.txtNotificationMessage;
      TextView txtNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationMessage == null) {
        break missingId;
      }

      id = R.id.txtNotificationSeen;
      TextView txtNotificationSeen = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationSeen == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views, which keeps every @NonNull
      // field filled.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, buttonExtendContract,
          messageViewHolder, notifIconHolder, txtNotificationDate, txtNotificationMessage,
          txtNotificationSeen);
    }
    // Converts the id left by the failed step, say R.id.notif_icon_holder, into a name like
    // package:id/notif_icon_holder for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
