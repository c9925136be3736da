/*
 * Supports a dealer map. getDealerAddress geocodes one dealer's address on the networkIO executor,
 * returns the result in a fresh LiveData and adds it to carDealerWithAddressList.
 * setCurrentLocation turns that list into CarDealerMapInfo entries with distances from a given
 * address. getUserLocation(Context, Location) reverse-geocodes a device location, posts it, then
 * runs that distance step. getAddress posts loading, success or error states for address
 * suggestions. Distances cover only dealers whose geocoding finished before the distance task
 * walks the list.
 */
package com.cydenix.viewModels;

import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Location;

import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.dealerView.CarDealerMapInfo;
import com.cydenix.dealerView.CarDealerWithAddress;
import com.cydenix.executors.AppExecutors;
import com.cydenix.executors.PriorityRunnable;
import com.cydenix.executors.ThreadPriority;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.logic.DealerRepository;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.util.LocationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DealerMapViewModel extends AndroidViewModel {

    public AppExecutors mAppExecutors = CydeNixApplication.getAppExecutors();
    public LiveData<List<CarDealer>> carDealersLiveData;
    public MutableLiveData<List<CarDealerMapInfo>> carDealersWithDistanceLiveData;
    public MutableLiveData<Resource<ArrayList<Address>>> addressSugestionLiveData;
    public MutableLiveData<Address> userLocationLiveData;
    public MutableLiveData<CarDealer> currentSelectedDealer;
    public DealerRepository mDealerRepository;
    /**
     * Geocoding tasks append from executor threads while the distance task iterates. The
     * copy-on-write list lets that iteration walk a snapshot without a
     * ConcurrentModificationException.
     */
    public List<CarDealerWithAddress> carDealerWithAddressList;

    public DealerMapViewModel(Application application) {
        super(application);
        mDealerRepository = DealerRepository.getInstance();
        carDealersLiveData = mDealerRepository.getAllMainDealers();
        carDealersWithDistanceLiveData = new MutableLiveData<>();
        addressSugestionLiveData = new MutableLiveData<>();
        userLocationLiveData = new MutableLiveData<>();
        carDealerWithAddressList = new CopyOnWriteArrayList<>();
        currentSelectedDealer = new MutableLiveData<>();

    }

    public LiveData<List<CarDealer>> getCarDealers() {
        return carDealersLiveData;
    }

    /**
     * Each call returns a new LiveData that receives one value, or none if the address cannot be
     * geocoded.
     */
    public LiveData<CarDealerWithAddress> getDealerAddress(Context context, CarDealer carDealer) {
        MutableLiveData<CarDealerWithAddress> carDealerWithAddressesLiveData = new MutableLiveData<>();
        mAppExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.HIGH) {
            @Override
            public void run() {

                Address address = LocationUtils.getLocationFromAddress(context, carDealer.getAddress().toString());
                if (address != null) {
                    CarDealerWithAddress carDealerWithAddress = new CarDealerWithAddress(carDealer, address.getLatitude(), address.getLongitude());
                    // postValue is used because this runs on an executor thread, where setValue
                    // would throw.
                    carDealerWithAddressesLiveData.postValue(carDealerWithAddress);
                    carDealerWithAddressList.add(carDealerWithAddress);
                }
            }
        });
        return carDealerWithAddressesLiveData;
    }

    public void setCurrentSelectedDealer(CarDealer carDealer){
        currentSelectedDealer.setValue(carDealer);
    }

    public LiveData<CarDealer> currentSelectedCarDealer(){
        return currentSelectedDealer;
    }

    public void setCurrentLocation(Address currentLocation) {
        mAppExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.IMMEDIATE) {
            @Override
            public void run() {
                // With no geocoded dealers, nothing is posted and the previous distance list
                // stays.
                if (carDealerWithAddressList.isEmpty())
                    return;

                List<CarDealerMapInfo> list = new ArrayList<>();

                for (CarDealerWithAddress carDealer : carDealerWithAddressList) {
                    // One entry per geocoded dealer, with the distance from the given address to
                    // that dealer's stored latitude and longitude.
                    list.add(new CarDealerMapInfo(carDealer.getCarDealer(), LocationUtils.getDistanceBetweenTwoPoints(currentLocation.getLatitude(), currentLocation.getLongitude(), carDealer.getLat(), carDealer.getLon())));
                }

                carDealersWithDistanceLiveData.postValue(list);
            }
        });
    }

    public LiveData<Resource<ArrayList<Address>>> getAddress(Context context, String address) {
        // Loading is posted before the search. Since postValue coalesces, a fast result can
        // replace it before observers see it.
        addressSugestionLiveData.postValue(Resource.loading(null));
        mAppExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.IMMEDIATE) {
            @Override
            public void run() {
                ArrayList<Address> addresses = LocationUtils.getLocationFromAddress(context, address, 5);
                if (addresses != null && !addresses.isEmpty()) {
                    addressSugestionLiveData.postValue(Resource.success(addresses));
                } else {
                    // Both a null and an empty result become an error with code 404 and no data.
                    addressSugestionLiveData.postValue(Resource.error(new ErrorMessage(404, "Error loading"), null));
                }
            }
        });
        // All searches share this one LiveData, so the latest search's state overwrites earlier
        // ones for every observer.
        return addressSugestionLiveData;
    }

    public void getUserLocation(Context context, @Nullable Location currentLocation) {
        // A null location is ignored, and userLocationLiveData keeps its old value.
        if (currentLocation == null)
            return;

        mAppExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.IMMEDIATE) {
            @Override
            public void run() {
                Address address = LocationUtils.getAddressFromLocation(context, currentLocation.getLatitude(), currentLocation.getLongitude());
                // The address is posted first, then, if one was found, distances are recomputed
                // from it on another executor task.
                userLocationLiveData.postValue(address);
                if (address != null)
                    setCurrentLocation(address);
            }
        });
    }

    public LiveData<List<CarDealerMapInfo>> getDealersWithDistanceFromUserSpecifiedLocation() {
        return carDealersWithDistanceLiveData;
    }

    /**
     * Plain getter; the overload taking a Context and a Location is what starts a lookup.
     */
    public LiveData<Address> getUserLocation() {
        return userLocationLiveData;
    }


}
