/*
 * Binds fragment_bottom_voucher_sort, a LinearLayout root holding four rows with the IDs
 * laySortFor, laySortOne, laySortTree and laySortTwo. Unlike plain view fields, each field holds a
 * SortVoucherRowBinding, because bind finds each row's view by ID and passes it straight to
 * SortVoucherRowBinding.bind. Lookups run in field-name order, and each row is wrapped right after
 * it is found, before the next ID is tried.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentBottomVoucherSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SortVoucherRowBinding laySortFor;

  @NonNull
  public final SortVoucherRowBinding laySortOne;

  @NonNull
  public final SortVoucherRowBinding laySortTree;

  @NonNull
  public final SortVoucherRowBinding laySortTwo;

  public FragmentBottomVoucherSortBinding(@NonNull LinearLayout rootView,
      @NonNull SortVoucherRowBinding laySortFor, @NonNull SortVoucherRowBinding laySortOne,
      @NonNull SortVoucherRowBinding laySortTree, @NonNull SortVoucherRowBinding laySortTwo) {
    this.rootView = rootView;
    this.laySortFor = laySortFor;
    this.laySortOne = laySortOne;
    this.laySortTree = laySortTree;
    this.laySortTwo = laySortTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomVoucherSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomVoucherSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_voucher_sort, parent, false);
    // If attachToParent is true but parent is null, addView is called on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomVoucherSortBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.laySortFor;
      // A generic View is enough here because the row's own bind works inside this view.
      View laySortFor = ViewBindings.findChildViewById(rootView, id);
      if (laySortFor == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged out of this method before
      // laySortOne is looked up, and the missing-ID message below is not built for it.
      SortVoucherRowBinding binding_laySortFor = SortVoucherRowBinding.bind(laySortFor);

      id = R.id.laySortOne;
      View laySortOne = ViewBindings.findChildViewById(rootView, id);
      if (laySortOne == null) {
        break missingId;
      }
      SortVoucherRowBinding binding_laySortOne = SortVoucherRowBinding.bind(laySortOne);

      id = R.id.laySortTree;
      View laySortTree = ViewBindings.findChildViewById(rootView, id);
      if (laySortTree == null) {
        break missingId;
      }
      SortVoucherRowBinding binding_laySortTree = SortVoucherRowBinding.bind(laySortTree);

      id = R.id.laySortTwo;
      View laySortTwo = ViewBindings.findChildViewById(rootView, id);
      if (laySortTwo == null) {
        break missingId;
      }
      SortVoucherRowBinding binding_laySortTwo = SortVoucherRowBinding.bind(laySortTwo);

      // The arguments follow the constructor's alphabetical parameter order; all four share one
      // type, so swapping two of them would still compile.
      return new FragmentBottomVoucherSortBinding((LinearLayout) rootView, binding_laySortFor,
          binding_laySortOne, binding_laySortTree, binding_laySortTwo);
    }
    // For example, with laySortTree absent, laySortFor and laySortOne are found and wrapped, id
    // holds R.id.laySortTree, and the exception names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
