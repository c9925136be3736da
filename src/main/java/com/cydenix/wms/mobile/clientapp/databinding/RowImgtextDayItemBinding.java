/*
 * Holds typed references to the views of the row_imgtext_day_item layout, whose root is a
 * FrameLayout. Both inflate overloads inflate that layout and then hand the root to bind. bind
 * looks up every child view by ID and passes them all to the constructor, so an instance that bind
 * returns has every field non-null. If any child is absent, no instance is built and a
 * NullPointerException names the first ID that failed.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class RowImgtextDayItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; when attachToParent is true, this
   * same view is the one added to the parent.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout handle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout relBellHolder;

  @NonNull
  public final RelativeLayout rlLayoutHolder;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final RelativeLayout rlVisible;

  @NonNull
  public final SlidingDrawer slidingDrawer;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final AppCompatTextView tvDayText;

  /**
   * Stores the views exactly as given without checking them; only bind guarantees that each one is
   * non-null and comes from a single inflated row.
   */
  public RowImgtextDayItemBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout handle,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBell, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout relBellHolder, @NonNull RelativeLayout rlLayoutHolder,
      @NonNull RelativeLayout rlText, @NonNull RelativeLayout rlVisible,
      @NonNull SlidingDrawer slidingDrawer, @NonNull TextView subText,
      @NonNull TextView titleText, @NonNull TextView titleText2,
      @NonNull AppCompatTextView tvDayText) {
    this.rootView = rootView;
    this.handle = handle;
    this.ivArrow = ivArrow;
    this.ivBell = ivBell;
    this.ivIcon = ivIcon;
    this.relBellHolder = relBellHolder;
    this.rlLayoutHolder = rlLayoutHolder;
    this.rlText = rlText;
    this.rlVisible = rlVisible;
    this.slidingDrawer = slidingDrawer;
    this.subText = subText;
    this.titleText = titleText;
    this.titleText2 = titleText2;
    this.tvDayText = tvDayText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImgtextDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent LayoutParams, and the view is
    // returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImgtextDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and inflate
    // returns the row's own root rather than the parent; attaching happens in the next step.
    View root = inflater.inflate(R.layout.row_imgtext_day_item, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImgtextDayItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the failing ID; for
    // example, if handle and ivArrow resolve but ivBell does not, the error names ivBell and the
    // later views are never looked up.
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

      // The layout IDs iv_icon and rl_visible differ in spelling from their field names, so
      // renaming either ID in the layout means editing the matching R.id reference here.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.relBellHolder;
      RelativeLayout relBellHolder = ViewBindings.findChildViewById(rootView, id);
      if (relBellHolder == null) {
        break missingId;
      }

      id = R.id.rlLayoutHolder;
      RelativeLayout rlLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutHolder == null) {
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
      // findChildViewById is generic, so the declared type must match the view class in the
      // layout, or the assignment throws ClassCastException.
      SlidingDrawer slidingDrawer = ViewBindings.findChildViewById(rootView, id);
      if (slidingDrawer == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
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

      id = R.id.tvDayText;
      AppCompatTextView tvDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the layout's root to be
      // a FrameLayout.
      return new RowImgtextDayItemBinding((FrameLayout) rootView, handle, ivArrow, ivBell, ivIcon,
          relBellHolder, rlLayoutHolder, rlText, rlVisible, slidingDrawer, subText, titleText,
          titleText2, tvDayText);
    }
    // getResourceName gives the package:type/entry form, so the message ends with something like
    // id/ivBell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
