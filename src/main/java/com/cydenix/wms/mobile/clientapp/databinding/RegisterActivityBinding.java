/*
 * Binds register_activity, a ConstraintLayout with four action buttons, a guideline, a title and
 * an included toolbar. bind resolves the children by id in declared order, wraps the included view
 * in a ToolbarLayoutBinding, and throws a NullPointerException naming the first id it cannot find.
 * One field, idFragmentContainerRegister, is not looked up at all but set to the root itself, so
 * it and rootView always refer to the same ConstraintLayout.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * ViewBinding class for layout file {@code register_activity.xml}.
 */
public final class RegisterActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAddVehicle;

    @NonNull
    public final MaterialButton btnExtendContract;

    @NonNull
    public final MaterialButton btnRegisterNum;

    @NonNull
    public final MaterialButton btnRegisterQr;

    @NonNull
    public final Guideline guideline;

    /**
     * Same object as rootView, as assigned in bind; changes made through either field affect the
     * one root layout.
     */
    @NonNull
    public final ConstraintLayout idFragmentContainerRegister;

    /**
     * Nested binding over the included toolbar, created from the view found by R.id.include.
     */
    @NonNull
    public final ToolbarLayoutBinding include;

    @NonNull
    public final TextView txtRegisterTitle;

    public RegisterActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnAddVehicle, @NonNull MaterialButton btnExtendContract,
            @NonNull MaterialButton btnRegisterNum, @NonNull MaterialButton btnRegisterQr,
            @NonNull Guideline guideline,
            @NonNull ConstraintLayout idFragmentContainerRegister,
            @NonNull ToolbarLayoutBinding include, @NonNull TextView txtRegisterTitle) {
        this.rootView = rootView;
        this.btnAddVehicle = btnAddVehicle;
        this.btnExtendContract = btnExtendContract;
        this.btnRegisterNum = btnRegisterNum;
        this.btnRegisterQr = btnRegisterQr;
        this.guideline = guideline;
        this.idFragmentContainerRegister = idFragmentContainerRegister;
        this.include = include;
        this.txtRegisterTitle = txtRegisterTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false yields this layout's root, which bind requires; when
        // attachToParent is true the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.register_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterActivityBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so that a break can report which view was absent.
        int id;
        missingId: {
            id = R.id.btnAddVehicle;
            MaterialButton btnAddVehicle = ViewBindings.findChildViewById(rootView, id);
            if (btnAddVehicle == null) {
                break missingId;
            }

            id = R.id.btnExtendContract;
            MaterialButton btnExtendContract = ViewBindings.findChildViewById(rootView, id);
            if (btnExtendContract == null) {
                break missingId;
            }

            id = R.id.btnRegisterNum;
            MaterialButton btnRegisterNum = ViewBindings.findChildViewById(rootView, id);
            if (btnRegisterNum == null) {
                break missingId;
            }

            id = R.id.btnRegisterQr;
            MaterialButton btnRegisterQr = ViewBindings.findChildViewById(rootView, id);
            if (btnRegisterQr == null) {
                break missingId;
            }

            // For example, if guideline is missing, the four button lookups succeed, id becomes
            // R.id.guideline, and the message names that resource; later lookups, including the
            // include, never run.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // Taken from the root directly, since findChildViewById looks only at descendants;
            // this step never breaks out of the block and needs no id update.
            ConstraintLayout idFragmentContainerRegister = (ConstraintLayout) rootView;

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Runs only after the include is confirmed non-null; the toolbar's own children are
            // resolved relative to that included view.
            ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

            id = R.id.txtRegisterTitle;
            TextView txtRegisterTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtRegisterTitle == null) {
                break missingId;
            }

            // The first and seventh arguments are the same root view.
            return new RegisterActivityBinding((ConstraintLayout) rootView, btnAddVehicle,
                    btnExtendContract, btnRegisterNum, btnRegisterQr, guideline,
                    idFragmentContainerRegister, binding_include, txtRegisterTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
