/*
 * Binds the views of the contracts-list layout into one object, so callers use typed fields
 * instead of repeated ID lookups. Callers get an instance from an inflate overload, which builds
 * the view tree and hands it to bind, or they call bind on a tree they already inflated. bind
 * looks up each required child by ID and wraps two included sub-layouts in their own binding
 * classes. It then passes everything to the constructor. A missing view ends in a
 * NullPointerException naming its ID, so bind never yields an instance with a null field.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentContractsListBinding implements ViewBinding {
    /**
     * When built through bind, this is the same object as rootView, because bind casts the root
     * itself instead of looking up a child.
     */
    @NonNull
    public final ConstraintLayout clMainScreen;
    /**
     * Nested binding made from the included view found under R.id.LayoutPushDisabled; that
     * sub-layout's own children are reached through it, not through fields here.
     */
    @NonNull
    public final RowPushDisabledBinding LayoutPushDisabled;
    @NonNull
    public final FloatingActionButton fabAddNewContract;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline60;
    @NonNull
    public final AppCompatImageView imgNoContract;
    @NonNull
    public final AppCompatImageView imgNoContractTrail;
    /**
     * Nested binding made with MainProgressBarBinding.bind from the include found under
     * R.id.include2.
     */
    @NonNull
    public final MainProgressBarBinding include2;
    @NonNull
    public final RelativeLayout rlPushDisabledRow;
    @NonNull
    public final RecyclerView rvContractList;
    @NonNull
    public final View toolbarShadow;
    @NonNull
    public final AppCompatTextView txtNoContract;
    /**
     * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top view must
     * be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only stores references and checks nothing, so the non-null guarantee comes from bind, which
     * calls this after every lookup has succeeded.
     */
    public FragmentContractsListBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull RowPushDisabledBinding LayoutPushDisabled, @NonNull ConstraintLayout clMainScreen,
                                         @NonNull FloatingActionButton fabAddNewContract, @NonNull Guideline guideline3, @NonNull Guideline guideline60,
                                         @NonNull AppCompatImageView imgNoContract, @NonNull AppCompatImageView imgNoContractTrail,
                                         @NonNull MainProgressBarBinding include2, @NonNull RelativeLayout rlPushDisabledRow,
                                         @NonNull RecyclerView rvContractList, @NonNull View toolbarShadow,
                                         @NonNull AppCompatTextView txtNoContract) {
        this.rootView = rootView;
        this.clMainScreen = clMainScreen;
        this.LayoutPushDisabled = LayoutPushDisabled;
        this.fabAddNewContract = fabAddNewContract;
        this.guideline3 = guideline3;
        this.guideline60 = guideline60;
        this.imgNoContract = imgNoContract;
        this.imgNoContractTrail = imgNoContractTrail;
        this.include2 = include2;
        this.rlPushDisabledRow = rlPushDisabledRow;
        this.rvContractList = rvContractList;
        this.toolbarShadow = toolbarShadow;
        this.txtNoContract = txtNoContract;
    }

    /**
     * Declares the narrower ConstraintLayout return type instead of the View that ViewBinding
     * declares, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root is not yet part
     * of any view hierarchy.
     */
    @NonNull
    public static FragmentContractsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContractsListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes attach false, even when attachToParent is true, so inflate returns the
        // layout's own root rather than the parent; that root is what bind needs, and the attach
        // is done by hand below.
        View root = inflater.inflate(R.layout.fragment_contracts_list, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContractsListBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it still names the view that was
        // not found, and the code after the block turns it into the message.
        int id;
        // Labeled block: each failed lookup leaves it and falls to the throw below, and only the
        // return inside it leaves the method normally. Example: if fabAddNewContract is absent, id
        // is still R.id.fabAddNewContract at the break, so the message names that view and no
        // later lookup runs.
        missingId: {
            id = R.id.LayoutPushDisabled;
            View LayoutPushDisabled = ViewBindings.findChildViewById(rootView, id);
            // Included layouts use an if around the remaining lookups instead of a break, so a
            // null here also falls through to the throw with id still R.id.LayoutPushDisabled.
            if (LayoutPushDisabled != null) {
                RowPushDisabledBinding binding_LayoutPushDisabled = RowPushDisabledBinding.bind(LayoutPushDisabled);
                // The root serves as clMainScreen; the cast throws ClassCastException if the
                // layout's top view is not a ConstraintLayout.
                ConstraintLayout clMainScreen = (ConstraintLayout) rootView;
                id = R.id.fabAddNewContract;
                FloatingActionButton fabAddNewContract = ViewBindings.findChildViewById(rootView, id);
                if (fabAddNewContract == null) {
                    break missingId;
                }

                id = R.id.guideline3;
                Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
                if (guideline3 == null) {
                    break missingId;
                }

                id = R.id.guideline60;
                Guideline guideline60 = ViewBindings.findChildViewById(rootView, id);
                if (guideline60 == null) {
                    break missingId;
                }

                id = R.id.imgNoContract;
                AppCompatImageView imgNoContract = ViewBindings.findChildViewById(rootView, id);
                if (imgNoContract == null) {
                    break missingId;
                }

                id = R.id.imgNoContractTrail;
                AppCompatImageView imgNoContractTrail = ViewBindings.findChildViewById(rootView, id);
                if (imgNoContractTrail == null) {
                    break missingId;
                }

                id = R.id.include2;
                View include2 = ViewBindings.findChildViewById(rootView, id);
                // Second included layout, handled in the same nested way as LayoutPushDisabled; a
                // null skips every lookup after it.
                if (include2 != null) {
                    MainProgressBarBinding binding_include2 = MainProgressBarBinding.bind(include2);
                    id = R.id.rlPushDisabledRow;
                    RelativeLayout rlPushDisabledRow = ViewBindings.findChildViewById(rootView, id);
                    if (rlPushDisabledRow == null) {
                        break missingId;
                    }

                    id = R.id.rvContractList;
                    RecyclerView rvContractList = ViewBindings.findChildViewById(rootView, id);
                    if (rvContractList == null) {
                        break missingId;
                    }

                    // The field is named toolbarShadow, but the resource ID keeps the underscore
                    // form toolbar_shadow.
                    id = R.id.toolbar_shadow;
                    View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
                    if (toolbarShadow == null) {
                        break missingId;
                    }

                    id = R.id.txtNoContract;
                    AppCompatTextView txtNoContract = ViewBindings.findChildViewById(rootView, id);
                    if (txtNoContract == null) {
                        break missingId;
                    }

                    // Reached only when all lookups have succeeded, so every argument is non-null.
                    return new FragmentContractsListBinding((ConstraintLayout) rootView,
                            binding_LayoutPushDisabled, clMainScreen, fabAddNewContract, guideline3, guideline60,
                            imgNoContract, imgNoContractTrail, binding_include2, rlPushDisabledRow,
                            rvContractList, toolbarShadow, txtNoContract);
                }
            }
        }
        // Gives a name such as "com.cydenix.wms.mobile.clientapp:id/rvContractList" for the
        // message. This is easier to trace than the raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        // The method's only other exit is this throw, so bind never returns null, and a layout
        // mismatch shows up at bind time instead of at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
