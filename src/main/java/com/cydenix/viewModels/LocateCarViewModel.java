/*
 * Shows a vehicle's stored location for a contract and lets the user record a new one.
 * contractNumberLiveData drives a switchMap over the contract's LiveData, which maps each contract
 * to its vehicle's CarLocation. Along the way it remembers the vehicle id and, in
 * last-known-location mode, resolves an address into addressLineLiveData. setCurrentLocation
 * updates a single reusable CarLocation and looks up its address, and saveLocation writes that
 * CarLocation to the repository under the remembered vehicle id. Location permission results
 * become either a permission dialog event or a map-enable event.
 */
package com.cydenix.viewModels;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.logic.ContractRepository;
import com.cydenix.persistance.entities.CarLocation;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.util.IntentUtils;
import com.cydenix.util.LocationUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.cydenix.callbacks.IAddressDecodedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LocateCarViewModel extends ViewModel {

    public MutableLiveData<Integer> contractNumberLiveData = new MutableLiveData<>();

    public LiveData<CarLocation> carLocationLiveDataFromDatabase;
    /**
     * One instance is reused by every setCurrentLocation call; saveCarLocation stores whatever it
     * holds at that moment.
     */
    public CarLocation mCurrentLocation = new CarLocation();

    public SingleLiveEvent<Boolean> locationDisabledEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> saveLocationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> cancelEvent = new SingleLiveEvent<>();
    public MutableLiveData<CarLocation> currentLocationLiveData = new MutableLiveData<>();
    public MutableLiveData<String> addressLineLiveData = new MutableLiveData<>();

    public SingleLiveEvent<Boolean> enableMap = new SingleLiveEvent<>();

    /**
     * The request code that handlePermissionResult matches; results for any other code are
     * ignored.
     */
    public static final int REQUEST_LOCATION = 9003;

    public static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Copied from the most recent contract emission. It stays 0 until a contract has emitted, and
     * saveCarLocation uses it as it is.
     */
    public int vehicleId;

    /**
     * Read each time the contract emits, not at the moment it is set.
     */
    public boolean isLastKnownLocationMode;

    public LocateCarViewModel() {
        carLocationLiveDataFromDatabase = Transformations.switchMap(contractNumberLiveData,
                (contractNumber) -> {
                    return Transformations.map(
                            ContractRepository.getInstance()
                                    .getContractAsLiveData(contractNumber), (contract) -> {
                                // These side effects run inside the map, so they happen only while
                                // carLocationLiveDataFromDatabase has an active observer.
                                this.vehicleId = contract.getVehicleId();
                                CarLocation carLocation = contract.getVehicle() != null ? contract.getVehicle().getCarLocation() : null;
                                if (carLocation != null && isLastKnownLocationMode) {
                                    // The address arrives through the callback into the same
                                    // addressLineLiveData that setCurrentLocation writes to, so
                                    // whichever answer comes last is shown.
                                    LocationUtils.getAddressFormattedFromLocation(
                                            CydeNixApplication.getContext(),
                                            carLocation.getLatitude(),
                                            carLocation.getLongitude(),
                                            new IAddressDecodedCallback() {
                                                @Override
                                                public void onAddressReceived(String s) {
                                                    addressLineLiveData.setValue(s);
                                                }
                                            });
                                }
                                return contract.getVehicle().getCarLocation();
                            });
                });
    }


    public void setContractNumberAndMode(int contractNumber, boolean isLastKnownLocation) {
        this.contractNumberLiveData.setValue(contractNumber);
        this.isLastKnownLocationMode = isLastKnownLocation;
    }

    public LiveData<CarLocation> carLocationFromDatabase() {
        return carLocationLiveDataFromDatabase;
    }

    public LiveData<CarLocation> currentCarLocation() {
        return currentLocationLiveData;
    }

    public final void saveCarLocation() {
        if (mCurrentLocation != null) {
            // The vehicle id is stamped just before saving, so a location captured before the
            // contract loaded is still saved under the current id.
            mCurrentLocation.setVehicleId(vehicleId);
            ContractRepository.getInstance().setVehicleLocation(mCurrentLocation);
        }
    }

    public void setCurrentLocation(double latitude, double longitude) {
        mCurrentLocation.setLatitude(latitude);
        mCurrentLocation.setLongitude(longitude);
        // The timestamp is in milliseconds since the epoch and is taken when the coordinates are
        // set, not when they are saved.
        mCurrentLocation.setTimestamp(Calendar.getInstance().getTimeInMillis());
        LocationUtils.getAddressFormattedFromLocation(
                CydeNixApplication.getContext(),
                latitude,
                longitude,
                new IAddressDecodedCallback() {
                    @Override
                    public void onAddressReceived(String s) {
                        addressLineLiveData.setValue(s);
                    }
                });
        // Publishes the mutated shared instance; the address request above completes separately
        // through its callback.
        currentLocationLiveData.setValue(mCurrentLocation);
    }

    public void setLocationDisabled() {
        locationDisabledEvent.call();
    }

    public LiveData<Boolean> locationDisabledEvent() {
        return locationDisabledEvent;
    }

    public LiveData<Boolean> locationSaveEvent() {
        return saveLocationEvent;
    }

    public LiveData<Boolean> cancelEvent() {
        return cancelEvent;
    }

    public void saveLocation() {
        saveCarLocation();
        // The repository call is made before the event fires, so observers reacting to the event
        // run after the save has been requested.
        saveLocationEvent.call();
    }

    public void cancel() {
        cancelEvent.call();
    }

    public void openLocationInMaps(Context context) {
        // Does nothing until the database location has a value.
        if (carLocationLiveDataFromDatabase.getValue() != null)
            IntentUtils.openMaps(context,
                    carLocationLiveDataFromDatabase.getValue().getLatitude(),
                    carLocationLiveDataFromDatabase.getValue().getLongitude());
    }

    public LiveData<String> addressLine() {
        return addressLineLiveData;
    }

    //Permissions
    public SingleLiveEvent<String> showLocationPermissionDialogEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openAppSettings = new SingleLiveEvent<>();

    public void handlePermissionResult(int requestCode, String[] permissions,
                                       int[] grantResults) {
        // grantResults is not consulted. Each requested permission is checked again against the
        // current state, only the first denied one is reported, and the map is enabled only when
        // none is denied. A cancelled request names no permission and changes nothing.
        if (requestCode == REQUEST_LOCATION) {
            List<String> deniedPermission = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(CydeNixApplication.getContext(),
                        permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermission.add(permission);
                }
            }
            if (deniedPermission.size() > 0) {
                String deniedPermissionString = deniedPermission.get(0);
                // Only this name is passed on. resetLocationPermissionEvent later sets the event
                // to null, which observers receive like any other value.
                showLocationPermissionDialogEvent.setValue(deniedPermissionString);
            } else if (permissions.length > 0) {
                enableMap.call();
            }
        }
    }

    public LiveData<Boolean> enableMapEvent() {
        return enableMap;
    }


    public LiveData<String> showLocationPermissionDialogEvent() {
        return showLocationPermissionDialogEvent;
    }

    public void resetLocationPermissionEvent() {
        showLocationPermissionDialogEvent.setValue(null);
    }
}
