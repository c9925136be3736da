/*
 * Binds the dealer-detail layout, whose root is a CoordinatorLayout, into typed fields, two of
 * which are nested bindings for included sub-layouts. Callers get an instance from an inflate
 * overload, which inflates the layout and then calls bind, or they call bind on an existing tree.
 * bind checks IDs in a fixed order and throws a NullPointerException naming the first one that is
 * absent, so a returned instance holds no null field.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentDealerDetailBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView dealerDetailsNestedScroll;
    @NonNull
    public final AppBarLayout mainAppbar;
    @NonNull
    public final CollapsingToolbarLayout mainCollapsing;
    /**
     * Nested binding made from the view found under R.id.rlAddressLay; the address row's inner
     * views are reached through it.
     */
    @NonNull
    public final RowDealerAddressItemBinding rlAddressLay;
    /**
     * Nested binding made with DealerBasicInfoLayoutBinding.bind from the include found under
     * R.id.shopBasicLayout.
     */
    @NonNull
    public final DealerBasicInfoLayoutBinding shopBasicLayout;
    @NonNull
    public final TabLayout tabDealer;
    @NonNull
    public final ViewPager vpDealer;
    /**
     * Returned by getRoot; bind casts the root to CoordinatorLayout, so a layout with any other
     * top view fails with ClassCastException.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Stores references without checks; the non-null guarantee holds only for instances created by
     * bind.
     */
    public FragmentDealerDetailBinding(@NonNull CoordinatorLayout rootView,
                                        @NonNull NestedScrollView dealerDetailsNestedScroll, @NonNull AppBarLayout mainAppbar,
                                        @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull RowDealerAddressItemBinding rlAddressLay,
                                        @NonNull DealerBasicInfoLayoutBinding shopBasicLayout, @NonNull TabLayout tabDealer,
                                        @NonNull ViewPager vpDealer) {
        this.rootView = rootView;
        this.dealerDetailsNestedScroll = dealerDetailsNestedScroll;
        this.mainAppbar = mainAppbar;
        this.mainCollapsing = mainCollapsing;
        this.rlAddressLay = rlAddressLay;
        this.shopBasicLayout = shopBasicLayout;
        this.tabDealer = tabDealer;
        this.vpDealer = vpDealer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDealerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDealerDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so inflate returns the layout's own root rather than parent.
        // Attaching, when asked for, happens in the next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dealer_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDealerDetailBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup leaves this block, either by break or by skipping an if, with id set to
        // that view's ID, and the code after the block throws.
        missingId: {
            id = R.id.dealerDetailsNestedScroll;
            NestedScrollView dealerDetailsNestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (dealerDetailsNestedScroll == null) {
                break missingId;
            }

            id = R.id.mainAppbar;
            AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
            if (mainAppbar == null) {
                break missingId;
            }

            id = R.id.mainCollapsing;
            CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
            if (mainCollapsing == null) {
                break missingId;
            }

            id = R.id.rlAddressLay;
            View rlAddressLay = ViewBindings.findChildViewById(rootView, id);
            // Included layouts are bound only when found; a null skips to the throw with id still
            // R.id.rlAddressLay. Example: if both rlAddressLay and tabDealer are absent, only
            // rlAddressLay is reported, because lookups stop at the first failure.
            if (rlAddressLay != null) {
                RowDealerAddressItemBinding binding_rlAddressLay = RowDealerAddressItemBinding.bind(rlAddressLay);
                id = R.id.shopBasicLayout;
                View shopBasicLayout = ViewBindings.findChildViewById(rootView, id);
                if (shopBasicLayout != null) {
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

                    return new FragmentDealerDetailBinding((CoordinatorLayout) rootView, dealerDetailsNestedScroll,
                            mainAppbar, mainCollapsing, binding_rlAddressLay, binding_shopBasicLayout,
                            tabDealer, vpDealer);
                }
            }
        }
        // getResourceName turns the int ID into its package:type/name form, and it throws
        // Resources.NotFoundException instead if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
