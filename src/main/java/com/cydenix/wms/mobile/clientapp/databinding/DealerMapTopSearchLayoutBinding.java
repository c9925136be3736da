/*
 * Gives typed access to the views of the dealer map top search layout: a ConstraintLayout root,
 * two TintImageView controls, a RecyclerView of search hints and a SearchView. Both inflate
 * overloads inflate R.layout.dealer_map_top_search_layout and pass the root to bind. bind resolves
 * every child before it builds the object, so a binding it returns never holds a null view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.view.TintImageView;
import com.cydenix.wms.mobile.clientapp.R;

public final class DealerMapTopSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TintImageView imgBack;

  @NonNull
  public final TintImageView imgButtonLocateMe;

  @NonNull
  public final RecyclerView rvSearchHint;

  @NonNull
  public final SearchView searchBarDealer;

  public DealerMapTopSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TintImageView imgBack, @NonNull TintImageView imgButtonLocateMe,
      @NonNull RecyclerView rvSearchHint, @NonNull SearchView searchBarDealer) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgButtonLocateMe = imgButtonLocateMe;
    this.rvSearchHint = rvSearchHint;
    this.searchBarDealer = searchBarDealer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerMapTopSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerMapTopSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dealer_map_top_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerMapTopSearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.imgBack;
      TintImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgButtonLocateMe;
      TintImageView imgButtonLocateMe = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonLocateMe == null) {
        break missingId;
      }

      id = R.id.rvSearchHint;
      RecyclerView rvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHint == null) {
        break missingId;
      }

      id = R.id.searchBarDealer;
      SearchView searchBarDealer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarDealer == null) {
        break missingId;
      }

      return new DealerMapTopSearchLayoutBinding((ConstraintLayout) rootView, imgBack,
          imgButtonLocateMe, rvSearchHint, searchBarDealer);
    }
    // getResourceName yields a name such as package:id/imgBack. If imgBack and searchBarDealer are
    // both absent, only imgBack is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
