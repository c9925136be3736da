/*
 * Shows the header and tabbed details of one car dealer inside DealerDetailActivity, with an open
 * or closed indicator. The dealer id arrives in the arguments bundle, while the dealer itself
 * comes from the activity-scoped DealerHomeViewModel. Each emission fills the address, rating and
 * favorite switch, picks today's working hours and rebuilds the tab pager. A Handler refreshes the
 * open-state text once a minute, starting at the next minute boundary, until the view is
 * destroyed, and the host's scroll offset is saved on pause through a weak reference.
 */
package com.cydenix.dealerView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cydenix.activities.DealerDetailActivity;
import com.cydenix.adapters.DealerPagerAdapter;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.helpers.TimeHelper;
import com.cydenix.helpers.WorkingDaysParser;
import com.cydenix.logic.ApplicationController;
import com.cydenix.model.CurentTimeEstimate;
import com.cydenix.model.WorkDayModel;
import com.cydenix.model.WorkTime;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.util.DateFormatter;
import com.cydenix.util.LocationUtils;
import com.cydenix.viewModels.DealerHomeViewModel;
import com.cydenix.wms.mobile.clientapp.R;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * A  fragment containing tabs which represent details of one shop
 */
public class DealerDetailFragment2 extends BasicFragment {

	/**
	 * Refresh period of one minute, in milliseconds.
	 */
	public static final int UPDATE_TIME_MILLIS = 60000;
	public Handler updateTimeHandler;
	/**
	 * Re-posts itself after each run, so a single post starts an endless one-minute loop. It uses
	 * currentWorkDayModel, which stays null until setShopTime finds today's entry; setTimeInfo
	 * ignores null.
	 */
	public Runnable updateTimeRunnable = new Runnable() {
		@Override
		public void run() {
			// isDetached stays false while only the view is destroyed, for example on the back
			// stack, so onDestroyView must remove the callbacks to end the loop.
			if (!isDetached()) {
				setTimeInfo(currentWorkDayModel);
				Timber.d("Setting time info for dealer details");
				updateTimeHandler.postDelayed(this, UPDATE_TIME_MILLIS);
			}
		}
	};
	/**
	 * Read from the "dealer" argument; it stays 0 when no arguments were set.
	 */
	public int carDealerId;
	public boolean isRatingEnabled;

	public WeakReference<DealerDetailActivity> dealerDetailActivityWeakReference;

	/**
	 * The view pager.
	 */
	public ViewPager dealerViewPager;
	public TabLayout tabLayoutDealer;
	public TextView txtDealerRating;
	public TextView txtRecommendedBy;

	public TextView txtDealerAddress;
	public TextView txtCurrentTime;

	public TextView txtTimeInfo;

	public ImageView imgClock;

	public SwitchCompat switchFavorite;
	public TextView txtFavoriteSwitch;

	public DealerPagerAdapter dealerPagerAdapter;

	public DealerHomeViewModel dealerHomeViewModel;

	public CarDealer carDealer;

	public WorkDayModel currentWorkDayModel;
	public View view;

	/**
	 * Filled from the host in onPause and only logged by scrollToSavedPosition.
	 */
	public int SCROLL_OFFSET = 0;

	public DealerDetailFragment2() {
	}

