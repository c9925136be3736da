/*
 * Shows the user's contracts, vehicles and a dealer header in one RecyclerView list, and routes
 * taps, swipes and dealer link choices to dialogs, intents or the hosting activity. onCreateView
 * does all the wiring: it binds the views, gets the activity-scoped ContractViewModel and
 * CarDealerViewModel, builds the listeners passed to ContractAdapter, and registers LiveData
 * observers. List data flows from ContractViewModel into objectList, which the adapter draws. Most
 * dealer actions call CarDealerViewModel, whose event streams come back to observers here that
 * launch intents for currentCarDealer. The host context must implement
 * OnFragmentInteractionListener, because navigation goes through interfaceCallback.
 */
package com.cydenix.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.activities.BasicActivity;
import com.cydenix.activities.ContractActivity;
import com.cydenix.adapters.ContractAdapter;
import com.cydenix.adapters.HeaderItemDecoration;
import com.cydenix.adapters.ItemDecoration;
import com.cydenix.adapters.OnActionSelectedListener;
import com.cydenix.adapters.OnContractSelectedListener;
import com.cydenix.adapters.OnFragmentInteractionListener;
import com.cydenix.adapters.OnVehicleSelectedListener;
import com.cydenix.dialogs.ICallActionListener;
import com.cydenix.dialogs.IDialogActionListener;
import com.cydenix.dialogs.ILocationDialogListener;
import com.cydenix.dialogs.LocateCarDialog;
import com.cydenix.dialogs.LocateDealerDialog;
import com.cydenix.dialogs.MakeCallDIalog;
import com.cydenix.dialogs.RatingShopDialogBuilder;
import com.cydenix.dialogs.WalkThroughDialog;
import com.cydenix.logic.ApplicationController;
import com.cydenix.model.gcm.PushMessageType;
import com.cydenix.onBoarding.ContractTopicDisplayHelper;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.UserVehicle;
import com.cydenix.register.RegisterActivity;
import com.cydenix.shopRating.RatingActivity;
import com.cydenix.util.IntentUtils;
import com.cydenix.view.SwipeController;
import com.cydenix.viewModels.CarDealerViewModel;
import com.cydenix.viewModels.ContractViewModel;
import com.cydenix.wms.mobile.clientapp.R;
import com.yc.utils.common.SharedPrefsUtil;
import com.yc.utils.common.Util;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@AndroidEntryPoint
public class ContractListFragment extends Hilt_ContractListFragment implements DealerLinksBottomSheetDialog.LinkSelectedListener {
    /**
     * Inflated root view; showNoContractsView checks it for null before it touches the empty-state
     * views.
     */
    public View rootView;
    public RecyclerView mRecyclerView;

    /**
     * Built near the end of onCreateView over objectList and the three listeners; the observers
     * below call it, so they depend on it being assigned before they fire.
     */
    public ContractAdapter mAdapter;
    public LinearLayoutManager mLayoutManager;
    public FloatingActionButton fabAddNewContract;

    /**
     * Assigned after the LiveData observers are registered but used inside them; its headers are
     * invalidated whenever the list or the favorite dealer changes.
     */
    public HeaderItemDecoration headerItemDecoration;

    /**
     * Backing list passed to ContractAdapter, mixing CarDealer, Contract and UserVehicle items;
     * the data observer clears and refills this same instance rather than replacing it.
     */
    public List<Object> objectList = new ArrayList<>();
    /**
     * Handles actions on the dealer header item; most of its methods read currentCarDealer and do
     * nothing while it is null.
     */
    public OnActionSelectedListener mActionListener;
    public CarDealerViewModel carDealerViewModel;
    public ContractViewModel contractViewModel;
    /**
     * Host activity, cast in onAttach and set to null in onDetach; callbacks that use it assume
     * the fragment is still attached.
     */
    public OnFragmentInteractionListener interfaceCallback;
    public OnContractSelectedListener mContractSelectedListener;

