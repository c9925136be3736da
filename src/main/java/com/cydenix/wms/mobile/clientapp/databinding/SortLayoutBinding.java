/*
 * Gives typed access to a sort_layout view tree: a ConstraintLayout root holding a sort icon and
 * three text views. inflate creates the tree from the layout resource and then calls bind. bind
 * checks the four children one after another and builds the instance only when all are found.
 * Otherwise it throws a NullPointerException that names the first child it could not find.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class SortLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSort;

  @NonNull
  public final AppCompatTextView txtSort;

  @NonNull
  public final AppCompatTextView txtSortCriteria;

  @NonNull
  public final AppCompatTextView txtVoucherCount;

  public SortLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgSort,
      @NonNull AppCompatTextView txtSort, @NonNull AppCompatTextView txtSortCriteria,
      @NonNull AppCompatTextView txtVoucherCount) {
    this.rootView = rootView;
    this.imgSort = imgSort;
    this.txtSort = txtSort;
    this.txtSortCriteria = txtSortCriteria;
    this.txtVoucherCount = txtVoucherCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than the parent, and the
    // parent only supplies layout params. A manual addView then attaches the root when asked, so
    // bind always works on the layout's own root.
    View root = inflater.inflate(R.layout.sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up. For example, if img_sort and txtSort are
    // found but txtSortCriteria is not, the break leaves id equal to R.id.txtSortCriteria.
    // txtVoucherCount is then never looked up.
    missingId: {
      // The field imgSort is filled from the resource id img_sort; the field name and the id
      // spelling differ, so a search for one will not match the other.
      id = R.id.img_sort;
      AppCompatImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.txtSort;
      AppCompatTextView txtSort = ViewBindings.findChildViewById(rootView, id);
      if (txtSort == null) {
        break missingId;
      }

      id = R.id.txtSortCriteria;
      AppCompatTextView txtSortCriteria = ViewBindings.findChildViewById(rootView, id);
      if (txtSortCriteria == null) {
        break missingId;
      }

      id = R.id.txtVoucherCount;
      AppCompatTextView txtVoucherCount = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherCount == null) {
        break missingId;
      }

      return new SortLayoutBinding((ConstraintLayout) rootView, imgSort, txtSort, txtSortCriteria,
          txtVoucherCount);
    }
    // getResourceName gives the id's full package:type/entry name, so the message identifies the
    // exact missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
