/*
 * Wraps the dropdown result layout, whose root is itself a single TextView, so no child lookup is
 * needed. inflate turns R.layout.dropdown_result into that TextView and bind wraps it, with
 * rootView and txtDropDown referring to the same view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydenix.wms.mobile.clientapp.R;

public final class DropdownResultBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView txtDropDown;

  public DropdownResultBinding(@NonNull TextView rootView, @NonNull TextView txtDropDown) {
    this.rootView = rootView;
    this.txtDropDown = txtDropDown;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownResultBinding bind(@NonNull View rootView) {
    // The check is explicit here because there is no id lookup that would otherwise report a
    // missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view. A root of any other type throws ClassCastException here.
    TextView txtDropDown = (TextView) rootView;

    return new DropdownResultBinding((TextView) rootView, txtDropDown);
  }
}
