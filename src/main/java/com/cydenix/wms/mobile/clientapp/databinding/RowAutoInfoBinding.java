/*
 * Wraps one inflated auto info row so callers reach its root and sixteen child views, among them a
 * drag handle, icons, a set of title and subtitle texts, a day block and the app's own
 * SlidingDrawer, through typed final fields. inflate builds the tree from R.layout.row_auto_info
 * and passes its root to bind; bind also works on a tree that already exists. bind resolves the
 * sixteen children by id in a fixed order and returns a binding only when all are found, otherwise
 * it throws naming the first missing id. Several ids use underscores while their fields do not, so
 * error messages use the id form.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.view.SlidingDrawer;
import com.cydenix.wms.mobile.clientapp.R;

public final class RowAutoInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout handle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBell;

  /**
   * Filled from the id iv_icon, not ivIcon, so a missing view is reported under iv_icon.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout lvDay;

  @NonNull
  public final RelativeLayout rlText;

  /**
   * slidingDrawer is the app's own com.cydenix.view.SlidingDrawer. A view of any other class
   * under that id makes the lookup throw ClassCastException.
   */
  @NonNull
  public final SlidingDrawer slidingDrawer;

  @NonNull
  public final TextView titleSubText;

  @NonNull
  public final TextView titleSubText2;

  @NonNull
  public final TextView titleSubText3;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView titleText3;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayText;

  /**
   * Typed as plain View, so any view class under the id view_separator satisfies it.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Parameters are positional and many share the TextView type, so swapping two of them, such as
   * titleText and titleText2, still compiles but wires the wrong views; bind passes them in
   * declaration order.
   */
  public RowAutoInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout handle, @NonNull ImageView ivArrow, @NonNull ImageView ivBell,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout lvDay, @NonNull RelativeLayout rlText,
      @NonNull SlidingDrawer slidingDrawer, @NonNull TextView titleSubText,
      @NonNull TextView titleSubText2, @NonNull TextView titleSubText3,
      @NonNull TextView titleText, @NonNull TextView titleText2, @NonNull TextView titleText3,
      @NonNull TextView tvDay, @NonNull TextView tvDayText, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.handle = handle;
    this.ivArrow = ivArrow;
    this.ivBell = ivBell;
    this.ivIcon = ivIcon;
    this.lvDay = lvDay;
    this.rlText = rlText;
    this.slidingDrawer = slidingDrawer;
    this.titleSubText = titleSubText;
    this.titleSubText2 = titleSubText2;
    this.titleSubText3 = titleSubText3;
    this.titleText = titleText;
    this.titleText2 = titleText2;
    this.titleText3 = titleText3;
    this.tvDay = tvDay;
    this.tvDayText = tvDayText;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAutoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes from the XML unapplied as layout params
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAutoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because the inflater would otherwise return the parent, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.row_auto_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAutoInfoBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null in this order: if both handle and tvDay are absent, the
      // error names handle and tvDay is never checked.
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

      // The id iv_icon differs in form from the field name, and that id is what any error message
      // shows.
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

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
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

      // Any view class under view_separator passes here, since the target type is View.
      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point rather than earlier.
      return new RowAutoInfoBinding((ConstraintLayout) rootView, handle, ivArrow, ivBell, ivIcon,
          lvDay, rlText, slidingDrawer, titleSubText, titleSubText2, titleSubText3, titleText,
          titleText2, titleText3, tvDay, tvDayText, viewSeparator);
    }
    // getResourceName gives the full name, for example ending in :id/view_separator, and the
    // NullPointerException is unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
