/*
 * Binds a tab_item_active view tree: a ConstraintLayout root and a text view inside it. inflate
 * creates the tree and passes it to bind. bind exposes the root under two fields, rootView and
 * clTabLayMot, which refer to the same object, and it looks up only the text view by id.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class TabItemActiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTabLayMot;

  @NonNull
  public final TextView txtTabMot;

  public TabItemActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTabLayMot, @NonNull TextView txtTabMot) {
    this.rootView = rootView;
    this.clTabLayMot = clTabLayMot;
    this.txtTabMot = txtTabMot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that the returned root is the tab item itself; addView
    // attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.tab_item_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemActiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clTabLayMot is the root view itself, so it is taken by a cast instead of a lookup.
      // ViewBindings.findChildViewById searches the root's children and does not match the root.
      ConstraintLayout clTabLayMot = (ConstraintLayout) rootView;

      // This is the only view that can be missing, so any exception thrown below names txtTabMot.
      id = R.id.txtTabMot;
      TextView txtTabMot = ViewBindings.findChildViewById(rootView, id);
      if (txtTabMot == null) {
        break missingId;
      }

      return new TabItemActiveBinding((ConstraintLayout) rootView, clTabLayMot, txtTabMot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
