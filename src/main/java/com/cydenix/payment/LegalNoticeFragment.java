/*
 * Shows the legal notice layout and keeps a reference to its continue button. onClick matches that
 * button's id but takes no action for it.
 */
package com.cydenix.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydenix.fragments.BasicFragment;
import com.cydenix.wms.mobile.clientapp.R;

public class LegalNoticeFragment extends BasicFragment implements View.OnClickListener{

    public Button btnContinue;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_legal_notice, container, false);

        btnContinue = view.findViewById(R.id.btnContinue);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btnContinue:
                break;
        }
    }

    @Override
    public String getTitle() {
        // A null title is returned, so callers of getTitle must handle null.
        return null;
    }
}