	public static DealerDetailFragment2 newInstance(int shopId) {
		DealerDetailFragment2 fragment = new DealerDetailFragment2();
		Bundle args = new Bundle();
		// The key must match the one read back in onCreate.
		args.putInt("dealer", shopId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			carDealerId = getArguments().getInt("dealer");
		}
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// Any other host fails right away with IllegalArgumentException, so the weak reference
		// always points to a DealerDetailActivity.
		if (context instanceof DealerDetailActivity) {
			this.dealerDetailActivityWeakReference = new WeakReference<>((DealerDetailActivity) context);
		} else {
			throw new IllegalArgumentException("Fragment must be attached to DealerDetailActivity");
		}
	}

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.content_scrolling, container, false);

		// The no-argument Handler binds to the looper of the thread running onCreateView, so the
		// runnable updates views on that thread.
		updateTimeHandler = new Handler();

		// Computed before init because the observer's calls to setBasicShopDetails and
		// setViewPager read this flag.
		isRatingEnabled = ApplicationController.getInstance().getAppConfig().getShopRating() != null && ApplicationController.getInstance().getAppConfig().getShopRating().isEnabled();

		// Runs after the handler exists, because init schedules the first refresh.
		init();
		return view;
	}

	@SuppressWarnings("ConstantConditions")
	@Override
	public void onPause() {
		super.onPause();
		// get() is dereferenced without a check, so this expects the host activity to still be
		// alive.
		SCROLL_OFFSET = dealerDetailActivityWeakReference.get().getCurrentOffset();
	}

	private void init() {

		dealerViewPager = view.findViewById(R.id.vpDealer);
		tabLayoutDealer = view.findViewById(R.id.tabDealer);
		txtDealerRating = view.findViewById(R.id.txtShopRating);
		txtRecommendedBy = view.findViewById(R.id.txtRecomended);
		switchFavorite = view.findViewById(R.id.switchFavorite);
		txtFavoriteSwitch = view.findViewById(R.id.txtFavoriteSwitch);
		// The rating stays hidden unless setBasicShopDetails finds an enabled rating.
		txtDealerRating.setVisibility(View.GONE);
		txtDealerAddress = view.findViewById(R.id.txtDealerAddress);
		txtCurrentTime = view.findViewById(R.id.txtCurrentTime);
		txtTimeInfo = view.findViewById(R.id.txtTimeInfo);
		imgClock = view.findViewById(R.id.imgClock);

		// Scoped to the activity, so the fragment shares the same DealerHomeViewModel and dealer
		// data with its host.
		dealerHomeViewModel = new ViewModelProvider(getActivity()).get(DealerHomeViewModel.class);

		// A null dealer leaves the views and the pager untouched. Every non-null emission rebuilds
		// the time info and creates a new pager adapter.
		dealerHomeViewModel.getCarDealer().observe(getViewLifecycleOwner(), carDealer -> {
			this.carDealer = carDealer;
			setBasicShopDetails(carDealer);
			if (this.carDealer != null) {
				setShopTime(WorkingDaysParser.getParsedWorkingDays(this.carDealer.getWorkDays()));
				setViewPager();
			}
		});

		// Refresh the opening time info at the start of every minute
		Calendar calendar = Calendar.getInstance();
		// Aligns the first refresh to the next minute: at 12:30:45 this gives 15, so the first
		// refresh runs after 15000 ms, and at second 0 it waits a full 60 s.
		int secondsNextMinute = (60 - calendar.get(Calendar.SECOND));
		setTimeInfoUpdate(secondsNextMinute * 1000);

		// setChecked only notifies when the state changes, and the observer delivers data once the
		// view is started, which is after this line. So loading a favorite dealer also sends
		// setFavoriteDealer(true) through this listener.
		switchFavorite.setOnCheckedChangeListener((buttonView, isChecked) -> {
			dealerHomeViewModel.setFavoriteDealer(isChecked);
		});
	}

	public final void setTimeInfoUpdate(int startDelay) {
		updateTimeHandler.postDelayed(updateTimeRunnable, startDelay);
	}

	public final void setViewPager() {
		// Only called when carDealer is non-null; the tab pages get the id, the rating flag and
		// the team URL.
		dealerPagerAdapter = new DealerPagerAdapter(this.getChildFragmentManager(), this.carDealerId, isRatingEnabled, this.carDealer.getTeamUrl());
		// Set up the ViewPager with the sections adapter.
		dealerViewPager.setAdapter(dealerPagerAdapter);
		// Keeps up to four pages on each side of the current tab alive instead of recreating them.
		dealerViewPager.setOffscreenPageLimit(4);
		tabLayoutDealer.setupWithViewPager(dealerViewPager);

	}

	public final void setBasicShopDetails(CarDealer carDealer) {

		if(carDealer == null) return ;

		txtDealerAddress.setText(LocationUtils.getAddressFormatted(carDealer.getAddress()));

		// With no rating, or rating switched off, the rating views keep their earlier state, so
		// they stay hidden from init.
		if (carDealer.getRating() != null && isRatingEnabled) {
			// Formatted with one decimal in the default locale, so an average of 4.25 shows as
			// "4.3".
			txtDealerRating.setText(String.format("%.1f", carDealer.getRating().getAverageValue()));
			txtRecommendedBy.setText(String.format(getString(R.string.RecomendedByText), String.valueOf(carDealer.getRating().getNumberOfRatings())));
			txtDealerRating.setVisibility(carDealer.getRating().getAverageValue() != null ? View.VISIBLE : View.GONE);
			txtRecommendedBy.setVisibility(carDealer.getRating().getNumberOfRatings() > 0 ? View.VISIBLE : View.GONE);
		}
		switchFavorite.setChecked(carDealer.getFavorite());
	}

	public final void setShopTime(List<WorkDayModel> workDays) {
		// With an empty list the loop below does nothing, and currentWorkDayModel keeps its
		// earlier value.
		if (workDays.isEmpty()) {
			imgClock.setVisibility(View.GONE);
		}
		WorkDayModel currentDayOfWeek;
		Calendar calendar = Calendar.getInstance();
		// Compared directly with Calendar.DAY_OF_WEEK values, from Sunday 1 to Saturday 7, so
		// getDAY_OF_WEEK must use the same numbering. If several entries match, the last one
		// becomes currentWorkDayModel.
		int currentDay = calendar.get(Calendar.DAY_OF_WEEK);
		for (WorkDayModel workDayModel : workDays) {
			currentDayOfWeek = workDayModel;
			if (currentDay == currentDayOfWeek.getDAY_OF_WEEK()) {
				setTimeInfo(currentDayOfWeek);
				currentWorkDayModel = currentDayOfWeek;
			}
		}
	}

	public final void setTimeInfo(WorkDayModel workDay) {
		if (workDay == null) {
			return;
		}

		Calendar currentDateWC = Calendar.getInstance();

		WorkTime workTimeFrom = workDay.getStartTime();
		WorkTime workTimeTo = workDay.getEndTime();

		// On a non-working day the hours text is not set and keeps whatever it showed before.
		if (workDay.isWorkingDay())
			txtCurrentTime.setText(DateFormatter.getWorkingTimeString(workTimeFrom, workTimeTo));

		// TimeHelper chooses one of the four states for the current time and calls the matching
		// callback, which sets the text and its colour.
		TimeHelper.getTimeEstimate(currentDateWC, workDay, new CurentTimeEstimate() {
			@Override
			public void opened() {
				txtTimeInfo.setText(R.string.DealerOpenNow);
				txtTimeInfo.setTextColor(getResources().getColor(R.color.text_working_open));
			}

			@Override
			public void closed() {
				txtTimeInfo.setText(R.string.DealerClosedNow);
				txtTimeInfo.setTextColor(getResources().getColor(R.color.text_working_closed));
			}

			@Override
			public void openingSoon() {
				txtTimeInfo.setText(R.string.DealerOpeningSoon);
				txtTimeInfo.setTextColor(getResources().getColor(R.color.text_working_opening));
			}

			@Override
			public void closingSoon() {
				txtTimeInfo.setText(R.string.DealerClosingSoon);
				txtTimeInfo.setTextColor(getResources().getColor(R.color.text_working_closing));
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops the minute loop so it does not touch views after they are gone.
		updateTimeHandler.removeCallbacks(updateTimeRunnable);
	}

	public void scrollToSavedPosition() {
		// Removes and then reattaches the host's offset listener; the saved offset itself is only
		// logged.
		dealerDetailActivityWeakReference.get().removeOffSetListener();
		Timber.d("Offset in fragment:" + SCROLL_OFFSET);
		dealerDetailActivityWeakReference.get().setOffSetListener();
	}
}
