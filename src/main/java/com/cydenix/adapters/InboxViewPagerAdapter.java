/*
 * Supplies the two inbox pages, messages and notifications, to a ViewPager along with their
 * titles.
 */
package com.cydenix.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cydenix.fragments.BasicFragment;
import com.cydenix.fragments.InboxMessagesFragment;
import com.cydenix.fragments.InboxNotificationsFragment;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.ArrayList;
import java.util.List;

public class InboxViewPagerAdapter extends FragmentPagerAdapter
{
    public Context mContext;

    public InboxNotificationsFragment notificationFragment;

    public InboxMessagesFragment messagesFragment;


    /**
     * The order fixes each page index, with messages at 0 and notifications at 1, and getPageTitle
     * must match it.
     */
    public List<BasicFragment> fragments = new ArrayList<>();

    public InboxViewPagerAdapter(Context ctx, FragmentManager fm)
    {
        super(fm);
        // Both fragments are made once here, so getItem returns the same instances every time
        // instead of creating new ones.
        messagesFragment = new InboxMessagesFragment();
        mContext = ctx;

        notificationFragment = new InboxNotificationsFragment();
        fragments.add(messagesFragment);
        fragments.add(notificationFragment);
    }


    @Override
    public Fragment getItem(int position)
    {
        return fragments.get(position);
    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }


    @Override
    public CharSequence getPageTitle(int position)
    {
        // Without a context the titles cannot be read from resources, so a fixed label is shown
        // instead.
        if (mContext == null)
        {
            return "No Title";
        }

        if (position == 0)
        {
            return mContext.getString(R.string.MessagesFragmentTitle);
        }

        if (position == 1)
        {
            return mContext.getString(R.string.NotificationsFragmentTitle);
        }

        // Reached only for positions beyond the two pages.
        return null;
    }


}
