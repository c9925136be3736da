/*
 * Binds the fragment_about layout, a ConstraintLayout root holding one ImageView and four
 * TextViews, to typed final fields. Both inflate overloads build the view tree and then call bind.
 * bind finds each child by its R.id constant and either builds the holder through the constructor
 * or throws on the first child that is absent.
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

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtAboutPolicy;

  @NonNull
  public final TextView txtCopyrightCurrent;

  /**
   * Stores the views without null checks, since bind is the path that guarantees each one was
   * found, so a direct caller must pass non-null views itself.
   */
  public FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull TextView textView4, @NonNull TextView txtAbout, @NonNull TextView txtAboutPolicy,
      @NonNull TextView txtCopyrightCurrent) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textView4 = textView4;
    this.txtAbout = txtAbout;
    this.txtAboutPolicy = txtAboutPolicy;
    this.txtCopyrightCurrent = txtCopyrightCurrent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root element's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and the view is added by hand below, so the parent only supplies
    // layout parameters; attachToParent true with a null parent makes parent.addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Views are checked in alphabetical order of field name, so if both textView4 and txtAbout
      // were absent, the exception would name textView4, where the lookup stopped.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtAbout;
      TextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.txtAboutPolicy;
      TextView txtAboutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutPolicy == null) {
        break missingId;
      }

      id = R.id.txtCopyrightCurrent;
      TextView txtCopyrightCurrent = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyrightCurrent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five children were found.
      return new FragmentAboutBinding((ConstraintLayout) rootView, imageView2, textView4, txtAbout,
          txtAboutPolicy, txtCopyrightCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
