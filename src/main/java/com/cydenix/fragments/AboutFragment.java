/*
 * Shows the about screen: the app name followed by a version string, and an underlined privacy
 * policy label. onAttach requires a BasicActivity host and keeps it, and onCreateView inflates the
 * layout, finds the two text views and fills them through setData. A tap on the policy text asks
 * the host to show the privacy policy fragment and push it on the back stack.
 */
package com.cydenix.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydenix.activities.BasicActivity;
import com.cydenix.wms.mobile.clientapp.R;

public class AboutFragment extends BasicFragment
{
    public BasicActivity activity;
    public TextView txtAbout;
    public TextView txtPolicy;
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        
        txtAbout = (TextView) view.findViewById(R.id.txtAbout);
        txtPolicy = (TextView) view.findViewById(R.id.txtAboutPolicy);
        
        setData();
        return view;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // Rejects any host that is not a BasicActivity, so every attached instance has activity
        // set; the check reads getActivity, not the context argument.
        if (!(getActivity() instanceof BasicActivity))
            throw new ClassCastException("Fragment can be attached to basic activity");

        activity = (BasicActivity) getActivity();
    }

    public void setData()
    {
        // The version is a fixed literal appended to the app name, not read from the installed
        // package.
        String descpriptionText = getString(R.string.real_garant_app_name) + " version 5.3.3";

        txtAbout.setText(descpriptionText);
        
        SpannableString privacyPolicyText = new SpannableString(getString(R.string.PrivacyPolicy));
        // The underline covers the whole string, from index 0 to its length, with no span flags.
        privacyPolicyText.setSpan(new UnderlineSpan(), 0, privacyPolicyText.length(), 0);
        
        txtPolicy.setText(privacyPolicyText, TextView.BufferType.SPANNABLE);
        txtPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        
        
        txtPolicy.setOnClickListener(view -> 
        {
            // Skips the fragment change when the host is missing or already finishing.
            if (activity != null && !activity.isFinishing())
            {
                activity.replaceFragmentAndPushInBackStack(PrivacyPolicyFragment.Companion.newInstance(false, true));
            }
        });
    }

    @Override
    public String getTitle()
    {
        return getString(R.string.AboutFragmentName);
    }
}
