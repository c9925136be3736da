/*
 * Shows the next MOT due date, a switch for MOT push reminders, and a two-tab ViewPager2 built
 * from MotViewPagerAdapter with this fragment and its contract. The contract comes from the
 * arguments in onCreate and is handed to the activity-scoped NextMotViewModel in onCreateView.
 * When the vehicle observer sees a valid next-MOT date, it starts both service-book refreshes that
 * the tab fragments display through the same ViewModel. onResume re-reads the stored push
 * preference and the system notification state each time the screen returns, including after the
 * user comes back from settings opened by this screen.
 */
package com.cydenix.maintenance;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cydenix.adapters.MotViewPagerAdapter;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.firebase.NotificationChanelHelper;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.maintenance.viewModel.NextMotViewModel;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.Vehicle;
import com.cydenix.util.DateFormatter;
import com.cydenix.util.IntentUtils;
import com.cydenix.wms.mobile.clientapp.R;
import com.yc.utils.common.ViewHolder;

public class NextMOTFragment extends BasicFragment {
    /**
     * Same argument key as MotPersonalFragment, so one contract parcel works for both factories.
     */
    private static final String KEY_CONTRACT = "contract";
    /**
     * Latest vehicle from the ViewModel; null until the first delivery, and
     * checkNotificationChannel only narrows the switch state once it is set.
     */
    @Nullable
    public Vehicle mVehicle;
    @Nullable
    public Contract contract;
    public SwitchCompat pushSwitch;
    public TextView switchTextView;
    public View tablayoutBackgroundView;
    public View checkBoxSection;
    public NextMotViewModel nextMotViewModel;
    public ViewPager2 viewPagerMot;
    public TabLayout tabLayout;
    public MotViewPagerAdapter viewPagerAdapter;

    public static NextMOTFragment newInstance(Contract contract) {
        NextMOTFragment fragment = new NextMOTFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_CONTRACT, contract);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            contract = getArguments().getParcelable(KEY_CONTRACT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so changes made in the system notification settings are picked up
        // when the user comes back.
        initPushSwitch(checkBoxSection);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.init();
        this.setActions();
    }

    @Override
    public String getTitle() {
        return getString(R.string.MfkSliderTitle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.next_mot_fragment, container, false);
        View nextMOT = rootView.findViewById(R.id.idNextService);
        // The included row is reused as the due-date row; its title gets the due-date label here
        // and its sub text is filled by the vehicle observer.
        final TextView nextTextView = ViewHolder.get(nextMOT, R.id.titleText);
        nextTextView.setText(R.string.MOTScreen_DueDateLabel);
        final TextView subTextView = ViewHolder.get(nextMOT, R.id.subText);
        checkBoxSection = rootView.findViewById(R.id.idMOTPushSwitchSection);
        switchTextView = rootView.findViewById(R.id.switchBellowText);
        viewPagerMot = rootView.findViewById(R.id.vpMot);
        tabLayout =  rootView.findViewById(R.id.tabMot);
        tablayoutBackgroundView = rootView.findViewById(R.id.bgTab);
        pushSwitch = ViewHolder.get(checkBoxSection, R.id.btn_toggle);
        nextMotViewModel = ViewModelProviders.of(getActivity()).get(NextMotViewModel.class);

        // The ViewModel's push flag drives the switch row and its caption; a null value would fail
        // when unboxed in changeTextSwitchState.
        nextMotViewModel.isMotPushEnabled().observe(getViewLifecycleOwner(), aBoolean -> setCheckState(aBoolean));



        // With a valid next-MOT date both service books are refreshed and the date is shown as
        // year and month; a null vehicle or invalid date hides the row instead, and no refresh is
        // started.
        nextMotViewModel.getVehicle().observe(getViewLifecycleOwner(), vehicle -> {
            this.mVehicle = vehicle;
            if (vehicle != null && DateFormatter.isDateValid(vehicle.getNextMot())) {
                // Only the refreshes are started here; the LiveData they return is not observed in
                // this fragment.
                nextMotViewModel.refreshServiceBookFromNetwork();
                nextMotViewModel.refreshCydenixServiceBookFromNetwork();
                subTextView.setText(DateFormatter.timestampToYearMonthString(mVehicle.getNextMot()));
                nextMOT.setVisibility(View.VISIBLE);
            } else {
                nextMOT.setVisibility(View.GONE);
            }
        });

        // The contract is set on the ViewModel after both observers are registered, and only when
        // the arguments provided one.
        if (contract != null) {
            nextMotViewModel.setContract(contract);
        }

        return rootView;
    }


    /**
     * Označava checkbox u zavisnosti od toga je li uključen push il ne
     *
     * @param aBoolean determinira je li omogućen push ili ne
     */
    public final void setCheckState(final Boolean aBoolean) {
        // Passes the notification label and state to setRowTextSwitch for the switch row, then
        // sets the caption below it to match.
        setRowTextSwitch(checkBoxSection, getString(R.string.MOTScreen_NotificationLabel), aBoolean);
        changeTextSwitchState(aBoolean);
    }


