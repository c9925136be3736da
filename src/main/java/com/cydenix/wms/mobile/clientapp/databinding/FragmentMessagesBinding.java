/*
 * Ties the views of the fragment_messages layout to typed fields so callers reach them without
 * their own id lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child and then calls the constructor. After that the object only holds fixed
 * references, and getRoot returns the RelativeLayout at the top.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentMessagesBinding implements ViewBinding {
  /**
   * The top of the tree, taken from the View given to bind and cast there, so bind throws
   * ClassCastException if that view is not a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgMessagePlaceholder;

  @NonNull
  public final RelativeLayout rlPlaceholderMessages;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMessages;

  @NonNull
  public final TextView txtMessageListPlaceholder;

  public FragmentMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgMessagePlaceholder,
      @NonNull RelativeLayout rlPlaceholderMessages, @NonNull RecyclerView rvMessages,
      @NonNull SwipeRefreshLayout swipeRefreshMessages,
      @NonNull TextView txtMessageListPlaceholder) {
    this.rootView = rootView;
    this.imgMessagePlaceholder = imgMessagePlaceholder;
    this.rlPlaceholderMessages = rlPlaceholderMessages;
    this.rvMessages = rvMessages;
    this.swipeRefreshMessages = swipeRefreshMessages;
    this.txtMessageListPlaceholder = txtMessageListPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false so the root still gets layout params
    // suited to that parent, while adding it is left to the next step. attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the single error path below. Because id is set before each
    // search, after a break it holds the id that was not found.
    missingId: {
      id = R.id.img_MessagePlaceholder;
      AppCompatImageView imgMessagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgMessagePlaceholder == null) {
        break missingId;
      }

      id = R.id.rlPlaceholderMessages;
      RelativeLayout rlPlaceholderMessages = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceholderMessages == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMessages;
      SwipeRefreshLayout swipeRefreshMessages = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMessages == null) {
        break missingId;
      }

      id = R.id.txtMessageListPlaceholder;
      TextView txtMessageListPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageListPlaceholder == null) {
        break missingId;
      }

      return new FragmentMessagesBinding((RelativeLayout) rootView, imgMessagePlaceholder,
          rlPlaceholderMessages, rvMessages, swipeRefreshMessages, txtMessageListPlaceholder);
    }
    // The numeric id is turned into a resource name, for example package:id/rvMessages when the
    // RecyclerView lookup failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
