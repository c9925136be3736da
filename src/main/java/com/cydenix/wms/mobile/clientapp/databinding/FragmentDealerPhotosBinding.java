/*
 * Binds the dealer-photos layout, a ConstraintLayout with a photo list and an empty-state text,
 * into typed fields. The inflate overloads inflate the layout and call bind. bind finds both
 * children by ID and either builds the binding or throws a NullPointerException naming the missing
 * view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentDealerPhotosBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rvDealerPhotos;
    @NonNull
    public final TextView txtPhotosFragmentEmpty;
    /**
     * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top view must
     * be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentDealerPhotosBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull RecyclerView rvDealerPhotos, @NonNull TextView txtPhotosFragmentEmpty) {
        this.rootView = rootView;
        this.rvDealerPhotos = rvDealerPhotos;
        this.txtPhotosFragmentEmpty = txtPhotosFragmentEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDealerPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDealerPhotosBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the layout root comes back for bind. The addView call
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_dealer_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDealerPhotosBinding bind(@NonNull View rootView) {
        int id;
        // If rvDealerPhotos is missing, the break happens before txtPhotosFragmentEmpty is looked
        // up, so only the list's ID is reported even when both are absent.
        missingId: {
            id = R.id.rvDealerPhotos;
            RecyclerView rvDealerPhotos = ViewBindings.findChildViewById(rootView, id);
            if (rvDealerPhotos == null) {
                break missingId;
            }

            id = R.id.txtPhotosFragmentEmpty;
            TextView txtPhotosFragmentEmpty = ViewBindings.findChildViewById(rootView, id);
            if (txtPhotosFragmentEmpty == null) {
                break missingId;
            }

            // Reached only when both views are found, so neither field is null.
            return new FragmentDealerPhotosBinding((ConstraintLayout) rootView, rvDealerPhotos,
                    txtPhotosFragmentEmpty);
        }
        // id still holds the ID whose lookup failed when the break ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