    /**
     * Postavlja se na switch je postavljen ili ne
     */
    public final void initPushSwitch(View pushView) {
        // Reads the stored MOT push preference for this contract's number, so contract must be
        // non-null by onResume; the value sets whether the switch is enabled, not whether it is
        // checked.
        boolean isPushEnabled = CydeNixApplication.isPushServiceAllowedForKey("mot_push_settings_status", contract.getContractNumber());
        pushSwitch.setEnabled(isPushEnabled);
        changeTextSwitchState(isPushEnabled);
        // The stored preference is applied first, then the system-level checks may disable the
        // switch or attach a settings shortcut to the section.
        checkNotificationSettings(pushView, pushSwitch);

    }


    /**
     * Provjerava je li omogućen kanal notifikacija za MOT push notifikacije
     * @param section ako nije onda se klikom otvaraju postavke kanala notifikacija
     * @param pushSwitch ovaj switch je omogućen samo ako je channel omogućen
     */

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void checkNotificationChannel(View section, SwitchCompat pushSwitch) {
        // With the MOT channel off, the switch is disabled, push is turned off in the ViewModel,
        // that setting is pushed to all devices, and tapping the section opens the settings for
        // "MOT_NOTIFICATION_CHANNEL".
        if (!CydeNixApplication.isMotChannelEnabled()) {
            pushSwitch.setEnabled(false);
            section.setOnClickListener(null);
            nextMotViewModel.setMotPushEnabled(false);
            nextMotViewModel.updateAllDeviceSettings();

            section.setOnClickListener(view -> new NotificationChanelHelper(getContext()).openNotificationChannelSettings("MOT_NOTIFICATION_CHANNEL"));

        } else {
            // With the channel on, the switch is enabled only if the vehicle has a valid next-MOT
            // date; with no vehicle yet, the state set in initPushSwitch stays.
            if (mVehicle != null) {
                pushSwitch.setEnabled(DateFormatter.isDateValid(mVehicle.getNextMot()));
            }
            // When the channel is on but the switch shows off, push is turned back on in the
            // ViewModel.
            if(CydeNixApplication.isMotChannelEnabled() && !pushSwitch.isChecked()) {
                nextMotViewModel.setMotPushEnabled(true);
            }
            // While the channel is enabled, tapping the section does nothing, since the switch
            // itself handles input.
            section.setOnClickListener(null);
        }
    }


    /**
     * Ako je je notifikacija globalno ugašena klikom na sekciju otvaraju se postavke notifikacija
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void checkNotificationSettings(View section, SwitchCompat pushSwitch) {
        // Global notifications are checked before the channel; when they are off, tapping the
        // section opens the app's notification settings and the switch state is left as
        // initPushSwitch set it.
        if (CydeNixApplication.isGlobalPushEnabled()) {
            checkNotificationChannel(section, pushSwitch);
        } else {
            section.setOnClickListener(view -> IntentUtils.openNotificationSettings(getContext()));
        }
    }

    /**
     * Picks the enabled or disabled caption for the text under the switch.
     */
    private void changeTextSwitchState(boolean isEnabled) {
        if (isEnabled) {
            switchTextView.setText(this.getString(R.string.MOTScreen_NotificationEnabledText));
        } else {
            switchTextView.setText(this.getString(R.string.MOTScreen_NotificationDisabledText));
        }
    }

    private void init() {
        // The pager adapter receives this fragment and the contract, so the tab pages are created
        // as children of this screen.
        viewPagerAdapter = new MotViewPagerAdapter(this, contract);
        viewPagerMot.setAdapter(viewPagerAdapter);
        // With autoRefresh set to true, the tabs are rebuilt when the adapter changes; position 0
        // gets the active tab layout and position 1 the inactive one, positions other than these
        // get no custom view.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPagerMot, true, (tab, position) -> {
            switch(position) {
                case 0:
                    tab.setCustomView(R.layout.tab_item_active);
                    break;
                case 1:
                    tab.setCustomView(R.layout.tab_item_inactive);
                    break;
            }
        });
        tabLayoutMediator.attach();
        // The listener is added after attach, so the first tab's initial look comes from the
        // layout chosen above rather than from onTabSelected.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The strip behind the tabs is bgMotRepairs for the first tab and grey400 for any
                // other.
                if(tab.getPosition() ==0) {
                    tablayoutBackgroundView.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), R.color.bgMotRepairs));
                }
                else {
                    tablayoutBackgroundView.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), R.color.grey400));
                }
                // The selected tab is tinted bgMotRepairs with normal text, the inverse of the
                // unselected styling below.
                tab.getCustomView().setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.bgMotRepairs)));
                ((TextView) tab.getCustomView().findViewById(R.id.txtTabMot)).setTextColor(ContextCompat.getColor(requireContext(),R.color.text_normal_color));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.txtTabMot)).setTextColor(ContextCompat.getColor(requireContext(),R.color.white_dirty));
                tab.getCustomView().setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.grey400)));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private void setActions() {
        // Opens notification settings whenever the new switch state disagrees with the channel or
        // global state; e.g. with both enabled, switching off gives false against true and opens
        // settings, while switching on opens them only if either is disabled. No preference is
        // written here.
        pushSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(!(CydeNixApplication.isMotChannelEnabled() == isChecked) || !(CydeNixApplication.isGlobalPushEnabled() == isChecked)) {
                IntentUtils.openNotificationSettings(getContext());
            }
        });
    }
}
