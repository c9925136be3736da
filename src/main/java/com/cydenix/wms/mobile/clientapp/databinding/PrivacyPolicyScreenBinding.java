/*
 * Binds privacy_policy_screen, a ConstraintLayout holding a PDF view, a progress bar, a title, a
 * checkbox and two buttons. Either inflate overload creates the layout and passes its root to
 * bind, which looks up each child by id in a fixed order and stores them in final fields. The
 * first id that cannot be found stops the lookup and becomes part of a NullPointerException
 * message, so a returned binding has every child view present.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * ViewBinding class for layout file {@code privacy_policy_screen.xml}.
 */
public final class PrivacyPolicyScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox chAcceptLicence;

    @NonNull
    public final MaterialButton idAcceptPrivacyPolicyButton;

    @NonNull
    public final MaterialButton idDenyPrivacyPolicyButton;

    @NonNull
    public final PDFView idPrivacyPolicyPdfView;

    @NonNull
    public final ProgressBar pbPolicy;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final Guideline verticalGuideline;

    /**
     * Takes views that are already resolved; bind is the usual way in, since it checks that each
     * one exists.
     */
    public PrivacyPolicyScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox chAcceptLicence,
            @NonNull MaterialButton idAcceptPrivacyPolicyButton,
            @NonNull MaterialButton idDenyPrivacyPolicyButton,
            @NonNull PDFView idPrivacyPolicyPdfView, @NonNull ProgressBar pbPolicy,
            @NonNull AppCompatTextView titleText, @NonNull Guideline verticalGuideline) {
        this.rootView = rootView;
        this.chAcceptLicence = chAcceptLicence;
        this.idAcceptPrivacyPolicyButton = idAcceptPrivacyPolicyButton;
        this.idDenyPrivacyPolicyButton = idDenyPrivacyPolicyButton;
        this.idPrivacyPolicyPdfView = idPrivacyPolicyPdfView;
        this.pbPolicy = pbPolicy;
        this.titleText = titleText;
        this.verticalGuideline = verticalGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyPolicyScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to resolve the XML root's layout
        // attributes against, so they are not applied to the returned view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyPolicyScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so the inflater returns the layout's own root rather than the parent;
        // attaching is then done by hand, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.privacy_policy_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyPolicyScreenBinding bind(@NonNull View rootView) {
        // Holds the id being searched at each step so that, after a break, the error can name the
        // exact view that was missing.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error; for
        // example, if pb_policy is absent, id still holds R.id.pb_policy and the message names
        // that resource.
        missingId: {
            id = R.id.chAcceptLicence;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches.
            AppCompatCheckBox chAcceptLicence = ViewBindings.findChildViewById(rootView, id);
            if (chAcceptLicence == null) {
                break missingId;
            }

            id = R.id.idAcceptPrivacyPolicyButton;
            MaterialButton idAcceptPrivacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
            if (idAcceptPrivacyPolicyButton == null) {
                break missingId;
            }

            id = R.id.idDenyPrivacyPolicyButton;
            MaterialButton idDenyPrivacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
            if (idDenyPrivacyPolicyButton == null) {
                break missingId;
            }

            id = R.id.idPrivacyPolicyPdfView;
            PDFView idPrivacyPolicyPdfView = ViewBindings.findChildViewById(rootView, id);
            if (idPrivacyPolicyPdfView == null) {
                break missingId;
            }

            id = R.id.pb_policy;
            ProgressBar pbPolicy = ViewBindings.findChildViewById(rootView, id);
            if (pbPolicy == null) {
                break missingId;
            }

            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.verticalGuideline;
            Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (verticalGuideline == null) {
                break missingId;
            }

            // The root is cast unchecked, so a root that is not a ConstraintLayout fails here with
            // a ClassCastException rather than the missing-id error.
            return new PrivacyPolicyScreenBinding((ConstraintLayout) rootView, chAcceptLicence,
                    idAcceptPrivacyPolicyButton, idDenyPrivacyPolicyButton, idPrivacyPolicyPdfView,
                    pbPolicy, titleText, verticalGuideline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
