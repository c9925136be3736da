/*
 * Binds the welcome_screen layout, a RelativeLayout root holding a register button, a logo, two
 * text views and an included toolbar. bind looks up each child in a fixed order. For the included
 * view, it hands that subtree to ToolbarLayoutBinding.bind, so the toolbar's views arrive as a
 * nested binding in include. inflate is the usual entry point, while bind alone serves a view tree
 * inflated elsewhere.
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

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class WelcomeScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Nested binding for the included toolbar, not a plain View; the toolbar's own views are reached
   * through include's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView titleText;

  public WelcomeScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRegister, @NonNull ImageView imgLogo,
      @NonNull ToolbarLayoutBinding include, @NonNull TextView subText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.imgLogo = imgLogo;
    this.include = include;
    this.subText = subText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without the view
    // being added twice.
    View root = inflater.inflate(R.layout.welcome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRegister;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because it is wrapped in its binding type only after the null
      // check.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before subText and titleText are checked, so the toolbar subtree is bound even when a
      // later view turns out to be missing.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the given root is not a RelativeLayout.
      return new WelcomeScreenBinding((RelativeLayout) rootView, btnRegister, imgLogo,
          binding_include, subText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
