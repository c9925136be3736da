/*
 * Binds the fragment_photo_gallery layout, whose only bound view is its ViewPager root. bind makes
 * no id lookups: it casts the root and stores it in both fields, so rootView and vpPhotoGallery
 * are the same object.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentPhotoGalleryBinding implements ViewBinding {
  @NonNull
  public final ViewPager rootView;

  @NonNull
  public final ViewPager vpPhotoGallery;

  public FragmentPhotoGalleryBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager vpPhotoGallery) {
    this.rootView = rootView;
    this.vpPhotoGallery = vpPhotoGallery;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoGalleryBinding bind(@NonNull View rootView) {
    // Nothing is looked up by id here, so an explicit null guard takes the place of the by-id
    // failure path that bind uses elsewhere.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ViewPager.
    ViewPager vpPhotoGallery = (ViewPager) rootView;

    return new FragmentPhotoGalleryBinding((ViewPager) rootView, vpPhotoGallery);
  }
}
