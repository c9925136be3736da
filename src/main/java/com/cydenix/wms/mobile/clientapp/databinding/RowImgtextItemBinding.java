/*
 * Holds typed references to the views of the row_imgtext_item layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and end in bind. bind resolves
 * sixteen child views by ID, in a fixed order, and passes them to the constructor, so an instance
 * from bind has no null field. The first child that cannot be found stops the lookups and raises a
 * NullPointerException carrying that view's resource name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.view.SlidingDrawer;
import com.cydenix.wms.mobile.clientapp.R;

public final class RowImgtextItemBinding implements ViewBinding {
  /**
   * Layout root and the value getRoot returns; attaching the row to a parent adds exactly this
   * view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout handle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout lvDay;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final RelativeLayout rlVisible;

  @NonNull
  public final SlidingDrawer slidingDrawer;

  @NonNull
  public final TextView titleSubText;

  @NonNull
  public final TextView titleSubText2;

  @NonNull
  public final TextView titleSubText3;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView titleText3;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayText;

  /**
   * Assigns the views without any checks; bind is the path that proves each one exists in the same
   * inflated row.
   */
  public RowImgtextItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout handle,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBell, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout lvDay, @NonNull RelativeLayout rlText,
      @NonNull RelativeLayout rlVisible, @NonNull SlidingDrawer slidingDrawer,
      @NonNull TextView titleSubText, @NonNull TextView titleSubText2,
      @NonNull TextView titleSubText3, @NonNull AppCompatTextView titleText,
      @NonNull TextView titleText2, @NonNull TextView titleText3, @NonNull TextView tvDay,
      @NonNull TextView tvDayText) {
    this.rootView = rootView;
    this.handle = handle;
    this.ivArrow = ivArrow;
    this.ivBell = ivBell;
    this.ivIcon = ivIcon;
    this.lvDay = lvDay;
    this.rlText = rlText;
    this.rlVisible = rlVisible;
    this.slidingDrawer = slidingDrawer;
    this.titleSubText = titleSubText;
    this.titleSubText2 = titleSubText2;
    this.titleSubText3 = titleSubText3;
    this.titleText = titleText;
    this.titleText2 = titleText2;
    this.titleText3 = titleText3;
    this.tvDay = tvDay;
    this.tvDayText = tvDayText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImgtextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root receives no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImgtextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the row root itself and the parent is used
    // only to build LayoutParams.
    View root = inflater.inflate(R.layout.row_imgtext_item, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException, so
    // callers must pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImgtextItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Before each lookup, id is set to the ID being searched, so a break leaves the failing ID in
    // it; for example, if everything up to rlText resolves but rl_visible is missing, the error
    // names rl_visible and slidingDrawer onward is never searched.
    missingId: {
      id = R.id.handle;
      RelativeLayout handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBell;
      ImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      // The layout ID iv_icon is spelled differently from the field ivIcon, as is rl_visible for
      // rlVisible below, so a renamed layout ID must be updated at these lines.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lvDay;
      RelativeLayout lvDay = ViewBindings.findChildViewById(rootView, id);
      if (lvDay == null) {
        break missingId;
      }

      id = R.id.rlText;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.rl_visible;
      RelativeLayout rlVisible = ViewBindings.findChildViewById(rootView, id);
      if (rlVisible == null) {
        break missingId;
      }

      id = R.id.slidingDrawer;
      SlidingDrawer slidingDrawer = ViewBindings.findChildViewById(rootView, id);
      if (slidingDrawer == null) {
        break missingId;
      }

      id = R.id.titleSubText;
      TextView titleSubText = ViewBindings.findChildViewById(rootView, id);
      if (titleSubText == null) {
        break missingId;
      }

      id = R.id.titleSubText2;
      TextView titleSubText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleSubText2 == null) {
        break missingId;
      }

      id = R.id.titleSubText3;
      TextView titleSubText3 = ViewBindings.findChildViewById(rootView, id);
      if (titleSubText3 == null) {
        break missingId;
      }

      // In this layout titleText is read as AppCompatTextView while tvDayText is a plain TextView;
      // the generic lookup casts on assignment, so a declared type that does not match the
      // layout's view class throws ClassCastException.
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleText2;
      TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.titleText3;
      TextView titleText3 = ViewBindings.findChildViewById(rootView, id);
      if (titleText3 == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayText;
      TextView tvDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; the cast throws ClassCastException unless the
      // layout's root is a RelativeLayout.
      return new RowImgtextItemBinding((RelativeLayout) rootView, handle, ivArrow, ivBell, ivIcon,
          lvDay, rlText, rlVisible, slidingDrawer, titleSubText, titleSubText2, titleSubText3,
          titleText, titleText2, titleText3, tvDay, tvDayText);
    }
    // The resource name has the package:type/entry form, so the message ends with the missing
    // view's id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not as a layout-specific exception, so code
    // that handles a mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
