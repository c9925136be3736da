package com.cydenix.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cydenix.activities.BasicActivity;
import com.cydenix.adapters.InboxViewPagerAdapter;
import com.cydenix.helpers.eventbus.UnreadNotificationEvent;
import com.cydenix.model.gcm.PushMessage;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.viewModels.InboxViewModel;
import com.cydenix.wms.mobile.clientapp.R;
import com.yc.utils.common.Util;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class InboxFragment extends BasicFragment {

    public static final String TAG = "InboxFragment";
    public View rootView;
    public ViewPager viewPagerInbox;
    public TabLayout tabLayoutInbox;
    public int[] tabIcons = {
            R.drawable.ic_mail_solid_white,
            R.drawable.ic_notif_enabled
    };

    public BasicActivity basicActivity;

    public InboxViewPagerAdapter inboxViewPagerAdapter;
    public InboxViewModel inboxViewModel;
    public boolean isMainScreenInbox = false;

    public List<Contract> contractList;
    public View shadow;

    public static InboxFragment newInstance(boolean isMainScreenInbox, PushMessage pushMessage) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("main_inbox", isMainScreenInbox);
        bundle.putSerializable("push_message", pushMessage);

        InboxFragment fragment = new InboxFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_inbox, container, false);

        // hide Activity's shadow
        shadow = getActivity().findViewById(R.id.toolbar_shadow_base_layout);

        if (shadow != null) {
            shadow.setVisibility(View.GONE);
        }

        linkUi();

        init();

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        setHasOptionsMenu(true);

        inboxViewModel = ViewModelProviders.of(getActivity()).get(InboxViewModel.class);

        if (getArguments() != null) {
            isMainScreenInbox = getArguments().getBoolean("main_inbox");
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        basicActivity = (BasicActivity) getActivity();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        if (isMainScreenInbox) {
            inflater.inflate(R.menu.menu_inbox, menu);

            // show contract model names as menu options
            Menu carMenu = menu.getItem(0).getSubMenu();

            if (contractList != null && !contractList.isEmpty()) {
                for (Contract contract : contractList) {
                    carMenu.add(0, contract.getContractNumber(), 0,
                            contract.getVehicle().getManufacturer() +
                                    contract.getVehicle().getModel());
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == R.id.action_inbox_all) {
            // fetch all notifications
            inboxViewModel.getNotificationsForAllContracts();
            // update activity toolbar title
            basicActivity.setToolbarTitle(getFragmentTitleAllContracts());
        }

        // fetch notification for particular contract
        if (contractList != null) {
            for (Contract contract : contractList) {
                if (contract.getContractNumber() == item.getItemId()) {
                    inboxViewModel.setContractNumber(contract.getContractNumber());
                    basicActivity.setToolbarTitle(String.format("%s (%s)",
                            getString(R.string.InboxScreen_Title),
                            contract.getVehicle().getManufacturer() +
                                    contract.getVehicle().getModel()));

                }
            }

        }


        return super.onOptionsItemSelected(item);
    }

    public final String getFragmentTitleAllContracts() {
        return String.format("%s (%s)", getString(R.string.InboxScreen_Title),
                getString(R.string.general_all));
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (shadow != null) {
            shadow.setVisibility(View.VISIBLE);
            shadow = null;
        }
    }

    public void linkUi() {
        viewPagerInbox = rootView.findViewById(R.id.vpInbox);
        tabLayoutInbox = rootView.findViewById(R.id.tabInbox);
    }

    public void init() {

        inboxViewPagerAdapter = new InboxViewPagerAdapter(basicActivity, getChildFragmentManager());

        viewPagerInbox.setAdapter(inboxViewPagerAdapter);
        viewPagerInbox.setCurrentItem(1); // set notifications as active by default

        tabLayoutInbox.setupWithViewPager(viewPagerInbox);
        setTabIcons();

        setTabUnreadCount(0, tabLayoutInbox.getTabAt(1));
        tabLayoutInbox.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabEnabled(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabEnabled(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // monitor changes on all contracts
        if (isMainScreenInbox) {
            inboxViewModel.getAllContracts().observe(getActivity(), contracts -> {
                this.contractList = contracts;
                if (basicActivity != null) {
                    basicActivity.invalidateOptionsMenu();
                }
            });


            inboxViewModel.getNotificationsForAllContracts();
        }
    }

    public void setTabIcons() {
        if (tabLayoutInbox.getTabAt(0) != null) {
            TabLayout.Tab tabMessages = tabLayoutInbox.getTabAt(0);
            if (tabMessages != null) {
                tabMessages.setCustomView(R.layout.tab_messages_layout);
                setTabView(tabMessages, tabIcons[0]);
                setTabEnabled(tabMessages, false);
            }
        }

        if (tabLayoutInbox.getTabAt(1) != null) {
            TabLayout.Tab tabNotifications = tabLayoutInbox.getTabAt(1);
            if (tabNotifications != null) {
                tabNotifications.setCustomView(R.layout.tab_messages_layout);
                setTabView(tabNotifications, tabIcons[1]);
                setTabEnabled(tabNotifications, true);
            }
        }
    }


    public void setTabUnreadCount(int unreadCount, TabLayout.Tab tabNotifications) {
        if (tabNotifications == null) {
            return;
        }
        if (tabNotifications.getCustomView() != null) {
            TextView notificationUnreadCount = tabNotifications.getCustomView().findViewById(R.id.txtUnreadCount);
            if (notificationUnreadCount != null) {
                if (unreadCount == 0) {
                    notificationUnreadCount.setText("");
                    notificationUnreadCount.setVisibility(View.GONE);
                } else {
                    notificationUnreadCount.setText(String.valueOf(unreadCount));
                    notificationUnreadCount.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setTabEnabled(TabLayout.Tab tab, boolean enabled) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }

        TextView txtTabMessagesTitle = tab.getCustomView().findViewById(R.id.txtTabTitle);
        ImageView imgTabMessagesIcon = tab.getCustomView().findViewById(R.id.imgTabIcon);

        if (enabled) {
            txtTabMessagesTitle.setTextColor(basicActivity.getResources().getColor(R.color.inbox_text_selected));
            imgTabMessagesIcon.setAlpha(255);
        } else {
            txtTabMessagesTitle.setTextColor(basicActivity.getResources().getColor(R.color.inbox_text_unselected));
            imgTabMessagesIcon.setAlpha(180);
        }


    }

    public void setTabView(TabLayout.Tab tab, @DrawableRes int drawable) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }

        TextView txtTabMessagesTitle = tab.getCustomView().findViewById(R.id.txtTabTitle);

        txtTabMessagesTitle.setText(tab.getText());

        ImageView imgTabMessagesIcon = tab.getCustomView().findViewById(R.id.imgTabIcon);

        if (imgTabMessagesIcon != null && drawable != 0) {
            imgTabMessagesIcon.setImageResource(drawable);
        }
    }

    @Override
    public String getTitle() {

        if (isMainScreenInbox) {
            return getFragmentTitleAllContracts();
        }

        return getString(R.string.InboxScreen_Title);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnreadNotificationEvent unreadNotificationEvent) {
        Timber.d(Util.descName());

        if (tabLayoutInbox != null) {
            setTabUnreadCount(unreadNotificationEvent.getUnreadNotificationCount(), tabLayoutInbox.getTabAt(1));
        }
    }


}
