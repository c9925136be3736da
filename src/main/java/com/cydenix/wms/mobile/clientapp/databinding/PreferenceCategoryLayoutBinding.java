/*
 * Wraps an inflated preference_category_layout view whose root is itself a TextView, so the
 * binding's root and its title are the same object. inflate creates the view and hands it to bind,
 * which checks for null and casts the root without any child lookup.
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

/** ViewBinding class for layout file {@code preference_category_layout.xml}. */
public final class PreferenceCategoryLayoutBinding implements ViewBinding {
  @NonNull public final TextView rootView;

  /**
   * Refers to the same TextView as rootView, because the layout's root is the title.
   */
  @NonNull public final TextView title;

  public PreferenceCategoryLayoutBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.preference_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceCategoryLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView title = (TextView) rootView;

    return new PreferenceCategoryLayoutBinding((TextView) rootView, title);
  }
}
