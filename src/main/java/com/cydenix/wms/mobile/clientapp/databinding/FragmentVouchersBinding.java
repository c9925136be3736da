/*
 * Binds the vouchers-list layout in the same way: inflate leads into bind, which resolves a
 * progress bar, a RecyclerView, an included sort layout and a SwipeRefreshLayout, then casts the
 * outer view to ConstraintLayout. The included layout is wrapped in its own SortLayoutBinding, so
 * its children are reached through sortLay rather than through fields here.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentVouchersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressVoucherList;

  @NonNull
  public final RecyclerView rvVouchers;

  /**
   * Holds a nested binding rather than a view; its root is the view found under the sortLay id.
   */
  @NonNull
  public final SortLayoutBinding sortLay;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshVouchers;

  public FragmentVouchersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressVoucherList, @NonNull RecyclerView rvVouchers,
      @NonNull SortLayoutBinding sortLay, @NonNull SwipeRefreshLayout swipeRefreshVouchers) {
    this.rootView = rootView;
    this.progressVoucherList = progressVoucherList;
    this.rvVouchers = rvVouchers;
    this.sortLay = sortLay;
    this.swipeRefreshVouchers = swipeRefreshVouchers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the detail binding, inflating detached and then adding keeps the returned root the
    // ConstraintLayout that bind expects. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVouchersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    missingId: {
      id = R.id.progressVoucherList;
      ProgressBar progressVoucherList = ViewBindings.findChildViewById(rootView, id);
      if (progressVoucherList == null) {
        break missingId;
      }

      id = R.id.rvVouchers;
      RecyclerView rvVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rvVouchers == null) {
        break missingId;
      }

      id = R.id.sortLay;
      // Typed as View because only the root of the included layout is needed here. Its typed
      // children are resolved inside SortLayoutBinding.bind.
      View sortLay = ViewBindings.findChildViewById(rootView, id);
      if (sortLay == null) {
        break missingId;
      }
      // Runs before swipeRefreshVouchers is looked up, so anything thrown while binding the
      // included layout surfaces before a missing swipeRefreshVouchers would be reported.
      SortLayoutBinding binding_sortLay = SortLayoutBinding.bind(sortLay);

      id = R.id.swipeRefreshVouchers;
      SwipeRefreshLayout swipeRefreshVouchers = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshVouchers == null) {
        break missingId;
      }

      return new FragmentVouchersBinding((ConstraintLayout) rootView, progressVoucherList,
          rvVouchers, binding_sortLay, swipeRefreshVouchers);
    }
    // Reached only by a break. id holds whichever of the four ids failed first; for example, it is
    // rvVouchers when both rvVouchers and swipeRefreshVouchers are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
