/*
 * Runs a header row built around a horizontally paging dealer carousel and a row of shortcut
 * buttons for the dealer in view. bindData refills the dealer list and refreshes the nested
 * adapter. When a swipe settles, the first fully visible dealer becomes the repository's current
 * dealer, and the favourite icon and shortcuts follow it. Button taps map to numeric codes that
 * are passed, with the adapter position, to the contract list's click listener, and the holder
 * also serves as the carousel's shop-selected listener. Shortcut placement is rebuilt with
 * ConstraintSet edits on the item root, which must be a ConstraintLayout.
 */
package com.cydenix.adapters.holders;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.cydenix.adapters.ContractAdapter;
import com.cydenix.adapters.HorizontalDealerAdapter;
import com.cydenix.callbacks.SingleDealerCallback;
import com.cydenix.logic.DealerRepository;
import com.cydenix.model.ScrollDirection;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.view.DealerHorizontalLayoutManager;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, HorizontalDealerAdapter.ShopSelectedListener {
    public TextView txt_title;
    public TextView txt_street;
    public TextView txt_street_number;

    public AppCompatImageButton btnLocation;
    public AppCompatImageButton btnEmail;
    public AppCompatImageButton btnCall;
    public AppCompatImageButton btnWeb;
    public AppCompatImageButton btnFavorite;
    public AppCompatImageButton btnAppointment;
    public AppCompatImageButton btnMarket;
    public AppCompatImageButton btnLeftScroll;
    public AppCompatImageButton btnRightScroll;

    public ContractAdapter.RecyclerViewClickListener clickListener;
    public SingleDealerCallback favoriteShopListener;

    public RecyclerView mRecyclerView;
    public RecyclerView mDealerRecyclerView;
    public HorizontalDealerAdapter horizontalDealerAdapter;

    public DealerHorizontalLayoutManager dealerHorizontalLayoutManager;
    public boolean isRatingAllowed;


    /**
     * Created once and handed to HorizontalDealerAdapter in the constructor. bindData clears and
     * refills this same instance, and both the scroll listener and toggleEditMode index into it by
     * carousel position.
     */
    public List<CarDealer> mCarDealers;

    public View rootView;

    public HeaderViewHolder(RecyclerView recyclerView, View itemView, boolean isRatingAllowed, ContractAdapter.RecyclerViewClickListener itemListener, SingleDealerCallback favoriteShop) {
        super(itemView);

        mCarDealers = new ArrayList<>();

        clickListener = itemListener;
        favoriteShopListener = favoriteShop;

        mRecyclerView = recyclerView;
        rootView = itemView;

        this.isRatingAllowed = isRatingAllowed;

        mDealerRecyclerView = rootView.findViewById(R.id.rvDealer);

        // The carousel is set up only when the layout has an rvDealer view. Without it, the layout
        // manager and adapter stay null, and scrollDealer and toggleEditMode, which use them, must
        // not be called.
        if (mDealerRecyclerView != null) {
            // PagerSnapHelper makes each fling settle on a single item, so a swipe ends with one
            // dealer aligned in view.
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(mDealerRecyclerView);
            dealerHorizontalLayoutManager = new DealerHorizontalLayoutManager(mRecyclerView.getContext(), false);
            horizontalDealerAdapter = new HorizontalDealerAdapter(mRecyclerView.getContext(), mCarDealers, isRatingAllowed, this);
            dealerHorizontalLayoutManager.setScrollEnabled(true);
            mDealerRecyclerView.setLayoutManager(dealerHorizontalLayoutManager);
            mDealerRecyclerView.setAdapter(horizontalDealerAdapter);

            mDealerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Work is done only once scrolling has stopped.
                    // findFirstCompletelyVisibleItemPosition returns -1 while no dealer is fully
                    // visible, and the position check skips that case.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int position = dealerHorizontalLayoutManager.findFirstCompletelyVisibleItemPosition();

                        if (position >= 0) {
                            DealerRepository.getInstance().setCurrentCarDealer(mCarDealers.get(position));
                            setLinks(mCarDealers.get(position));
                            setIsFavorite(mCarDealers.get(position));
                        }
                    }
                }
            });

        }


        // btnCall, btnWeb, btnLocation and btnEmail get listeners without null checks, so the
        // layout must contain them; the remaining buttons are optional and checked first.
        btnCall = rootView.findViewById(R.id.btn_call);
        btnWeb = rootView.findViewById(R.id.btn_web);
        btnLocation = rootView.findViewById(R.id.btn_locate);
        btnEmail = rootView.findViewById(R.id.btn_email);
        btnFavorite = rootView.findViewById(R.id.btnFavorite);
        btnAppointment = rootView.findViewById(R.id.btn_schedule);
        btnMarket = rootView.findViewById(R.id.btn_market);
        btnLeftScroll = rootView.findViewById(R.id.btnleftScroll);
        btnRightScroll = rootView.findViewById(R.id.btnRightScroll);

        txt_title = rootView.findViewById(R.id.txt_company_name);
        txt_street = rootView.findViewById(R.id.txt_dealerStreet);
        txt_street_number = rootView.findViewById(R.id.txt_dealerStreetNumber);


        btnLocation.setOnClickListener(this);
        btnEmail.setOnClickListener(this);
        btnWeb.setOnClickListener(this);
        btnCall.setOnClickListener(this);
        // Taps on the row itself also reach onClick; they match no case in the switch and so
        // report code 0.
        itemView.setOnClickListener(this);

        if (btnFavorite != null) {
            btnFavorite.setOnClickListener(this);
        }

        if (btnLeftScroll != null) {
            btnLeftScroll.setOnClickListener(this);
        }

        if (btnRightScroll != null) {
            btnRightScroll.setOnClickListener(this);
        }

        if (btnAppointment != null) {
            btnAppointment.setOnClickListener(this);
        }

        if (btnMarket != null) {
            btnMarket.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {

        // Codes sent to the listener are 0 for the row itself, 1 for locate, 2 for email, 3 for
        // call, 4 for web, 10 for schedule and 11 for market. The favourite and both scroll
        // buttons act locally first and then send -1. onRatingSelected sends 8 on its own.
        int viewPosition = 0;
        switch (view.getId()) {
            case R.id.btn_locate:
                viewPosition = 1;
                break;
            case R.id.btn_email:
                viewPosition = 2;
                break;
            case R.id.btn_call:
                viewPosition = 3;
                break;
            case R.id.btn_web:
                viewPosition = 4;
                break;
            case R.id.btnFavorite:
                viewPosition = -1;
                toggleEditMode();
                break;
            case R.id.btn_schedule:
                viewPosition = 10;
                break;
            case R.id.btn_market:
                viewPosition = 11;
                break;
            case R.id.btnleftScroll: {
                viewPosition = -1;
                scrollDealer(0);
                break;
            }
            case R.id.btnRightScroll: {
                viewPosition = -1;
                scrollDealer(1);
                break;
            }
        }

        // Every tap is reported, the -1 cases included, and this holder always passes 0 as the
        // last argument.
        clickListener.onClick(view, getAdapterPosition(), viewPosition, 0);
    }

    /**
     * Replaces the contents of the list given to the carousel adapter and redraws it with
     * notifyDataSetChanged. The header texts and shortcuts are set separately, by bindHeaderView
     * and the scroll listener.
     */
    public void bindData(List<CarDealer> carDealers) {
        mCarDealers.clear();

        mCarDealers.addAll(carDealers);

        if (horizontalDealerAdapter != null) {
            horizontalDealerAdapter.notifyDataSetChanged();
        }
    }

    public void bindHeaderView(CarDealer carDealer) {

        if (carDealer != null) {
            setHeaderDecorationValues(carDealer);
        } else {
            Timber.d("Can't inflate header view,CarDealer is null");
        }

    }

    /**
     * Direction 0 scrolls one display width to the left and 1 scrolls one width to the right;
     * other values do nothing. The scroll is smooth, so when it stops the idle scroll listener
     * updates the current dealer.
     */
    public final void scrollDealer(@ScrollDirection.IScrollDirection int direction) {
        switch (direction) {

            case 0:
                mDealerRecyclerView.smoothScrollBy(-getScreenWidth(), 0);
                break;
            case 1:
                mDealerRecyclerView.smoothScrollBy(getScreenWidth(), 0);
                break;
        }
    }

    /**
     * Fills the name, the street and the zip-and-city line in the same way as the dealer card,
     * with a space only when the zip added text. It then updates the favourite icon, moves that
     * icon to the left when ratings are off, and ends with setLinks for shortcut visibility and
     * placement.
     */
    public final void setHeaderDecorationValues(CarDealer car_dealer) {
        if (car_dealer != null) {
            if (txt_title != null)
                txt_title.setText(car_dealer.getName());

            StringBuilder sb = new StringBuilder();

            sb.append(car_dealer.getAddress().getZip());

            if (sb.length() > 0) {
                sb.append(" ");
            }

            sb.append(car_dealer.getAddress().getCity());

            if (txt_street != null) {
                txt_street.setText(car_dealer.getAddress().getStreet());
            }

            if (txt_street_number != null) {
                txt_street_number.setText(sb.toString());
            }

            setIsFavorite(car_dealer);

            if (!isRatingAllowed) {
                moveFavoriteIconToLeft();
            }

            setLinks(car_dealer);
        }
    }


    public final void setIsFavorite(CarDealer car_dealer) {


        if (btnFavorite != null) {

            // Only favourites show the button, always with the active icon. Non-favourites hide it
            // with GONE, so it takes no layout space.
            if (car_dealer.getFavorite()) {
                btnFavorite.setVisibility(View.VISIBLE);
                btnFavorite.setImageResource(R.drawable.ic_fav_active);
            } else {
                btnFavorite.setVisibility(View.GONE);
            }

        }

    }


    public final void moveFavoriteIconToLeft() {

        if (btnFavorite != null) {
            // Clones the constraints currently applied to the root, removes the button's end
            // anchor and pins its start to the parent's start with the button_margin dimension,
            // then applies the result.
            ConstraintSet set = new ConstraintSet();
            set.clone((ConstraintLayout) rootView);
            set.clear(btnFavorite.getId(), ConstraintSet.END);
            set.connect(btnFavorite.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, mRecyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.button_margin));
            set.applyTo((ConstraintLayout) rootView);
        }
    }

    public final void moveWebIconToRight() {

        if (btnWeb != null) {
            ConstraintSet set = new ConstraintSet();
            set.clone((ConstraintLayout) rootView);
            set.clear(btnWeb.getId(), ConstraintSet.END);
            set.connect(btnWeb.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.applyTo((ConstraintLayout) rootView);
        }
    }

    /**
     * Detaches the button from both neighbours and pins its end to the parent's end with
     * button_margin, so it sits at the right edge whichever siblings are visible.
     */
    public final void moveLinkToParentRight(AppCompatImageButton button) {

        if (button != null) {
            ConstraintSet set = new ConstraintSet();
            set.clone((ConstraintLayout) rootView);
            set.clear(button.getId(), ConstraintSet.END);
            set.clear(button.getId(), ConstraintSet.START);
            set.connect(button.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, mRecyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.button_margin));
            set.applyTo((ConstraintLayout) rootView);
        }

    }
    /**
     * Puts web back between appointment (its start side) and market (its end side). It uses
     * btnWeb, btnMarket and btnAppointment directly, so those views must exist in the layout.
     */
    public final void moveWebIconToDefaultPosition() {

        ConstraintSet set = new ConstraintSet();
        set.clone((ConstraintLayout) rootView);
        set.clear(btnWeb.getId(), ConstraintSet.END);
        set.clear(btnWeb.getId(), ConstraintSet.START);
        set.connect(btnWeb.getId(), ConstraintSet.END, btnMarket.getId(), ConstraintSet.START);
        set.connect(btnWeb.getId(), ConstraintSet.START, btnAppointment.getId(), ConstraintSet.END);
        set.applyTo((ConstraintLayout) rootView);
    }

    /**
     * Puts appointment back between email (its start side) and web (its end side), and likewise
     * needs all three views to exist.
     */
    public final void moveAppointmentLinkToDefaultPosition() {

        ConstraintSet set = new ConstraintSet();
        set.clone((ConstraintLayout) rootView);
        set.clear(btnAppointment.getId(), ConstraintSet.END);
        set.clear(btnAppointment.getId(), ConstraintSet.START);
        set.connect(btnAppointment.getId(), ConstraintSet.END, btnWeb.getId(), ConstraintSet.START);
        set.connect(btnAppointment.getId(), ConstraintSet.START, btnEmail.getId(), ConstraintSet.END);
        set.applyTo((ConstraintLayout) rootView);

    }

    /**
     * The scroll distance is the full display width taken from system resources, not the
     * carousel's own width.
     */
    public final int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public final void toggleEditMode() {
        // The fully visible (snapped) dealer is reported as favourite; while none is fully
        // visible, the first partly visible dealer is used.
        int position = dealerHorizontalLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (position < 0) {
            position = dealerHorizontalLayoutManager.findFirstVisibleItemPosition();
        }
        Timber.d("Dealer selected on position" + position);

        // The favourite callback is optional; with none set, the toggle only logs.
        if (favoriteShopListener != null) {
            favoriteShopListener.onSuccess(mCarDealers.get(position));
        }
    }

    @Override
    public void onShopSelected(CarDealer car_dealer) {
        // A dealer chosen in the carousel becomes the repository's current dealer, and the header
        // texts, favourite icon and shortcuts are rebuilt for it.
        DealerRepository.getInstance().setCurrentCarDealer(car_dealer);
        //Bind header view!
        setHeaderDecorationValues(car_dealer);
    }

    @Override
    public void onRatingSelected() {
        // Rating taps from the carousel are reported with code 8 against this header's adapter
        // position.
        clickListener.onClick(rootView, getAdapterPosition(), 8, 0);
    }

    @Override
    public void onImageClicked() {
        // Simulates a tap on the row, which runs onClick with the row's own view and so reports
        // code 0.
        itemView.performClick();
    }

    public final void setLinks(CarDealer carDealer) {
        if (carDealer == null) {
            return;
        }

        // TextUtils.isEmpty treats null and "" alike, so a shortcut is shown when any one of its
        // source fields has text: call for telephone or accident number, appointment for link or
        // email, market for either sales URL. The location and email buttons are not changed here.
        setShortcutVisibility(btnCall, !TextUtils.isEmpty(carDealer.getTelephone()) || !TextUtils.isEmpty
                (carDealer.getAccidentNumber()));
        setShortcutVisibility(btnWeb, !TextUtils.isEmpty(carDealer.getWebUrl()));
        setShortcutVisibility(btnAppointment, !TextUtils.isEmpty(carDealer.getAppointmentLink())
                || !TextUtils.isEmpty(carDealer.getAppointmentEmail()));
        setShortcutVisibility(btnMarket, !TextUtils.isEmpty(carDealer.getSaleMarketUrl()) ||
                !TextUtils.isEmpty(carDealer.getUsedCarSalesUrl()));

        setIconsConstraints(carDealer);
    }

    public final void setShortcutVisibility(@Nullable View shortcut, boolean visibility) {
        if (shortcut != null) {
            shortcut.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Makes three passes over the root's constraints, each cloning the result of the last, and
     * relies on setLinks having set visibility first. With web and appointment present and no
     * market: web is pinned to the right edge, the second check puts appointment in its default
     * slot between email and web, and the third check applies that slot again. With only an
     * appointment: web, already GONE, and appointment are both pinned to the right edge.
     */
    public final void setIconsConstraints(CarDealer carDealer) {
        boolean hasMarketShortcut, isSalesMarketAvailable, isUsedCarSalesAvailable, hasAppointment, hasWeb;

        isSalesMarketAvailable = carDealer.getSaleMarketUrl() != null &&
                !carDealer.getSaleMarketUrl().isEmpty();

        isUsedCarSalesAvailable = carDealer.getUsedCarSalesUrl() != null &&
                !carDealer.getUsedCarSalesUrl().isEmpty();

        hasMarketShortcut = isSalesMarketAvailable || isUsedCarSalesAvailable;

        hasAppointment = (carDealer.getAppointmentLink() != null &&
                !carDealer.getAppointmentLink().isEmpty()) ||
                (carDealer.getAppointmentEmail() != null && !carDealer.getAppointmentEmail()
                        .isEmpty());

        hasWeb = carDealer.getWebUrl() != null && !carDealer.getWebUrl().isEmpty();

        if (hasMarketShortcut) {
            moveWebIconToDefaultPosition();
        }else{
            moveLinkToParentRight(btnWeb);
        }

        if (hasAppointment && !hasWeb){
            moveLinkToParentRight(btnAppointment);
        }else{
            moveAppointmentLinkToDefaultPosition();
        }

        if ((hasAppointment && hasWeb) || (hasAppointment && hasMarketShortcut)) {
            moveAppointmentLinkToDefaultPosition();
        }

    }
}
