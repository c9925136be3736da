/*
 * Backs a dealer home screen. setDealerId feeds dealerIdLiveData, and a switchMap turns it into
 * the CarDealer from DealerRepository. User actions such as email, call, Facebook, Instagram and
 * appointment reach the view as SingleLiveEvent values, set by the action methods and read through
 * the matching getters. setFavoriteDealer sends a favorite change for the loaded dealer to the
 * repository and records a pending flag in shared preferences while the request is open.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.Callback;
import com.cydenix.logic.DealerRepository;
import com.cydenix.model.helpers.FavoriteShopParams;
import com.cydenix.persistance.entities.CarDealer;
import com.yc.utils.common.SharedPrefsUtil;

import retrofit2.Response;

public class DealerHomeViewModel extends ViewModel {

    public LiveData<CarDealer> carDealerLiveData;
    public SingleLiveEvent<Boolean> openEmailEvent;
    public SingleLiveEvent<String> callDealerEvent;
    public SingleLiveEvent<Boolean> openFacebookEvent;
    public SingleLiveEvent<Boolean> openAppointmentEvent;
    public SingleLiveEvent<Boolean> openInstagramEvent;
    public DealerRepository dealerRepository;
    public MutableLiveData<Integer> dealerIdLiveData;

    public DealerHomeViewModel() {
        dealerIdLiveData = new MutableLiveData<>();
        carDealerLiveData = new MutableLiveData<>();
        openEmailEvent = new SingleLiveEvent<>();
        callDealerEvent = new SingleLiveEvent<>();
        openFacebookEvent = new SingleLiveEvent<>();
        openAppointmentEvent = new SingleLiveEvent<>();
        openInstagramEvent = new SingleLiveEvent<>();
        dealerRepository = DealerRepository.getInstance();

        // The lambda ignores its argument and reads dealerIdLiveData directly, which holds the
        // same id at the moment switchMap invokes it.
        carDealerLiveData = Transformations.switchMap(dealerIdLiveData, integer -> DealerRepository.getInstance().getDealer(dealerIdLiveData.getValue()));
    }

    public void setDealerId(int dealerId) {
        dealerIdLiveData.setValue(dealerId);
    }

    public LiveData<CarDealer> getCarDealer() {
        return carDealerLiveData;
    }

    public LiveData<Boolean> openEmailEvent() {
        return openEmailEvent;
    }

    public LiveData<String> callDealerEvent() {
        return callDealerEvent;
    }

    public LiveData<Boolean> openFacebookPageEvent() {
        return openFacebookEvent;
    }

    public void openEmail() {
        openEmailEvent.call();
    }

    public void callDealer(String number) {
        // Unlike the other actions, this event carries a value: the number to dial is set as its
        // content.
        callDealerEvent.setValue(number);
    }
    public void openAppointmentLink(){openAppointmentEvent.call();}
    public LiveData<Boolean> openAppointmentEvent(){return openAppointmentEvent;}

    public void openFacebookPage() {
        openFacebookEvent.call();
    }
    public void openInstagramPage() {
        openInstagramEvent.call();
    }

    public LiveData<Boolean> openInstagramPageEvent() {
        return openInstagramEvent;
    }

    public void setFavoriteDealer(boolean isFavorite) {
        // Nothing happens until the dealer has been loaded and delivered, since the favorite state
        // comes from the current value.
        if(carDealerLiveData.getValue() == null) return;

        // If the dealer is already in the requested state, for example favorite while isFavorite
        // is true, no request is sent and the flag is untouched.
        if((carDealerLiveData.getValue().getFavorite()  == isFavorite)){
            return;
        }
        FavoriteShopParams params = new FavoriteShopParams();
        params.setTokenList(ApplicationController.getInstance().getAllTokens());
        params.setShopId(carDealerLiveData.getValue().getDealerId());
        // The flag is set before the call and cleared only in onSuccess; onFailure and onError
        // leave it true.
        setFavoriteShopPending(true);
        dealerRepository.setCurrentCarDealer(carDealerLiveData.getValue());
        dealerRepository.setFavoriteShop(carDealerLiveData.getValue(), isFavorite, params, new Callback() {
            @Override
            public void onSuccess() {
                setFavoriteShopPending(false);
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onError(Response response) {

            }
        });
    }

    private void setFavoriteShopPending(boolean isFavoritePending){
        // Persists the flag in shared preferences under the application context, so it outlives
        // this view model.
        SharedPrefsUtil.setBoolean(CydeNixApplication.getContext(), "favorite_shop_pending_Status", isFavoritePending);
    }
}
