/*
 * Binds the row_textswitch_item layout, a RelativeLayout with a title TextView and a SwitchCompat
 * toggle, to typed fields. The inflate overloads build the view hierarchy and pass its root to
 * bind. bind resolves both children by id before constructing the object, so callers can read
 * btnToggle and titleText without null checks.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class RowTextswitchItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Looked up under R.id.btn_toggle, so the layout id and this field name differ in form; a
     * renamed id must be changed in bind as well.
     */
    @NonNull
    public final SwitchCompat btnToggle;

    @NonNull
    public final TextView titleText;

    public RowTextswitchItemBinding(@NonNull RelativeLayout rootView,
                                     @NonNull SwitchCompat btnToggle,
                                     @NonNull TextView titleText) {
        this.rootView = rootView;
        this.btnToggle = btnToggle;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowTextswitchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowTextswitchItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater does not attach the view, so that root stays the row itself. When
        // attachToParent is true, parent must be non-null for the following addView.
        View root = inflater.inflate(R.layout.row_textswitch_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowTextswitchItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_toggle;
            SwitchCompat btnToggle = ViewBindings.findChildViewById(rootView, id);
            if (btnToggle == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new RowTextswitchItemBinding((RelativeLayout) rootView, btnToggle, titleText);
        }
        // If the toggle is missing, id still holds R.id.btn_toggle and the title is never looked
        // up, so the message names only the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
