/*
 * Last screen of the registration flow. It tells the user whether push messages are enabled, and
 * its button opens ContractActivity and then closes the current activity.
 */
package com.cydenix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cydenix.activities.ContractActivity;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.wms.mobile.clientapp.R;

/**
 *     Das Fragment "Fertig" (RegistrationComplete)
 */
public class RegistrationCompleteFragment extends BasicFragment {

    public static RegistrationCompleteFragment newInstance() {
        return new RegistrationCompleteFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.push_settings_done_fragment, container, false);
        Button btnRegister = view.findViewById(R.id.btnRegister);
        TextView subText = view.findViewById(R.id.subText);

        // The subtitle reflects the app-wide push setting at the moment the view is created.
        if (CydeNixApplication.isGlobalPushEnabled()) {
            subText.setText(getString(R.string.ReadyScreen_PushIsEnabledText));
        } else {
            subText.setText(getString(R.string.ReadyScreen_PushIsDisabledText));
        }

        btnRegister.setText(getString(R.string.ReadyScreen_LetsGoButton_Title));
        // Starts ContractActivity before finishing the host, so the flow moves on without coming
        // back here; finish is skipped when the fragment is already detached.
        btnRegister.setOnClickListener(v -> {
            ContractActivity.start(getActivity());

            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        return view;
    }

    @Override
    public String getTitle() {
        // A fixed German title, not read from resources.
        return "Fertig";
    }
}
