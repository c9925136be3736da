/*
 * Builds the dealer screen's pages once, in the constructor, as a fixed fragment list that the
 * pager reads by index. Home always comes first and photos always last; team and review pages go
 * between them only when a team URL is given and ratings are enabled, respectively.
 */
package com.cydenix.adapters;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cydenix.dealerView.DealerHomeFragment;
import com.cydenix.dealerView.DealerPhotosFragment;
import com.cydenix.dealerView.DealerReviewFragment;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.fragments.TeamFragment;

import java.util.ArrayList;
import java.util.List;

public class DealerPagerAdapter extends FragmentPagerAdapter {

    public List<BasicFragment> fragmentList = new ArrayList<>();

    public DealerPagerAdapter(FragmentManager fragmentManager, int dealerId, boolean isRatingsEnabled, @Nullable String teamUrl) {
        super(fragmentManager);

        DealerHomeFragment dealerHomeFragment = DealerHomeFragment.Companion.newInstance(dealerId);
        DealerReviewFragment dealerReviewFragment = DealerReviewFragment.newInstance(dealerId);
        DealerPhotosFragment dealerPhotosFragment = DealerPhotosFragment.newInstance(dealerId);
        // All four fragments are created here even though the team and review pages may not be
        // added.
        TeamFragment teamFragment = TeamFragment.Companion.newInstance(teamUrl);

        fragmentList.add(dealerHomeFragment);

        // Page order depends on the inputs: with both present the list is home, team, review,
        // photos; with neither it is home, photos, so index 1 may hold any of three fragments.
        if (teamUrl != null && !teamUrl.isEmpty())
            fragmentList.add(teamFragment);

        if (isRatingsEnabled)
            fragmentList.add(dealerReviewFragment);

        fragmentList.add(dealerPhotosFragment);

    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Out-of-range positions give an empty title instead of an exception; valid ones use the
        // fragment's own getTitle.
        if (position < 0 || position >= fragmentList.size())
            return "";

        return fragmentList.get(position).getTitle();
    }
}
