/*
 * Binds the views of the lay_user_small layout, a background view, an image and eight text views,
 * directly under a parent container instead of under a root of their own. inflate adds the
 * layout's contents to the given parent and then binds against that parent, so getRoot returns the
 * parent rather than a separately inflated view. bind looks up each id in a fixed order and
 * throws, naming the first one it cannot find.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

/**
 * rootView is a plain View because it is whatever view bind received; after inflate, that is the
 * parent container.
 */
public final class LayUserSmallBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtMail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPersonalDataTitle;

  @NonNull
  public final TextView txtUserAddress;

  @NonNull
  public final TextView txtUserMail;

  @NonNull
  public final TextView txtUserName;

  public LayUserSmallBinding(@NonNull View rootView, @NonNull View backgroundView,
      @NonNull ImageView imgUser, @NonNull TextView txtAddress, @NonNull TextView txtMail,
      @NonNull TextView txtName, @NonNull TextView txtPersonalDataTitle,
      @NonNull TextView txtUserAddress, @NonNull TextView txtUserMail,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.imgUser = imgUser;
    this.txtAddress = txtAddress;
    this.txtMail = txtMail;
    this.txtName = txtName;
    this.txtPersonalDataTitle = txtPersonalDataTitle;
    this.txtUserAddress = txtUserAddress;
    this.txtUserMail = txtUserMail;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required: the explicit check throws NullPointerException with the message "parent"
   * before anything is inflated, even though the annotation already marks it non-null.
   */
  @NonNull
  public static LayUserSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the views become
    // descendants of parent. Its return value is not used because bind searches from parent.
    inflater.inflate(R.layout.lay_user_small, parent);
    return bind(parent);
  }

  /**
   * Works on any view under which all nine ids can be found. No cast is applied, so the root can
   * be any View type, and the first absent id in the order below ends the lookups.
   */
  @NonNull
  public static LayUserSmallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtMail;
      TextView txtMail = ViewBindings.findChildViewById(rootView, id);
      if (txtMail == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPersonalDataTitle;
      TextView txtPersonalDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalDataTitle == null) {
        break missingId;
      }

      id = R.id.txtUserAddress;
      TextView txtUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtUserAddress == null) {
        break missingId;
      }

      id = R.id.txtUserMail;
      TextView txtUserMail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserMail == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView is stored as given.
      return new LayUserSmallBinding(rootView, backgroundView, imgUser, txtAddress, txtMail,
          txtName, txtPersonalDataTitle, txtUserAddress, txtUserMail, txtUserName);
    }
    // Turns the failed id into its resource name so the exception message names the view instead
    // of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
