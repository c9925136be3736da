package com.cydenix.onBoarding;

/**
 * Implemented by the activity hosting OnBoardingFragment, which otherwise throws on attach.
 */
public interface OnBoardingStatusListener {

    /* user has finished the onboarding process*/
    void onBoardingCompleted();

}
