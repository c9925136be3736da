/*
 * Wraps a layout made of a single RelativeLayout root with no required children, so binding can
 * never fail on a missing id. inflate creates the root unattached, adds it to parent only when
 * asked, and passes it to bind.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydenix.wms.mobile.clientapp.R;

public final class MainProgressBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The root itself under another name, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout idMainProgressBar;

  public MainProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idMainProgressBar) {
    this.rootView = rootView;
    this.idMainProgressBar = idMainProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_progress_bar, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProgressBarBinding bind(@NonNull View rootView) {
    // With no child lookups, casting null would succeed and yield a binding with null fields; this
    // check makes a null root fail at once with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout idMainProgressBar = (RelativeLayout) rootView;

    return new MainProgressBarBinding((RelativeLayout) rootView, idMainProgressBar);
  }
}
