/*
 * Binds the work_days_layout screen, a ConstraintLayout root with a title text view and seven
 * included rows, each wrapped in a RowTextBinding. bind finds each row's view under the root,
 * checks it, then hands it to RowTextBinding.bind, and finally builds one object holding all eight
 * children. Lookups run in the fixed order Friday, Monday, Saturday, Sunday, layThruesday, layThu,
 * Wednesday, title. That order decides which id is reported when several are absent. Callers read
 * per-row views through the nested bindings instead of searching the tree.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class WorkDaysLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each RowTextBinding field wraps one included row, and that row's inner views are reached
   * through its fields.
   */
  @NonNull
  public final RowTextBinding layFriday;

  @NonNull
  public final RowTextBinding layMonday;

  @NonNull
  public final RowTextBinding laySaturday;

  @NonNull
  public final RowTextBinding laySunday;

  @NonNull
  public final RowTextBinding layThruesday;

  @NonNull
  public final RowTextBinding layThu;

  @NonNull
  public final RowTextBinding layWednesday;

  /**
   * Header text for the rows, the one child held as a plain view rather than a nested binding.
   */
  @NonNull
  public final AppCompatTextView txtBusinessHoursTitle;

  /**
   * Parameter order follows the lookup order in bind, not weekday order; swapping two rows still
   * compiles but swaps the fields.
   */
  public WorkDaysLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowTextBinding layFriday, @NonNull RowTextBinding layMonday,
      @NonNull RowTextBinding laySaturday, @NonNull RowTextBinding laySunday,
      @NonNull RowTextBinding layThruesday, @NonNull RowTextBinding layThu,
      @NonNull RowTextBinding layWednesday, @NonNull AppCompatTextView txtBusinessHoursTitle) {
    this.rootView = rootView;
    this.layFriday = layFriday;
    this.layMonday = layMonday;
    this.laySaturday = laySaturday;
    this.laySunday = laySunday;
    this.layThruesday = layThruesday;
    this.layThu = layThu;
    this.layWednesday = layWednesday;
    this.txtBusinessHoursTitle = txtBusinessHoursTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkDaysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkDaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.work_days_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkDaysLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so on break it names the first missing view. If laySunday and
    // txtBusinessHoursTitle are both missing, laySunday is reported, because it is checked fourth
    // and the title last.
    missingId: {
      id = R.id.layFriday;
      View layFriday = ViewBindings.findChildViewById(rootView, id);
      if (layFriday == null) {
        break missingId;
      }
      // Each row is bound right after its own null check, so its RowTextBinding exists before
      // later rows are searched.
      RowTextBinding binding_layFriday = RowTextBinding.bind(layFriday);

      id = R.id.layMonday;
      View layMonday = ViewBindings.findChildViewById(rootView, id);
      if (layMonday == null) {
        break missingId;
      }
      RowTextBinding binding_layMonday = RowTextBinding.bind(layMonday);

      id = R.id.laySaturday;
      View laySaturday = ViewBindings.findChildViewById(rootView, id);
      if (laySaturday == null) {
        break missingId;
      }
      RowTextBinding binding_laySaturday = RowTextBinding.bind(laySaturday);

      id = R.id.laySunday;
      View laySunday = ViewBindings.findChildViewById(rootView, id);
      if (laySunday == null) {
        break missingId;
      }
      RowTextBinding binding_laySunday = RowTextBinding.bind(laySunday);

      id = R.id.layThruesday;
      View layThruesday = ViewBindings.findChildViewById(rootView, id);
      if (layThruesday == null) {
        break missingId;
      }
      RowTextBinding binding_layThruesday = RowTextBinding.bind(layThruesday);

      id = R.id.layThu;
      View layThu = ViewBindings.findChildViewById(rootView, id);
      if (layThu == null) {
        break missingId;
      }
      RowTextBinding binding_layThu = RowTextBinding.bind(layThu);

      id = R.id.layWednesday;
      View layWednesday = ViewBindings.findChildViewById(rootView, id);
      if (layWednesday == null) {
        break missingId;
      }
      RowTextBinding binding_layWednesday = RowTextBinding.bind(layWednesday);

      id = R.id.txtBusinessHoursTitle;
      // The AppCompatTextView type comes from this assignment, so a view of another class under
      // this id fails here with a ClassCastException.
      AppCompatTextView txtBusinessHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessHoursTitle == null) {
        break missingId;
      }

      return new WorkDaysLayoutBinding((ConstraintLayout) rootView, binding_layFriday,
          binding_layMonday, binding_laySaturday, binding_laySunday, binding_layThruesday,
          binding_layThu, binding_layWednesday, txtBusinessHoursTitle);
    }
    // The message carries the resource entry name rather than the raw integer, which points
    // straight at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
