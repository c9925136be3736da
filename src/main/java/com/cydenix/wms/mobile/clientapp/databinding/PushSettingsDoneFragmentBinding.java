/*
 * Binds push_settings_done_fragment, whose RelativeLayout root holds a register button, a
 * FrameLayout and a subtext view. inflate builds the view tree and bind resolves the three
 * children by id in declared order, throwing a NullPointerException that names the first missing
 * id.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * ViewBinding class for layout file {@code push_settings_done_fragment.xml}.
 */
public final class PushSettingsDoneFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnRegister;

    @NonNull
    public final FrameLayout rlRegister;

    @NonNull
    public final TextView subText;

    public PushSettingsDoneFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnRegister, @NonNull FrameLayout rlRegister,
            @NonNull TextView subText) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.rlRegister = rlRegister;
        this.subText = subText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PushSettingsDoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PushSettingsDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind expects;
        // attachToParent true adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.push_settings_done_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PushSettingsDoneFragmentBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup breaks out it identifies the view that was
        // not found.
        int id;
        // Every null result breaks out of this block; only when all three views exist does control
        // reach the return.
        missingId: {
            id = R.id.btnRegister;
            MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.rlRegister;
            FrameLayout rlRegister = ViewBindings.findChildViewById(rootView, id);
            if (rlRegister == null) {
                break missingId;
            }

            id = R.id.subText;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type throws ClassCastException at this
            // cast.
            return new PushSettingsDoneFragmentBinding((RelativeLayout) rootView, btnRegister,
                    rlRegister, subText);
        }
        // getResourceName turns the numeric id into its package-qualified name, of the form
        // package:id/subText, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
