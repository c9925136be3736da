/*
 * Holds a typed reference to each view that the vehicle screen's layout must contain, so callers
 * can reach them without repeated id lookups. A caller either inflates the layout through one of
 * the two inflate methods, both of which end in bind, or hands an already inflated root straight
 * to bind. bind looks up each required child by id in a fixed order and wraps each row section in
 * its own RowTextLayBinding. Only when every lookup succeeds does it build the instance through
 * the constructor. The first missing view stops the process with a NullPointerException that names
 * that view's id, and the final fields are assigned once, so a binding never switches to a
 * different view later.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * A view binding for the fragment_vehicle.xml view
 */
public final class FragmentVehicleBinding implements ViewBinding {
    /**
     * This must be a ConstraintLayout because bind casts the supplied root to that type, and
     * getRoot hands back this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton fabAddVehiclePicture;

    /**
     * Each section field is a nested binding built from the child view with this id rather than
     * the view itself, so that row's inner views are reached through the nested binding.
     */
    @NonNull
    public final RowTextLayBinding idAddressSection;

    @NonNull
    public final RowTextLayBinding idBackTiresSection;

    @NonNull
    public final RowTextLayBinding idCapacitySection;

    @NonNull
    public final RowTextLayBinding idChassisSection;

    @NonNull
    public final RowTextLayBinding idFirstNameSection;

    @NonNull
    public final RowTextLayBinding idFirstRegistrationSection;

    @NonNull
    public final RowTextLayBinding idFrontTiresSection;

    @NonNull
    public final RowTextLayBinding idLastNameSection;

    @NonNull
    public final RowTextLayBinding idLicencePlateSection;

    @NonNull
    public final RowTextLayBinding idManufacturerSection;

    @NonNull
    public final RowTextLayBinding idPowerSection;

    @NonNull
    public final RowTextLayBinding idVehicleSection;

    @NonNull
    public final ImageView imgVehicle;

    @NonNull
    public final ImageView imgVehiclePlaceholder;