    /**
     * Drives the contract onboarding hint, shown at the first contract's position and cleared in
     * onDetach.
     */
    public ContractTopicDisplayHelper contractTopicDisplayHelper;

    /**
     * Dealer the header actions and link events act on, kept in sync by the
     * getCurrentDealerLiveData observer at the end of onCreateView.
     */
    public CarDealer currentCarDealer;

    //Empty view
    public ImageView imgNoContract;
    public AppCompatTextView txtNoContract;
    /**
     * Shown with the empty state; showNoContractsView pulses its alpha.
     */
    public ImageView imgNoContractTrail;

    public static ContractListFragment newInstance() {
        return new ContractListFragment();
    }


    public ContractListFragment() {
        super();
    }

    /**
     * Builds the whole screen. The observers registered here get values only once the view
     * lifecycle is started, which happens after this method returns, so the adapter and header
     * decoration created further down are already set when they run.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_contracts_list, container, false);
        mRecyclerView = rootView.findViewById(R.id.rvContractList);
        fabAddNewContract = rootView.findViewById(R.id.fabAddNewContract);

        imgNoContract = rootView.findViewById(R.id.imgNoContract);
        txtNoContract = rootView.findViewById(R.id.txtNoContract);
        imgNoContractTrail = rootView.findViewById(R.id.imgNoContractTrail);

        // Item changes must not change the RecyclerView's own size for this flag to hold.
        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Both view models are scoped to the activity, so their state is shared with anything else
        // in the same activity that asks for them.
        carDealerViewModel = new ViewModelProvider(getActivity()).get(CarDealerViewModel.class);
        contractViewModel = new ViewModelProvider(getActivity()).get(ContractViewModel.class);

        // Receives the full list of items for the screen. It decides the empty state, refreshes
        // the badge, copies the items into objectList, invalidates the headers, redraws, and then
        // asks the dealer view model to set up the walkthrough.
        contractViewModel.getData().observe(getViewLifecycleOwner(), list -> {
            // Only a Contract counts as data; for example, a list holding just a CarDealer and a
            // UserVehicle still shows the "no contracts" view.
            boolean isDataAvailable = false;
            for (Object o : list) {
                if (o instanceof Contract) {
                    isDataAvailable = true;
                    break;
                }
            }
            // This observer is registered from inside the list observer, each time a list arrives;
            // the badge is set only when the host is a ContractActivity.
            contractViewModel.getUnreadNotificationCount().observe(getViewLifecycleOwner(), unreadCount -> {
                if (getActivity() instanceof ContractActivity)
                    ((ContractActivity) getActivity()).setMessageBadgdeCounter(unreadCount);
            });
            showNoContractsView(!isDataAvailable);
            // Clear plus addAll keeps the same list instance that the adapter was built with.
            objectList.clear();
            objectList.addAll(list);
            headerItemDecoration.invalidateHeaders();
            notifyAdapter();
            // Called after the list has been refreshed, so any walkthrough it triggers sees the
            // new items.
            carDealerViewModel.setupWalkThrough();
        });

        // Handles a change of favorite dealer. A new dealer replaces the header item at index 0,
        // but only if that slot already holds a CarDealer; a null value only clears the favorite
        // flag on that header item. Position 0 is redrawn in both branches.
        carDealerViewModel.getFavoriteDealer().observe(getViewLifecycleOwner(), carDealer -> {
            if(carDealer != null){
                Timber.d("New shop fav shop is set");
                headerItemDecoration.invalidateHeaders();
                // No item is inserted when the list is empty or starts with a contract or vehicle;
                // the notify below then just redraws whatever is at position 0.
                if(objectList != null && !objectList.isEmpty() && objectList.get(0) instanceof CarDealer){
                    objectList.remove(0);
                    objectList.add(0, carDealer);
                }
                mAdapter.notifyItemChanged(0);
            }else if(!objectList.isEmpty()){
                Timber.d("Fav Shop Removed, refresh header");
                headerItemDecoration.invalidateHeaders();
                if (objectList.get(0) instanceof CarDealer)
                    ((CarDealer) objectList.get(0)).setFavorite(false);

                mAdapter.notifyItemChanged(0);
            }
        });

        // Needs the layout manager and RecyclerView to find and point at an item's position on
        // screen.
        contractTopicDisplayHelper = new ContractTopicDisplayHelper(mLayoutManager, mRecyclerView);

        // Per-contract actions from the adapter; most of them forward the contract or its number
        // to the host through interfaceCallback.
        mContractSelectedListener = new OnContractSelectedListener() {
            @Override
            public void onContractClicked(Contract contract) {
                interfaceCallback.onContractSelected(contract.getContractNumber());

            }

            @Override
            public void onVoucherClicked(Contract contract) {
                interfaceCallback.onVouchersSelected(contract.getContractNumber());
            }

            @Override
            public void onLocateCarClicked(Contract contract) {

                // Contracts without a vehicle ignore the tap. The third dialog argument is true
                // only when the vehicle already has a saved car location, which gives the
                // last-location choice its meaning.
                if(contract.getVehicle() != null){
                    new LocateCarDialog(getContext(), new ILocationDialogListener() {
                        @Override
                        public void onLastLocationSelected() {
                            interfaceCallback.onCarLocationSelected(contract, true);

                        }

                        @Override
                        public void onPlaceCarSelected() {
                            interfaceCallback.onCarLocationSelected(contract, false);
                        }
                    }, contract.getVehicle().getCarLocation() != null).show();
                }
            }

            @Override
            public void onCarInfoClicked(Contract contract) {
                interfaceCallback.onCarInfoSelected(contract);
            }

            @Override
            public void onCarMaintananceClicked(Contract contract) {
                interfaceCallback.onCarMaintenanceSelected(contract);
            }

            @Override
            public void onCarContractClicked(Contract contract) {
                interfaceCallback.onCarContractSelected(contract);
            }

            @Override
            public void onContractHintSkip() {
                contractTopicDisplayHelper.skipHint();
            }

            @Override
            public void onCarRoadSideClicked(final Contract contract) {

                // Roadside call dialog; of its callbacks only onRoadsideSelected acts, and it
                // dials only when the contract has a roadside number.
                MakeCallDIalog makeCallDIalog = new MakeCallDIalog(getContext(), true, new ICallActionListener() {
                    @Override
                    public void onRoadsideSelected() {
                        if(contract.getRoadAssistance() != null)
                            IntentUtils.dialNumberIfPossible(getContext(), contract.getRoadAssistance());
                    }

                    @Override
                    public void onDealerSelected() {
                    }

                    @Override
                    public void onAccidentSelected() {

                    }

                    @Override
                    public void onTeamSelected() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                // Hides the dealer choice because this dialog is only about roadside assistance.
                makeCallDIalog.showDealerCallOption(false);
                makeCallDIalog.show();
            }
        };

        // Dealer header actions; each one reads currentCarDealer, directly or through the view
        // model's event streams observed below.
        mActionListener = new OnActionSelectedListener() {
            @Override
            public void onInfoSelected() {
                if(currentCarDealer != null)
                    interfaceCallback.onDealerDetailSelected(currentCarDealer.getDealerId());
            }

            @Override
            public void onLocationSelected() {
                carDealerViewModel.openDealerLocationDialog();
            }

            @Override
            public void onEmailSelected() {
                if(currentCarDealer != null && currentCarDealer.getEmail() != null)
                    interfaceCallback.onEmailSelected(currentCarDealer.getEmail(), currentCarDealer.getName());

            }

            @Override
            public void onCallSelected() {
                // Opens the call dialog only when the dealer has at least a telephone or an
                // accident number.
                if(currentCarDealer != null && (currentCarDealer.getTelephone() != null || currentCarDealer.getAccidentNumber() != null)){
                    MakeCallDIalog makeCallDIalog = new MakeCallDIalog(getContext(), false, new ICallActionListener() {
                        @Override
                        public void onRoadsideSelected() {
                            // On this dealer dialog the roadside choice dials the dealer
                            // telephone, the same as onDealerSelected.
                            IntentUtils.dialNumberIfPossible(getContext(), currentCarDealer.getTelephone());
                        }

                        @Override
                        public void onDealerSelected() {
                            IntentUtils.dialNumberIfPossible(getContext(), currentCarDealer.getTelephone());
                        }

                        @Override
                        public void onAccidentSelected() {
                            IntentUtils.dialNumberIfPossible(getContext(), currentCarDealer.getAccidentNumber());
                        }

                        @Override
                        public void onTeamSelected() {
                            interfaceCallback.onTeamSelected(currentCarDealer.getTeamUrl());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    // Each option appears only when its value is longer than three characters; for
                    // example, an accident number "123" has length 3, so that choice is hidden
                    // while the dealer choice may still show.
                    makeCallDIalog.showAccidentCallOption(currentCarDealer.getAccidentNumber() != null && currentCarDealer.getAccidentNumber().length() > 3);
                    makeCallDIalog.showDealerCallOption(currentCarDealer.getTelephone() != null && currentCarDealer.getTelephone().length() > 3);
                    makeCallDIalog.showTeamOption(currentCarDealer.getTeamUrl() != null && currentCarDealer.getTeamUrl().length() > 3);
                    makeCallDIalog.show();
                }
            }

            @Override
            public void onWebSelected() {
                // This fragment implements the sheet's LinkSelectedListener; its callbacks at the
                // end of the class send the choice to the view model.
                DealerLinksBottomSheetDialog bottomSheetDialog = new DealerLinksBottomSheetDialog(currentCarDealer);
                bottomSheetDialog.show(getChildFragmentManager(), null);
            }

            @Override
            public void onShopRatingSelected() {

                // Rating is allowed only when objectList holds more than one item, i.e. something
                // besides a single header.
                new RatingShopDialogBuilder()
                        .setContext(getContext())
                        .setRatingIsAllowed(objectList.size() > 1)
                        .setAlreadyRated(carDealerViewModel.hasUserAlreadyRatedCarDealer())
                        .setDialogActionListener(new IDialogActionListener() {
                            @Override
                            public void doPositiveClick() {
                                // Reads the dealer from the view model at click time rather than
                                // from currentCarDealer, and starts the rating screen only if one
                                // is set.
                                CarDealer dealer = carDealerViewModel.getCurrentCarDealer();
                                if (dealer != null) RatingActivity.start(getContext(), dealer.getDealerId());
                            }

                            @Override
                            public void doNegativeClick() {

                            }
                        }).createRatingShopDialog().show();
            }

            @Override
            public void onAppointmentSelected() {
                carDealerViewModel.openAppointmentLink();
            }

            @Override
            public void onSaleMarketSelected() {
                carDealerViewModel.openSalesMarketLink();
            }

            @Override
            public void onFavoriteShopSelected() {

            }
        };

        // Vehicle taps go straight to the host activity.
        OnVehicleSelectedListener mVehicleSelectedListener = userVehicle -> interfaceCallback.onVehicleSelected(userVehicle);

        // The rating button is shown only when the app config has a shop-rating section and that
        // section is enabled.
        boolean displayShopRatingButton = ApplicationController.getInstance().getAppConfig().getShopRating() != null && ApplicationController.getInstance().getAppConfig().getShopRating().isEnabled();
        mAdapter = new ContractAdapter(getContext(), mRecyclerView, displayShopRatingButton, objectList, mContractSelectedListener, mActionListener, mVehicleSelectedListener);

        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The button is hidden while the list moves in either direction: any downward
                // delta hides it, and an upward delta hides it if it is showing.
                if (dy > 0) {
                    fabAddNewContract.hide();
                } else if (dy < 0 && fabAddNewContract.isShown()) {
                    fabAddNewContract.hide();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // It comes back only when scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    fabAddNewContract.show();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Swiping an item asks for confirmation before deleting the contract or vehicle
        final SwipeController swipeController = new SwipeController(getContext(), position ->
        {
            // The swiped position is resolved through the adapter, so the item type decides the
            // flow: a contract or a vehicle gets a confirmation, and any other item gets nothing.
            Object contract = mAdapter.getItem(position);
            if (contract instanceof Contract) {
                // The contract is stored in the view model before the dialog opens, so whatever
                // handles the dialog result with id 3 can find which contract to delete.
                contractViewModel.setContractToDelete((Contract) contract);
                BasicDialog dialog = BasicDialog.newInstance(3, getString(R.string.DeleteContractAlert_Title), getString(R.string.DeleteContractAlert_Message), getString(R.string.DeleteContractAlert_DeleteButton_Title), getString(R.string.General_Cancel));
                dialog.show(getParentFragmentManager(), "dialog");
            }

            final UserVehicle userVehicle;
            if (contract instanceof UserVehicle) {
                userVehicle = (UserVehicle) contract;
                new AlertDialog.Builder(requireActivity())
                        .setCancelable(true)
                        .setMessage(R.string.dialogRemoveVehicleMessage)
                        .setTitle(getString(R.string.DeleteContractAlert_Title))
                        .setPositiveButton(getString(R.string.DeleteContractAlert_DeleteButton_Title), (dialogInterface, i) -> {
                            // After confirmation the vehicle's cached image key is removed from
                            // shared preferences on each result the delete LiveData emits,
                            // whatever that result contains.
                            contractViewModel.deleteVehicle(userVehicle).observe(getViewLifecycleOwner(), booleanResource ->
                                    SharedPrefsUtil.deleteKey(requireContext(), "vehicle_image" + userVehicle.getIdentification_number()));
                        })
                        .setNegativeButton(getString(R.string.General_Cancel), (dialogInterface, i) -> {

                        })
                        .create()
                        .show();
            }
        });

        // Attaching the helper is what makes SwipeController receive swipe gestures on the list.
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeController);
        itemTouchhelper.attachToRecyclerView(mRecyclerView);

        Timber.d("Setting up adapter");
        // Created only after the adapter exists because it reads headers from it; the earlier
        // observers use it by the time they fire.
        headerItemDecoration = new HeaderItemDecoration(mRecyclerView, mAdapter);
        mRecyclerView.addItemDecoration(headerItemDecoration);
        // Adds the bottom margin after the last item, then a decoration whose onDraw lets the
        // swipe controller paint its swipe visuals under the rows.
        mRecyclerView.addItemDecoration(new ItemDecoration(getResources().getDimensionPixelSize(R.dimen.item_last_main_list_margin_bottom)));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                swipeController.onDraw(c);
            }
        });

        // The add button starts registration for a result on the host activity.
        fabAddNewContract.setOnClickListener(v -> RegisterActivity.Companion.startForResult(getActivity()));

        // Marketplace and web link events from the view model. Each one opens a VIEW intent for a
        // URL of the current dealer, and only while currentCarDealer is set.
        carDealerViewModel.openAutoScoutLinkEvent().observe(getViewLifecycleOwner(), o -> {
            if(currentCarDealer != null){
                IntentUtils.executeIntent(getContext(), new Intent(Intent.ACTION_VIEW, Uri.parse(carDealerViewModel.getCurrentCarDealer().getAutoscoutUrl())));
            }
        });

        carDealerViewModel.openEbayLinkEvent().observe(getViewLifecycleOwner(), o -> {
            if(currentCarDealer != null){
                IntentUtils.executeIntent(getContext(), new Intent(Intent.ACTION_VIEW, Uri.parse(carDealerViewModel.getCurrentCarDealer().getEbayUrl())));
            }
        });

        // Opens the current dealer's address in a maps app.
        carDealerViewModel.openDealerLocationEvent().observe(getViewLifecycleOwner(), o -> {
                    if(currentCarDealer != null){
                        IntentUtils.openDealersLocationInMaps(getContext(), currentCarDealer.getAddress());
                    }
                }
        );

        carDealerViewModel.openMobileDeLinkEvent().observe(getViewLifecycleOwner(), o -> {
            if(currentCarDealer != null){
                IntentUtils.executeIntent(getContext(), new Intent(Intent.ACTION_VIEW, Uri.parse(carDealerViewModel.getCurrentCarDealer().getMobileDeUrl())));
            }
        });

        // The dialog is skipped if the activity is gone or finishing, which avoids showing a
        // window on a dying activity.
        carDealerViewModel.showLocateDealerDialog().observe(getViewLifecycleOwner(), o -> {
            if (getActivity() != null && !getActivity().isFinishing()) {
                LocateDealerDialog.Companion.newInstance(getActivity(), new LocateDealerDialog.LocateDealerListener() {
                    @Override
                    public void locateDealer() {
                        carDealerViewModel.openDealerLocation();
                    }

                    @Override
                    public void viewAllDealers() {
                            interfaceCallback.onDealerMapSelected();
                    }
                }, true).show();
            }
        });

        carDealerViewModel.openFacebookPageEvent().observe(getViewLifecycleOwner(), o -> {
            if(currentCarDealer != null){
                IntentUtils.openFacebookPageIntent(getContext(), currentCarDealer.getFacebookUrl(), currentCarDealer.getFacebookPageId());
            }
        });

        carDealerViewModel.openInstagramPageEvent().observe(getViewLifecycleOwner(), o -> {
            if(currentCarDealer != null)
                IntentUtils.openInstagramIntent(getContext(), currentCarDealer.getInstagramUrl());
        });

        carDealerViewModel.openWebPageEvent().observe(getViewLifecycleOwner(), o -> {
            if(currentCarDealer != null && currentCarDealer.getWebUrl() != null)
                IntentUtils.executeIntent(getContext(), new Intent(Intent.ACTION_VIEW, Uri.parse(currentCarDealer.getWebUrl())));
        });

        // Shows the contract hint at the adapter's first contract position. A negative position
        // means the list has no contract, and an empty list returns early.
        carDealerViewModel.showContractWalkthrough().observe(getViewLifecycleOwner(), o -> {

            if(objectList == null || objectList.size() == 0)
                return;

            int contractPosition = mAdapter.getFirstContractPosition();
            if(contractPosition >= 0){
                contractTopicDisplayHelper.showTopic(contractPosition);
            }
        });

        // The appointment link wins when it is non-empty. Otherwise the appointment email is used,
        // but only if it matches Patterns.EMAIL_ADDRESS.
        carDealerViewModel.openAppointmentLinkEvent().observe(getViewLifecycleOwner(), o -> {

            if(currentCarDealer != null){
                if(currentCarDealer.getAppointmentLink() != null && !currentCarDealer.getAppointmentLink().isEmpty()){
                    IntentUtils.executeIntent(requireContext(), new Intent(Intent.ACTION_VIEW, Uri.parse(currentCarDealer.getAppointmentLink())));
                }else if(currentCarDealer.getAppointmentEmail() != null && !currentCarDealer.getAppointmentEmail().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(currentCarDealer.getAppointmentEmail()).matches())
                    IntentUtils.openEmailIntent(getContext(), currentCarDealer.getAppointmentEmail(), currentCarDealer.getAppointmentEmail());
            }
        });

        // The sales sheet opens only when the dealer has at least one of the two sales URLs.
        carDealerViewModel.openSalesMarketLinkEvent().observe(getViewLifecycleOwner(), o -> {
            if(currentCarDealer != null && (currentCarDealer.getSaleMarketUrl() != null || currentCarDealer.getUsedCarSalesUrl() != null)){
                BottomSheetMarketFragment bottomSheetMarketFragment = new BottomSheetMarketFragment(currentCarDealer);
                bottomSheetMarketFragment.show(getChildFragmentManager(), null);
            }
        });

        carDealerViewModel.showWalkThroughDialog().observe(getViewLifecycleOwner(), o -> showWalkThroughDialog());

        // Keeps currentCarDealer current; the dealer handlers above all read this field.
        carDealerViewModel.getCurrentDealerLiveData().observe(getViewLifecycleOwner(), carDealer -> currentCarDealer = carDealer);

        // Runs last, after every listener and observer is in place, so interfaceCallback calls
        // made from it find the screen fully set up.
        handlePushMessage();

        return rootView;
    }

    /**
     * A positive answer asks the view model to start the walkthrough; a negative answer does
     * nothing.
     */
    public final void showWalkThroughDialog(){
        WalkThroughDialog walkThroughDialog = WalkThroughDialog.newInstance(getContext(), new IDialogActionListener() {
            @Override
            public void doPositiveClick() {
                carDealerViewModel.showWalkThrough();
            }

            @Override
            public void doNegativeClick() {

            }
        });
        walkThroughDialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails fast with a message that names the host when it does not implement the
        // interface.
        try {
            interfaceCallback = (OnFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Clears the host reference, the contract listener and the button's click listener, and hides
     * the onboarding hint before detaching.
     */
    @Override
    public void onDetach() {
        interfaceCallback = null;
        mContractSelectedListener = null;
        if (fabAddNewContract != null) {
            fabAddNewContract.setOnClickListener(null);
        }
        if (contractTopicDisplayHelper != null) {
            contractTopicDisplayHelper.clear();
        }
        super.onDetach();
    }

    /**
     * Returns early without an activity. A voucher reminder opens that contract's vouchers and is
     * consumed through BasicActivity; any other push type goes to the host. Either way it is then
     * marked handled.
     */
    public final void handlePushMessage() {
        if (getActivity() == null) {
            return;
        }
        if (hasPushMessage()) {
            Timber.i("%s %s", Util.descName(), getClass().getName());
            if (getPushMessage().getType() == PushMessageType.VOUCHER_REMINDER) {
                interfaceCallback.onVouchersSelected(getPushMessage().getContractNumber());
                ((BasicActivity) getActivity()).consumePushMessage();
            } else {
                interfaceCallback.onPushMessageReceived(getPushMessage());
            }
            setIsPushHandled(true);
        }
    }

    /**
     * Full rebind, used after objectList is refilled with a possibly different set of items.
     */
    public final void notifyAdapter() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.real_garant_app_name);
    }

    /**
     * Runs only while the fragment is added and its view exists. The three empty-state views share
     * one visibility, and the trail animation starts in both cases.
     */
    public final void showNoContractsView(boolean noContracts) {
        if (isAdded() && rootView != null) {
            txtNoContract.setVisibility(noContracts ? View.VISIBLE : View.GONE);
            imgNoContract.setVisibility(noContracts ? View.VISIBLE : View.GONE);
            imgNoContractTrail.setVisibility(noContracts ? View.VISIBLE : View.GONE);

            // Alpha goes from 0 to 1 over 1000 ms and reverses four times, so it plays five times
            // (5 s) and ends on a forward pass at 1.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imgNoContractTrail, View.ALPHA, 0f, 1f);
            objectAnimator.setDuration(1000);
            objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            objectAnimator.setRepeatCount(4);
            objectAnimator.start();
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                // Forces full opacity at the end in case the last frame stopped short of 1.
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (imgNoContractTrail != null)
                        imgNoContractTrail.setAlpha(1f);

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    /**
     * Link choices from the dealer links sheet only trigger view model events; the matching
     * observers in onCreateView open the pages.
     */
    @Override
    public void onWebSelected() {
        carDealerViewModel.openWebLInk();
    }

    @Override
    public void onAutoScoutSelected() {
        carDealerViewModel.openAutoScoutLink();
    }

    @Override
    public void onFacebookSelected() {
        carDealerViewModel.openFacebookLink();
    }

    @Override
    public void onInstagramSelected() {
        carDealerViewModel.openInstagramLink();
    }

    @Override
    public void onEbaySelected() {
        carDealerViewModel.openEbayLink();
    }

    @Override
    public void onMobileDeSelected() {
        carDealerViewModel.openMobileDeLink();
    }
}
