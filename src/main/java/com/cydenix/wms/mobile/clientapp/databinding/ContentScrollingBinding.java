/*
 * Binds the content_scrolling layout, whose root is a NestedScrollView holding a ConstraintLayout,
 * a TabLayout, a ViewPager and an included layout. inflate creates the views and passes the root
 * to bind, which resolves the children by id. The included subtree is bound with
 * DealerBasicInfoLayoutBinding, and the result is then constructed. The root appears twice, since
 * rootView and dealerDetailsNestedScroll refer to the same view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cydenix.wms.mobile.clientapp.R;

public final class ContentScrollingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Same object as rootView; bind assigns both from the root view passed in.
   */
  @NonNull
  public final NestedScrollView dealerDetailsNestedScroll;

  @NonNull
  public final ConstraintLayout idFragmentContainer;

  /**
   * Nested binding for the included layout, so that layout's children are reached through this
   * field rather than directly.
   */
  @NonNull
  public final DealerBasicInfoLayoutBinding shopBasicLayout;

  @NonNull
  public final TabLayout tabDealer;

  @NonNull
  public final ViewPager vpDealer;

  public ContentScrollingBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView dealerDetailsNestedScroll,
      @NonNull ConstraintLayout idFragmentContainer,
      @NonNull DealerBasicInfoLayoutBinding shopBasicLayout, @NonNull TabLayout tabDealer,
      @NonNull ViewPager vpDealer) {
    this.rootView = rootView;
    this.dealerDetailsNestedScroll = dealerDetailsNestedScroll;
    this.idFragmentContainer = idFragmentContainer;
    this.shopBasicLayout = shopBasicLayout;
    this.tabDealer = tabDealer;
    this.vpDealer = vpDealer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching is the addView below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScrollingBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // The root itself is used here rather than looked up by id, so no null check is needed. A
      // root of another type fails this cast with ClassCastException.
      NestedScrollView dealerDetailsNestedScroll = (NestedScrollView) rootView;

      id = R.id.idFragmentContainer;
      ConstraintLayout idFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (idFragmentContainer == null) {
        break missingId;
      }

      id = R.id.shopBasicLayout;
      View shopBasicLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopBasicLayout == null) {
        break missingId;
      }
      // The included view's children are bound by DealerBasicInfoLayoutBinding.bind, which is
      // called before tabDealer and vpDealer are looked up. Anything it throws ends bind before
      // those checks.
      DealerBasicInfoLayoutBinding binding_shopBasicLayout = DealerBasicInfoLayoutBinding.bind(shopBasicLayout);

      id = R.id.tabDealer;
      TabLayout tabDealer = ViewBindings.findChildViewById(rootView, id);
      if (tabDealer == null) {
        break missingId;
      }

      id = R.id.vpDealer;
      ViewPager vpDealer = ViewBindings.findChildViewById(rootView, id);
      if (vpDealer == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and both casts see the same object.
      return new ContentScrollingBinding((NestedScrollView) rootView, dealerDetailsNestedScroll,
          idFragmentContainer, binding_shopBasicLayout, tabDealer, vpDealer);
    }
    // Only reached when one of the id lookups returned null; id names that view. A failure inside
    // the nested binding does not come through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
