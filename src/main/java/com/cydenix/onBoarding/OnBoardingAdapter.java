/*
 * Supplies the onboarding pager with three pages, each a new OnBoardingFragment built for its
 * position.
 */
package com.cydenix.onBoarding;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class OnBoardingAdapter extends FragmentStatePagerAdapter {
    /**
     * Must stay at or below OnBoardingAssetManager.NUM_SCREENS, which rejects positions of 3 or
     * more.
     */
    public final static int NUM_ITEMS = 3;

    public OnBoardingAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return OnBoardingFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }
}
