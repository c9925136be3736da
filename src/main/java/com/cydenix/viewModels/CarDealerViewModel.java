/*
 * Holds dealer data and one-shot UI events for a dealer screen. Construction refreshes dealers
 * through the DealerRepository singleton. When tokens exist, it also resumes a favorite-shop
 * request still marked pending in shared preferences. It exposes the repository's favorite and
 * current dealer LiveData. Each open or show method fires a SingleLiveEvent that the view observes
 * through the matching getter. setFavoriteDealer sets the pending flag before calling the
 * repository, and only a success clears it.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.SingleDealerCallback;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.Callback;
import com.cydenix.logic.DealerRepository;
import com.cydenix.model.helpers.FavoriteShopParams;
import com.cydenix.onBoarding.WalkThroughController;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.util.DateFormatter;
import com.yc.utils.common.SharedPrefsUtil;

import java.util.List;

import retrofit2.Response;

public class CarDealerViewModel extends ViewModel {

    /**
     * Each event delivers one call to the view, observed through the getter of the same name.
     */
    public SingleLiveEvent<Boolean> openAutoScoutEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openFacebookEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openInstagramEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openWebPageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openDealerLocationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showDealerWalkthrougEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showContractWalkthroughEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showWalkThroughDialog = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showDealerLocateDialog = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openEbayLinkEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openAppointmentLinkEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openSalesMarketLinkEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openMobileDeLinkEvent = new SingleLiveEvent<>();
    /**
     * hasUserAlreadyRatedCarDealer compares the absolute day distance with this value using strict
     * less-than, so with 1 only a distance below one day counts as already rated.
     */
    public static final int COOLING_PERIOD_IN_DAYS = 1;
    public LiveData<CarDealer> favoriteDealerLiveData;
    public DealerRepository  dealerRepository = DealerRepository.getInstance();
    public LiveData<CarDealer> currentDealerLiveData;

    public CarDealerViewModel() {
        // Runs before the LiveData fields below are assigned; init does not read them.
        init(ApplicationController.getInstance().getAllTokens());
        favoriteDealerLiveData = dealerRepository.getFavoriteDealerLiveData();
        currentDealerLiveData  = dealerRepository.getCurrentCarDealerLiveData();
    }

    public LiveData<CarDealer> getFavoriteDealer() {
        return favoriteDealerLiveData;
    }

    public final void init(List<String> allTokens) {
        //fetch only dealer info here
        dealerRepository.refreshDealers();
        if(allTokens==null)
            return;
        if(allTokens.isEmpty())
            return;
        if(isFavoriteShopPending()){
            // onError does nothing, so the pending flag stays set and the next construction tries
            // again.
            dealerRepository.getFavoriteShopIfExists(new SingleDealerCallback() {
                @Override
                public void onSuccess(CarDealer dealer) {
                    setFavoriteDealer(dealer);
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    /*returns the favorite dealer if it is set,
    * otherwise the currently selected dealer*/
    public LiveData<CarDealer> getCurrentDealerOrFavoriteIfExists() {
        // Each call builds a new mediator; observers of separate calls do not share one.
        MediatorLiveData<CarDealer> dealerLiveData = new MediatorLiveData<>();
        // A non-null favorite is always forwarded, via postValue, so it arrives asynchronously; a
        // null favorite is ignored rather than clearing the output.
        dealerLiveData.addSource(favoriteDealerLiveData, dealer ->{
                    if(dealer!=null){
                        dealerLiveData.postValue(dealer);
                        }});
        dealerLiveData.addSource(currentDealerLiveData, dealer -> {
                    // The current dealer is forwarded only while no favorite is set. Example:
                    // favorite null, current D1 emits D1; when favorite F arrives, F is emitted,
                    // and later current changes are dropped.
                    if(favoriteDealerLiveData.getValue()==null){
                        dealerLiveData.setValue(dealer);
                     }});
        return dealerLiveData;
    }

    public LiveData<CarDealer> getCurrentDealerLiveData() {
        return currentDealerLiveData;
    }

    public void setFavoriteDealer(CarDealer favoriteDealer) {
            //set shop id
            FavoriteShopParams params = new FavoriteShopParams();
            // Tokens are read at call time, not the ones init received.
            params.setTokenList(     ApplicationController.getInstance().getAllTokens());
            params.setShopId(favoriteDealer.getDealerId());
            // Marked before the request so that a failed or interrupted request remains pending
            // for init.
            setFavoriteShopPending(true);
            // Passes the negation of the dealer's current favorite flag.
            dealerRepository.setFavoriteShop(favoriteDealer, !favoriteDealer.getFavorite(), params, new Callback() {
                @Override
                public void onSuccess() {
                    // Only success clears the flag; onError and onFailure leave it set.
                    setFavoriteShopPending(false);
                }

                @Override
                public void onError(Response response) {

                }

                @Override
                public void onFailure() {

                }
            });
    }
    public void openAutoScoutLink(){
        openAutoScoutEvent.call();
    }
    public LiveData<Boolean> openAutoScoutLinkEvent() {
        return openAutoScoutEvent;
    }

    public CarDealer getCurrentCarDealer() {
        // If the LiveData field is null, an empty CarDealer is returned; a LiveData with no value
        // yet yields null, which hasUserAlreadyRatedCarDealer checks.
        if(currentDealerLiveData !=null){
            return currentDealerLiveData.getValue();
        }else{
            return  new CarDealer();
        }
    }

    public void openFacebookLink() {
        openFacebookEvent.call();
    }

    public LiveData<Boolean> openFacebookPageEvent() {
        return openFacebookEvent;
    }

    public void openInstagramLink() {
        openInstagramEvent.call();
    }

    public LiveData<Boolean> openInstagramPageEvent() {
        return openInstagramEvent;
    }

    public void openWebLInk() {
        openWebPageEvent.call();
    }

    public LiveData<Boolean> openWebPageEvent() {
        return openWebPageEvent;
    }

    public void openDealerLocation() {
        openDealerLocationEvent.call();
    }

    public LiveData<Boolean> openEbayLinkEvent() {
        return openEbayLinkEvent;
    }

    public void openEbayLink(){
        openEbayLinkEvent.call();
    }

    public LiveData<Boolean> openDealerLocationEvent() {
        return openDealerLocationEvent;

    }

    public LiveData<Boolean> showDealerWalkthrough(){
        return showDealerWalkthrougEvent;
    }

    public LiveData<Boolean> showContractWalkthrough(){
        return showContractWalkthroughEvent;
    }


    public void setupWalkThrough() {
        // The first call shows the walkthrough dialog and records that it was shown; later calls
        // fire the contract walkthrough only when walkthroughs are enabled and topic 0 has not
        // been visited.
        if(WalkThroughController.getInstance().dialogShown()== true){
            if(WalkThroughController.getInstance().isWalkThroughEnabled() && !WalkThroughController.getInstance().topicVisited(0)){
                showContractWalkthroughEvent.call();
            }
        }else{
            showWalkThroughDialog.call();
            WalkThroughController.getInstance().setDialogShown();
        }
    }

    public LiveData<Boolean> showWalkThroughDialog(){
        return showWalkThroughDialog;
    }

    public LiveData<Boolean> showLocateDealerDialog() {
        return showDealerLocateDialog;
    }

    public LiveData<Boolean> openAppointmentLinkEvent() {
        return openAppointmentLinkEvent;
    }

    public void openAppointmentLink(){
        openAppointmentLinkEvent.call();
    }


    public LiveData<Boolean> openSalesMarketLinkEvent() {
        return openSalesMarketLinkEvent;
    }

    public void openSalesMarketLink(){
        openSalesMarketLinkEvent.call();
    }

    public void openMobileDeLink() {
        openMobileDeLinkEvent.call();
    }

    public LiveData<Boolean> openMobileDeLinkEvent() {
        return openMobileDeLinkEvent;
    }

    public void openDealerLocationDialog() {
        showDealerLocateDialog.call();
    }

    public void showWalkThrough() {
        // Enables walkthroughs first so the enabled check in setupWalkThrough can pass once the
        // dialog has been shown.
        WalkThroughController.getInstance().setWalkThrough(true);
        setupWalkThrough();
    }

    public boolean hasUserAlreadyRatedCarDealer() {
        CarDealer dealer = getCurrentCarDealer();
        // Needs a dealer and a review date; a review 0 days away gives 0 < 1 and counts as rated,
        // while a review 1 day away does not.
        return dealer != null && dealer.getLastReviewDate() != null
                && Math.abs(DateFormatter.getDaysBetweenToday(dealer.getLastReviewDate())) < COOLING_PERIOD_IN_DAYS;
    }

    /*flag whether setting the favorite shop is still pending*/

    public final void setFavoriteShopPending(boolean status) {
        // Kept in shared preferences, so it outlives this view model and the process.
        SharedPrefsUtil.setBoolean(CydeNixApplication.getContext(),"favorite_shop_pending_Status",status);
    }

    public final boolean isFavoriteShopPending() {
        return SharedPrefsUtil.getBoolean(CydeNixApplication.getContext(),"favorite_shop_pending_Status",false);
    }
}
