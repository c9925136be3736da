/*
 * Binds a toolbar_layout view tree whose root is a LinearLayout. Besides plain views such as the
 * app bar, a frame and a shadow view, it holds two nested bindings: RowActivationProgressBinding
 * and ToolbarBinding. bind finds each child by id in a fixed order. For each nested part it passes
 * the found view to that class's own bind and stores the resulting binding, so callers reach those
 * inner views through the nested objects.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cydenix.wms.mobile.clientapp.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field holds a binding object, not a View, so callers reach the included row's views
   * through its fields.
   */
  @NonNull
  public final RowActivationProgressBinding activationContractHolder;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flNoConn;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View toolbarShadow;

  public ToolbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RowActivationProgressBinding activationContractHolder,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout flNoConn, @NonNull ToolbarBinding toolbar,
      @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.activationContractHolder = activationContractHolder;
    this.appbar = appbar;
    this.flNoConn = flNoConn;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's LinearLayout root rather than the parent, and
    // addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break names the first absent view. The order is
      // activationContractHolder, appbar, flNoConn, toolbar, toolbar_shadow.
      id = R.id.activationContractHolder;
      View activationContractHolder = ViewBindings.findChildViewById(rootView, id);
      if (activationContractHolder == null) {
        break missingId;
      }
      // The nested bind runs before appbar is looked up. Any failure inside it therefore comes
      // from RowActivationProgressBinding, not from the missing-id path of this method.
      RowActivationProgressBinding binding_activationContractHolder = RowActivationProgressBinding.bind(activationContractHolder);

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.flNoConn;
      FrameLayout flNoConn = ViewBindings.findChildViewById(rootView, id);
      if (flNoConn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the toolbar's root view is found here, as a plain View. Its inner views are resolved
      // by ToolbarBinding.bind on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The resource id toolbar_shadow maps to the field toolbarShadow. It is kept as a plain
      // View, since the binding exposes no widget type for it.
      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // The nested bindings, not the raw views found for them, are passed to the constructor.
      return new ToolbarLayoutBinding((LinearLayout) rootView, binding_activationContractHolder,
          appbar, flNoConn, binding_toolbar, toolbarShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
