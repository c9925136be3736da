/*
 * Provides a ViewPager2 with two MOT pages: the Cydenix service book, and the personal page built
 * from the given contract.
 */
package com.cydenix.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cydenix.maintenance.MotPersonalFragment;
import com.cydenix.maintenance.MotCydenixFragment;
import com.cydenix.persistance.entities.Contract;

public class MotViewPagerAdapter extends FragmentStateAdapter
{

    public MotPersonalFragment motFragment;
    public MotCydenixFragment motFragmentCydenixServiceBook;


    public MotViewPagerAdapter(@NonNull Fragment fragment, Contract c)
    {
        super(fragment);

        // Both pages are made eagerly, so createFragment returns these same instances rather than
        // building a page on each call. The contract is fixed at construction.
        motFragment = MotPersonalFragment.newInstance(c);
        motFragmentCydenixServiceBook = new MotCydenixFragment();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position)
    {
        // Page 0 is the Cydenix service book; every other position gets the personal one.
        if (position == 0)
        {
            return motFragmentCydenixServiceBook;
    }

        return motFragment;
    }


    @Override
    public int getItemCount()
    {
        // A fixed count that matches the two pages createFragment can return.
        return 2;
    }
}
