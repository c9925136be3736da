/*
 * Maps an onboarding page position to its images and texts, building a new OnBoardingBundle on
 * each call. The strings are read from the application context at call time.
 */
package com.cydenix.onBoarding;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.wms.mobile.clientapp.R;

public class OnBoardingAssetManager {
    public final static int NUM_SCREENS = 3;

    public static OnBoardingBundle getAssetsForPosition(int position){
        // Only the upper bound is checked. A negative position skips every case and returns a
        // bundle with no values set.
        if (position>=NUM_SCREENS){
            throw new IllegalArgumentException("Position out of range");
        }
        OnBoardingBundle bundle = new OnBoardingBundle();
        switch (position) {
            case 0:
                // Page 0 sets no action image. OnBoardingFragment applies that image only when its
                // id is nonzero, so page 0 keeps the layout's own image.
                bundle.setIdImageMain(R.drawable.ic_doc);
                bundle.setIdBackground(R.drawable.bg_onboarding1);
                bundle.setTitle(CydeNixApplication.getContext().getString(R.string.OnBoardingTitleOne));
                bundle.setSubTitle(CydeNixApplication.getContext().getString(R.string.OnBoardingSubtitleOne));
                break;

            case 1:
                bundle.setIdImageMain(R.drawable.ic_repair);
                bundle.setIdBackground(R.drawable.bg_onboarding2);
                bundle.setIdImageAction(R.drawable.bg_paper_log);
                bundle.setTitle(CydeNixApplication.getContext().getString(R.string.OnBoardingTitleTwo));
                bundle.setSubTitle(CydeNixApplication.getContext().getString(R.string.OnBoardingSubtitleTwo));
                break;

            case 2:
                bundle.setIdImageMain(R.drawable.ic_calendar);
                bundle.setIdBackground(R.drawable.bg_onboarding3);
                bundle.setIdImageAction(R.drawable.bg_onboarding_shop);
                bundle.setTitle(CydeNixApplication.getContext().getString(R.string.OnBoardingTitleThree));
                bundle.setSubTitle(CydeNixApplication.getContext().getString(R.string.OnBoardingSubtitleThree));
                break;
        }

        return bundle;
    }
}
