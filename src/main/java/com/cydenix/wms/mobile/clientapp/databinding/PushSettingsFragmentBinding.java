/*
 * Binds push_settings_fragment, a ConstraintLayout with accept and continue buttons, an image, a
 * Lottie animation view and a subtext view. Inflation and binding are split: inflate only builds
 * the tree, and bind resolves the five children by id in a fixed sequence. The first missing id
 * ends the sequence and is reported through a NullPointerException, so a returned binding has all
 * five child views present.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * ViewBinding class for layout file {@code push_settings_fragment.xml}.
 */
public final class PushSettingsFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAccept;

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final AppCompatImageView imgNotif;

    @NonNull
    public final LottieAnimationView lottiePushNotification;

    @NonNull
    public final TextView subText;

    /**
     * Stores views without checking them; bind performs the lookups and null checks before calling
     * this.
     */
    public PushSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnContinue,
            @NonNull AppCompatImageView imgNotif,
            @NonNull LottieAnimationView lottiePushNotification, @NonNull TextView subText) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnContinue = btnContinue;
        this.imgNotif = imgNotif;
        this.lottiePushNotification = lottiePushNotification;
        this.subText = subText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PushSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no container to be interpreted
        // against, so they are not applied to the returned view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PushSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned value as the layout root instead of the parent; the
        // manual addView that follows needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.push_settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PushSettingsFragmentBinding bind(@NonNull View rootView) {
        int id;
        // For example, if the layout lacks lottiePushNotification, the first three lookups
        // succeed, id becomes R.id.lottiePushNotification, the null check breaks out, and the
        // error message carries that resource name.
        missingId: {
            id = R.id.btnAccept;
            MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.imgNotif;
            AppCompatImageView imgNotif = ViewBindings.findChildViewById(rootView, id);
            if (imgNotif == null) {
                break missingId;
            }

            id = R.id.lottiePushNotification;
            LottieAnimationView lottiePushNotification = ViewBindings.findChildViewById(rootView, id);
            if (lottiePushNotification == null) {
                break missingId;
            }

            id = R.id.subText;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top-level element is a ConstraintLayout; a
            // different root throws ClassCastException.
            return new PushSettingsFragmentBinding((ConstraintLayout) rootView, btnAccept,
                    btnContinue, imgNotif, lottiePushNotification, subText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
