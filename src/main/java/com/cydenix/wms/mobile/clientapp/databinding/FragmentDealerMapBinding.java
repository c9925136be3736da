/*
 * Binds the dealer-map layout, a CoordinatorLayout holding a container frame, a map view and a
 * bottom scroll area, into three typed fields. inflate inflates the layout and passes its root to
 * bind. bind looks each child up by ID in order and throws a NullPointerException naming the first
 * one it cannot find. The binding only holds references and calls no MapView methods, so any map
 * setup is left to the code that uses it.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentDealerMapBinding implements ViewBinding {
    @NonNull
    public final FrameLayout idFragmentContainer;
    @NonNull
    public final MapView mapViewDealer;
    @NonNull
    public final NestedScrollView svBottomSheetChargingLocationsList;
    /**
     * Returned by getRoot; the cast in bind requires the root to be a CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    public FragmentDealerMapBinding(@NonNull CoordinatorLayout rootView,
                                     @NonNull FrameLayout idFragmentContainer, @NonNull MapView mapViewDealer,
                                     @NonNull NestedScrollView svBottomSheetChargingLocationsList) {
        this.rootView = rootView;
        this.idFragmentContainer = idFragmentContainer;
        this.mapViewDealer = mapViewDealer;
        this.svBottomSheetChargingLocationsList = svBottomSheetChargingLocationsList;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDealerMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDealerMapBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view as the layout root rather than parent. When
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.fragment_dealer_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDealerMapBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the missing view's ID. Example: if
        // only mapViewDealer is absent, idFragmentContainer is found first, the break happens at
        // mapViewDealer, and the message names it.
        missingId: {
            id = R.id.idFragmentContainer;
            FrameLayout idFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (idFragmentContainer == null) {
                break missingId;
            }

            id = R.id.mapViewDealer;
            MapView mapViewDealer = ViewBindings.findChildViewById(rootView, id);
            if (mapViewDealer == null) {
                break missingId;
            }

            id = R.id.svBottomSheetChargingLocationsList;
            NestedScrollView svBottomSheetChargingLocationsList = ViewBindings.findChildViewById(rootView, id);
            if (svBottomSheetChargingLocationsList == null) {
                break missingId;
            }

            // All three lookups passed, so no field of the result is null.
            return new FragmentDealerMapBinding((CoordinatorLayout) rootView, idFragmentContainer,
                    mapViewDealer, svBottomSheetChargingLocationsList);
        }
        // If these resources do not know the ID, getResourceName throws
        // Resources.NotFoundException, and that exception surfaces instead of the
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
