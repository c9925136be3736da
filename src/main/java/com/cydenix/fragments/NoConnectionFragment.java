/*
 * Inflates the offline layout and puts the General_NoConnectionNotification string both in its
 * title view and in the screen title.
 */
package com.cydenix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydenix.wms.mobile.clientapp.R;
import com.cydenix.wms.mobile.clientapp.databinding.FragmentNoConnectionBinding;

/**
 * Shown in place of a screen that needs the network while the device is offline.
 */
public class NoConnectionFragment extends BasicFragment {

    public NoConnectionFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding stays local because no view is touched after onCreateView.
        FragmentNoConnectionBinding binding = FragmentNoConnectionBinding.inflate(inflater, container, false);
        binding.txtNoConnectionTittle.setText(R.string.General_NoConnectionNotification);
        return binding.getRoot();
    }

    @Override
    public String getTitle() {
        // Matches the text placed in the layout.
        return getString(R.string.General_NoConnectionNotification);
    }
}