    /**
     * bind fills this from the progress_bar resource id, so the field name and the id it comes
     * from differ.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout vehicleHeaderLayout;

    /**
     * Stores the references and checks nothing, so a caller other than bind must already have
     * resolved every view itself.
     */
    public FragmentVehicleBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton fabAddVehiclePicture,
            @NonNull RowTextLayBinding idAddressSection,
            @NonNull RowTextLayBinding idBackTiresSection,
            @NonNull RowTextLayBinding idCapacitySection,
            @NonNull RowTextLayBinding idChassisSection,
            @NonNull RowTextLayBinding idFirstNameSection,
            @NonNull RowTextLayBinding idFirstRegistrationSection,
            @NonNull RowTextLayBinding idFrontTiresSection,
            @NonNull RowTextLayBinding idLastNameSection,
            @NonNull RowTextLayBinding idLicencePlateSection,
            @NonNull RowTextLayBinding idManufacturerSection,
            @NonNull RowTextLayBinding idPowerSection,
            @NonNull RowTextLayBinding idVehicleSection, @NonNull ImageView imgVehicle,
            @NonNull ImageView imgVehiclePlaceholder, @NonNull ProgressBar progressBar,
            @NonNull FrameLayout vehicleHeaderLayout) {
        this.rootView = rootView;
        this.fabAddVehiclePicture = fabAddVehiclePicture;
        this.idAddressSection = idAddressSection;
        this.idBackTiresSection = idBackTiresSection;
        this.idCapacitySection = idCapacitySection;
        this.idChassisSection = idChassisSection;
        this.idFirstNameSection = idFirstNameSection;
        this.idFirstRegistrationSection = idFirstRegistrationSection;
        this.idFrontTiresSection = idFrontTiresSection;
        this.idLastNameSection = idLastNameSection;
        this.idLicencePlateSection = idLicencePlateSection;
        this.idManufacturerSection = idManufacturerSection;
        this.idPowerSection = idPowerSection;
        this.idVehicleSection = idVehicleSection;
        this.imgVehicle = imgVehicle;
        this.imgVehiclePlaceholder = imgVehiclePlaceholder;
        this.progressBar = progressBar;
        this.vehicleHeaderLayout = vehicleHeaderLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the outer layout passed to bind, so adding this one view to a hierarchy brings
        // every bound child with it.
        return rootView;
    }

    @NonNull
    public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout's root is inflated without a container to resolve its
        // layout parameters against, and the result stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attach false, so LayoutInflater returns the new root itself rather
        // than the parent, while the parent still supplies layout parameters. When attachToParent
        // is true, the root is added by hand afterwards, which requires the caller to pass a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentVehicleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name below.
        int id;
        // Every failed lookup breaks out of this labeled block to the error path below it. The
        // only normal exit is the return at the block's end, so reaching the code after the block
        // means a required view was absent, and id still holds the id of the lookup that failed.
        missingId: {
            id = R.id.fabAddVehiclePicture;
            FloatingActionButton fabAddVehiclePicture = ViewBindings.findChildViewById(rootView, id);
            if (fabAddVehiclePicture == null) {
                break missingId;
            }

            // A section's view is found before it is wrapped, so a missing section is reported
            // under its own id before RowTextLayBinding is asked to bind anything.
            id = R.id.idAddressSection;
            View idAddressSection = ViewBindings.findChildViewById(rootView, id);
            if (idAddressSection == null) {
                break missingId;
            }
            // The nested binding is created as soon as its view is found, so the lookups that
            // follow run only after this wrap returns without throwing.
            RowTextLayBinding binding_idAddressSection = RowTextLayBinding.bind(idAddressSection);

            id = R.id.idBackTiresSection;
            View idBackTiresSection = ViewBindings.findChildViewById(rootView, id);
            if (idBackTiresSection == null) {
                break missingId;
            }
            RowTextLayBinding binding_idBackTiresSection = RowTextLayBinding.bind(idBackTiresSection);

            id = R.id.idCapacitySection;
            View idCapacitySection = ViewBindings.findChildViewById(rootView, id);
            if (idCapacitySection == null) {
                break missingId;
            }
            RowTextLayBinding binding_idCapacitySection = RowTextLayBinding.bind(idCapacitySection);

            id = R.id.idChassisSection;
            View idChassisSection = ViewBindings.findChildViewById(rootView, id);
            if (idChassisSection == null) {
                break missingId;
            }
            RowTextLayBinding binding_idChassisSection = RowTextLayBinding.bind(idChassisSection);

            id = R.id.idFirstNameSection;
            View idFirstNameSection = ViewBindings.findChildViewById(rootView, id);
            if (idFirstNameSection == null) {
                break missingId;
            }
            RowTextLayBinding binding_idFirstNameSection = RowTextLayBinding.bind(idFirstNameSection);

            id = R.id.idFirstRegistrationSection;
            View idFirstRegistrationSection = ViewBindings.findChildViewById(rootView, id);
            if (idFirstRegistrationSection == null) {
                break missingId;
            }
            RowTextLayBinding binding_idFirstRegistrationSection = RowTextLayBinding.bind(idFirstRegistrationSection);

            id = R.id.idFrontTiresSection;
            View idFrontTiresSection = ViewBindings.findChildViewById(rootView, id);
            if (idFrontTiresSection == null) {
                break missingId;
            }
            RowTextLayBinding binding_idFrontTiresSection = RowTextLayBinding.bind(idFrontTiresSection);

            id = R.id.idLastNameSection;
            View idLastNameSection = ViewBindings.findChildViewById(rootView, id);
            if (idLastNameSection == null) {
                break missingId;
            }
            RowTextLayBinding binding_idLastNameSection = RowTextLayBinding.bind(idLastNameSection);

            id = R.id.idLicencePlateSection;
            View idLicencePlateSection = ViewBindings.findChildViewById(rootView, id);
            if (idLicencePlateSection == null) {
                break missingId;
            }
            RowTextLayBinding binding_idLicencePlateSection = RowTextLayBinding.bind(idLicencePlateSection);

            id = R.id.idManufacturerSection;
            View idManufacturerSection = ViewBindings.findChildViewById(rootView, id);
            if (idManufacturerSection == null) {
                break missingId;
            }
            RowTextLayBinding binding_idManufacturerSection = RowTextLayBinding.bind(idManufacturerSection);

            id = R.id.idPowerSection;
            View idPowerSection = ViewBindings.findChildViewById(rootView, id);
            if (idPowerSection == null) {
                break missingId;
            }
            RowTextLayBinding binding_idPowerSection = RowTextLayBinding.bind(idPowerSection);

            id = R.id.idVehicleSection;
            View idVehicleSection = ViewBindings.findChildViewById(rootView, id);
            if (idVehicleSection == null) {
                break missingId;
            }
            RowTextLayBinding binding_idVehicleSection = RowTextLayBinding.bind(idVehicleSection);

            // The two image views are looked up separately under their own ids, and one present
            // without the other still fails the whole bind.
            id = R.id.imgVehicle;
            ImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
            if (imgVehicle == null) {
                break missingId;
            }

            id = R.id.imgVehiclePlaceholder;
            ImageView imgVehiclePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (imgVehiclePlaceholder == null) {
                break missingId;
            }

            // The resource id here is progress_bar, so this is the name a missing progress bar is
            // reported under, not the field name.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.vehicleHeaderLayout;
            FrameLayout vehicleHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (vehicleHeaderLayout == null) {
                break missingId;
            }

            // The cast assumes the root handed to bind is a ConstraintLayout; any other root type
            // throws a ClassCastException here, even after every child was found.
            return new FragmentVehicleBinding((ConstraintLayout) rootView, fabAddVehiclePicture,
                    binding_idAddressSection, binding_idBackTiresSection,
                    binding_idCapacitySection, binding_idChassisSection,
                    binding_idFirstNameSection, binding_idFirstRegistrationSection,
                    binding_idFrontTiresSection, binding_idLastNameSection,
                    binding_idLicencePlateSection, binding_idManufacturerSection,
                    binding_idPowerSection, binding_idVehicleSection, imgVehicle,
                    imgVehiclePlaceholder, progressBar, vehicleHeaderLayout);
        }
        // For example, if every lookup up to idManufacturerSection succeeds but idPowerSection is
        // absent, id still holds R.id.idPowerSection when the block exits. getResourceName then
        // returns its full name in package:id/entry form, which becomes the message text.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a partly filled binding: callers get either every
        // view or an exception naming the first absent one in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
