/*
 * Binds the cardview_contract_item layout, a ConstraintLayout root with two ImageViews, two
 * TextViews and a plain View, each exposed as a final public field. inflate creates the views from
 * the layout, and bind resolves each child by id before calling the constructor. A binding
 * obtained that way therefore has every field set. getRoot returns the top ConstraintLayout for
 * adding to a container or list.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class CardviewContractItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCardView;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final TextView txtCardViewBottomText;

  @NonNull
  public final TextView txtCardViewText;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View viewCardViewNotification;

  public CardviewContractItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCardView, @NonNull ImageView imgNotification,
      @NonNull TextView txtCardViewBottomText, @NonNull TextView txtCardViewText,
      @NonNull View viewCardViewNotification) {
    this.rootView = rootView;
    this.imgCardView = imgCardView;
    this.imgNotification = imgNotification;
    this.txtCardViewBottomText = txtCardViewBottomText;
    this.txtCardViewText = txtCardViewText;
    this.viewCardViewNotification = viewCardViewNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller adds getRoot() wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching, if any, is the explicit addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.cardview_contract_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewContractItemBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is then reported.
    int id;
    // Children are checked in the order imgCardView, imgNotification, txtCardViewBottomText,
    // txtCardViewText, viewCardViewNotification. Only the first absent one is reported, even if
    // several are missing.
    missingId: {
      id = R.id.imgCardView;
      ImageView imgCardView = ViewBindings.findChildViewById(rootView, id);
      if (imgCardView == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.txtCardViewBottomText;
      TextView txtCardViewBottomText = ViewBindings.findChildViewById(rootView, id);
      if (txtCardViewBottomText == null) {
        break missingId;
      }

      id = R.id.txtCardViewText;
      TextView txtCardViewText = ViewBindings.findChildViewById(rootView, id);
      if (txtCardViewText == null) {
        break missingId;
      }

      id = R.id.viewCardViewNotification;
      View viewCardViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewCardViewNotification == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the layout's top view is
      // not a ConstraintLayout.
      return new CardviewContractItemBinding((ConstraintLayout) rootView, imgCardView,
          imgNotification, txtCardViewBottomText, txtCardViewText, viewCardViewNotification);
    }
    // Reached only through a break, with id holding the child that was not found; the resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
