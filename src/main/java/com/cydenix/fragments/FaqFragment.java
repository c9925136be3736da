package com.cydenix.fragments;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.logic.ApplicationController;
import com.cydenix.util.URLConstants;
import com.cydenix.wms.mobile.clientapp.R;

import timber.log.Timber;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FaqFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FaqFragment extends WebViewFragment {

    public static WebViewFragment newInstance() {

        return new FaqFragment();
    }

    public FaqFragment() {
        addHeader("X-MobileAPI-Dealer:95",
                "com.cydenix.spoticar.clientapp");
        addHeader("X-WMSMobileAPI-Locale", CydeNixApplication.getLocale());

    }


    @Override
    public String getTitle() {
        return getString(R.string.FaqFragmentTitle);
    }

    @Override
    public String getURL() {
        String url = URLConstants.generateStaticLink("mobile", "faq?locale=" + CydeNixApplication.getLocale());
        // if payment is enabled, pass it as query param
        if (ApplicationController.getInstance().getAppConfig().getPayment() != null && ApplicationController.getInstance().getAppConfig().getPayment().isEnabled()) {
            url = url + "&rkv=true";
        }

        Timber.d("FAQ URL: %s", url);
        return url;
    }


}
