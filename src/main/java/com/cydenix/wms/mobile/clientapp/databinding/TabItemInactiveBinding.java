/*
 * Binds a tab_item_inactive view tree with the same shape as the active tab item: a
 * ConstraintLayout root exposed as both rootView and clTabLayMot, plus one text view. inflate
 * builds the tree from its own layout resource and hands it to bind. bind resolves the text view
 * by id or throws.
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

public final class TabItemInactiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTabLayMot;

  @NonNull
  public final TextView txtTabMot;

  public TabItemInactiveBinding(@NonNull ConstraintLayout rootView,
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
  public static TabItemInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource here is tab_item_inactive. Because the field set matches the active
    // variant, both bindings can be used the same way while pointing at different layouts.
    View root = inflater.inflate(R.layout.tab_item_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemInactiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clTabLayMot through a cast. It is not found by id because the child
      // lookup does not return the root itself.
      ConstraintLayout clTabLayMot = (ConstraintLayout) rootView;

      id = R.id.txtTabMot;
      TextView txtTabMot = ViewBindings.findChildViewById(rootView, id);
      if (txtTabMot == null) {
        break missingId;
      }

      // rootView and clTabLayMot receive the same object, so changes made through either field
      // affect the same view.
      return new TabItemInactiveBinding((ConstraintLayout) rootView, clTabLayMot, txtTabMot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
