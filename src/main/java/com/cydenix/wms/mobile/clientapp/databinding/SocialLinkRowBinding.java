/*
 * Binds a social_link_row view tree to typed fields: a ConstraintLayout root, an icon and a text
 * view. inflate builds the tree and delegates to bind, which looks up both children by id and
 * throws if either is absent. Because of that, every instance it returns has all three references
 * set.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class SocialLinkRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSocialIcon;

  @NonNull
  public final TextView txtSocialTextLink;

  public SocialLinkRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSocialIcon, @NonNull TextView txtSocialTextLink) {
    this.rootView = rootView;
    this.imgSocialIcon = imgSocialIcon;
    this.txtSocialTextLink = txtSocialTextLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLinkRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLinkRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row's own root; when attachToParent is
    // true the row is then added with addView, and bind always receives the row, never the parent.
    View root = inflater.inflate(R.layout.social_link_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLinkRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one. A break therefore leaves id
    // naming the missing child, which the lines after this block turn into the exception message.
    missingId: {
      id = R.id.imgSocialIcon;
      AppCompatImageView imgSocialIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSocialIcon == null) {
        break missingId;
      }

      id = R.id.txtSocialTextLink;
      TextView txtSocialTextLink = ViewBindings.findChildViewById(rootView, id);
      if (txtSocialTextLink == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type fails here with
      // ClassCastException instead of taking the missing-id path.
      return new SocialLinkRowBinding((ConstraintLayout) rootView, imgSocialIcon,
          txtSocialTextLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
