/*
 * Binds the hero_image_layout layout, exposing its two MaterialButtons and its ImageView as
 * fields. Both inflate overloads inflate the layout detached, optionally add it to the parent, and
 * hand the root to bind. bind resolves each child by id, or fails with a NullPointerException
 * naming the first one it could not find.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class HeroImageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDisplayContract;

  @NonNull
  public final MaterialButton btnExtendContract;

  @NonNull
  public final ImageView ivHeroImage;

  public HeroImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDisplayContract, @NonNull MaterialButton btnExtendContract,
      @NonNull ImageView ivHeroImage) {
    this.rootView = rootView;
    this.btnDisplayContract = btnDisplayContract;
    this.btnExtendContract = btnExtendContract;
    this.ivHeroImage = ivHeroImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hero_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroImageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btnDisplayContract, btnExtendContract, iv_heroImage. The first null
    // jumps past the return, and id still holds that view's id for the message.
    missingId: {
      id = R.id.btnDisplayContract;
      MaterialButton btnDisplayContract = ViewBindings.findChildViewById(rootView, id);
      if (btnDisplayContract == null) {
        break missingId;
      }

      id = R.id.btnExtendContract;
      MaterialButton btnExtendContract = ViewBindings.findChildViewById(rootView, id);
      if (btnExtendContract == null) {
        break missingId;
      }

      id = R.id.iv_heroImage;
      ImageView ivHeroImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeroImage == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, but only after all three lookups have succeeded.
      return new HeroImageLayoutBinding((ConstraintLayout) rootView, btnDisplayContract,
          btnExtendContract, ivHeroImage);
    }
    // The NullPointerException signals a layout that lacks a required view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
