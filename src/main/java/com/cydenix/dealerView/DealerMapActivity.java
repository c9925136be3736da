/*
 * Shows car dealers as markers on an embedded map, with a bottom sheet listing them and an address
 * search that places a user pin. LiveData from DealerMapViewModel drives the screen: the dealer
 * list fills the map and the sheet, distance results re-sort the sheet, and the selected dealer
 * fills the preview card. Map work runs only once both the dealers have arrived and onMapReady has
 * stored mGoogleMap, whichever comes second. The "locate me" button checks that a location
 * provider is on and that permission is granted before asking for updates. The sheet list is
 * edited in place and shared with DealerMapListAdapter, so every change is followed by a notify
 * call.
 */
package com.cydenix.dealerView;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.cydenix.activities.BasicActivity;
import com.cydenix.activities.DealerDetailActivity;
import com.cydenix.adapters.RecyclerViewClickListener;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.helpers.Resource;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.util.AddressDistanceComparator;
import com.cydenix.util.AnimationUtils;
import com.cydenix.util.ComputationUtills;
import com.cydenix.viewModels.DealerMapViewModel;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * This activity shows a map with dealers on it.
 * The {@link DealerMapViewModel} returns the value of the {@link CarDealer} selected.
 * When the user clicks on a {@link CarDealer} marker the dealer info will appear on the bottom of the screen.
 */

public class DealerMapActivity extends BasicActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, View.OnClickListener, RecyclerViewClickListener {

    /**
     * Zoom used to centre the camera on the first dealer address that resolves. It is wider than
     * the zoom of 10 used for the user pin.
     */
    public static final float MAP_ZOOM_LEVEL = 6;
    public static final int REQUEST_LOCATION = 9003;
    /**
     * Only fine location is requested here, even though requestLocationUpdate accepts either fine
     * or coarse as already granted.
     */
    public static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    public MapView mapView;
    public SearchView searchView;
    public List<CarDealer> carDealerList;
    public ImageView imgBack;
    public ImageView imgLocateMe;
    public ImageView imgToggleSelectedDealer;
    public ImageView imgDealerResult;
    public GoogleMap mGoogleMap;
    public List<Address> addressSuggestionList;
    public DealerMapViewModel dealerMapViewModel;
    public SearchHintAdapter searchHintAdapter;
    public RecyclerView rvSearchHint;
    /**
     * Markers placed for the user's chosen or detected location. setUserMarkerOnMap removes each
     * of them from the map before it adds a new one.
     */
    public List<Marker> userMarker;
    /**
     * Set to true once any dealer address has resolved into a marker. onMapReady checks it so that
     * it does not place the dealers a second time.
     */
    public boolean isMapInitialized;
    /**
     * True only while a suggestion tap writes its text into the search field. getAddress returns
     * early while it is set, so the programmatic setQuery does not start a new lookup.
     */
    private boolean isSettingQuery;
    public BottomSheetBehavior bottomSheetBehavior;
    public NestedScrollView svBottomSheet;
    /**
     * Holds the sheet's peek height from the layout. The sheet is first hidden with a peek of 0
     * and reopened with this value plus 32dp once dealers arrive.
     */
    public int peakHeight;

    /**
     * The last non-null dealer emitted by the view model. The preview card's click handler reads
     * it to open the detail screen.
     */
    public CarDealer mCurrentCarDealer;

    public RelativeLayout rlAddressLay;

    public LocationListener locationListener;
    public LocationManager locationManager;
    public RelativeLayout rlDealerPreview;
    /**
     * The highlighted marker for the selected dealer, replaced each time a dealer marker is
     * tapped. It keeps the CarDealer as its tag.
     */
    public Marker currentSelectedDealerMarker;

    public RecyclerView rvDealerList;

    /**
     * The same list instance is handed to dealerMapListAdapter, so it is cleared and refilled in
     * place rather than reassigned.
     */
    public List<CarDealerMapInfo> carDealerMapInfoList;
    public DealerMapListAdapter dealerMapListAdapter;

    /**
     * Binds the views and wires the adapters and observers. The map and the observers run
     * asynchronously, so no step here can assume that mGoogleMap exists yet.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_dealer_map);
        dealerMapViewModel = ViewModelProviders.of(this).get(DealerMapViewModel.class);
        mapView = findViewById(R.id.mapViewDealer);
        searchView = findViewById(R.id.searchBarDealer);
        imgBack = findViewById(R.id.imgBack);
        imgToggleSelectedDealer = findViewById(R.id.imgToggleDealerToolTip);
        imgDealerResult = findViewById(R.id.imgDealerMapResult);
        imgLocateMe = findViewById(R.id.imgButtonLocateMe);
        rlAddressLay = findViewById(R.id.rlAddressLay);
        rvSearchHint = findViewById(R.id.rvSearchHint);
        rvDealerList = findViewById(R.id.rvDealerList);
        rlDealerPreview = findViewById(R.id.rlDealerPreviewHolder);

        svBottomSheet = findViewById(R.id.svBottomSheetChargingLocationsList);
        // The sheet behaviour is attached to the scroll view, and its state changes rotate the
        // result arrow: 90 when expanded, -90 when collapsed.
        bottomSheetBehavior = BottomSheetBehavior.from(svBottomSheet);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                //States : STATE_COLLAPSED STATE_EXPANDED STATE_HALF_EXPANDED ;
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    imgDealerResult.animate().rotation(90).setDuration(150);
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (imgDealerResult.getRotation() != -90)
                        imgDealerResult.animate().rotation(-90).setDuration(150);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        peakHeight = bottomSheetBehavior.getPeekHeight();
        // Peek is set to 0 so the sheet stays out of view until the dealer observer fills the
        // list.
        bottomSheetBehavior.setPeekHeight(0);
        carDealerList = new ArrayList<>();
        addressSuggestionList = new ArrayList<>();
        carDealerMapInfoList = new ArrayList<>();
        rvDealerList.setLayoutManager(new LinearLayoutManager(this));
        dealerMapListAdapter = new DealerMapListAdapter(this, carDealerMapInfoList, this);
        rvDealerList.setAdapter(dealerMapListAdapter);
        rvDealerList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        userMarker = new ArrayList<>();
        rvSearchHint.setLayoutManager(new LinearLayoutManager(this));
        // A suggestion tap fills the query with the address's first line, wrapped in
        // isSettingQuery so no lookup runs. It then pins that address and passes it to the view
        // model as the current location.
        searchHintAdapter = new SearchHintAdapter(addressSuggestionList, (view, position) -> {
            isSettingQuery = true;
            searchView.setQuery(addressSuggestionList.get(position).getAddressLine(0), true);
            isSettingQuery = false;
            setUserMarkerOnMap(userMarker, addressSuggestionList.get(position));
            dealerMapViewModel.setCurrentLocation(addressSuggestionList.get(position));
        });
        rvSearchHint.setAdapter(searchHintAdapter);

        // MapView needs the activity's lifecycle calls forwarded to it. getMapAsync later calls
        // back onMapReady on this activity.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        // Each emission redraws the dealer markers. The sheet is filled and revealed only when its
        // list is still empty, so it is not duplicated and the peek is not grown twice.
        dealerMapViewModel.getCarDealers().observe(this, carDealers -> {
            carDealerList = carDealers;
            setDealersOnMap(carDealers);
            if (carDealerMapInfoList.isEmpty()) {
                for (CarDealer dealer : carDealerList) {
                    // A distance of -1 is used while no reference location is known yet.
                    carDealerMapInfoList.add(new CarDealerMapInfo(dealer, -1));
                }
                dealerMapListAdapter.notifyDataSetChanged();
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // Converts 32dp to pixels using the system density. At density 2.0 this adds 64px
                // to the saved peek height.
                peakHeight += (int) (32 * Resources.getSystem().getDisplayMetrics().density);
                AnimationUtils.animateViewEnterBottom(svBottomSheet, 600, 0);
                bottomSheetBehavior.setPeekHeight(peakHeight, true);
            }
        });

        dealerMapViewModel.currentSelectedCarDealer().observe(this, carDealer -> {
            if (carDealer != null) {
                mCurrentCarDealer = carDealer;
                setDealerInfo(mCurrentCarDealer);
            }
        });

        // Distance results replace the sheet contents, which AddressDistanceComparator then sorts
        // before the adapter is refreshed.
        dealerMapViewModel.getDealersWithDistanceFromUserSpecifiedLocation().observe(this, carDealersWithDistance -> {
            carDealerMapInfoList.clear();
            carDealerMapInfoList.addAll(carDealersWithDistance);
            Collections.sort(carDealerMapInfoList, new AddressDistanceComparator());
            dealerMapListAdapter.notifyDataSetChanged();
        });

        // Location fixes resolved by the view model are shown as the user pin.
        dealerMapViewModel.getUserLocation().observe(this, address -> setUserMarkerOnMap(userMarker, address));

        // A submit needs more than one character to run a lookup, but each text change triggers
        // one whatever its length. Returning false keeps the default SearchView handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (query.length() > 1)
                    getAddress(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                getAddress(newText);
                return false;
            }
        });

        // Each fix from the LocationManager is handed to the view model, which emits the result
        // through getUserLocation().
        locationListener = location -> dealerMapViewModel.getUserLocation(CydeNixApplication.getContext(), location);
        imgLocateMe.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        imgToggleSelectedDealer.setOnClickListener(this);
        rlDealerPreview.setOnClickListener(this);
        imgDealerResult.setOnClickListener(this);
    }

    /**
     * Builds a holder over the preview card already in the layout, rather than one inflated for a
     * list. The holder's click starts the detail screen with a shared-element transition named
     * after the dealer id.
     */
    public final void setDealerInfo(CarDealer carDealer) {
        if (carDealer == null)
            return;

        View view = findViewById(R.id.dealerPreview);
        DealerMapViewHolder dealerMapViewHolder = new DealerMapViewHolder(view, ((view1, position) -> {
            ImageView imgDealer = view.findViewById(R.id.imgDealer);
            imgDealer.setTransitionName(String.valueOf(carDealer.dealerId));
            DealerDetailActivity.start(this, imgDealer, mCurrentCarDealer.getDealerId());
        }));
        // When the sheet list has entries, the card binds the entry whose id matches, and binds
        // nothing if there is no match. When the list is empty, a placeholder entry with distance
        // -1 is bound instead.
        if (!carDealerMapInfoList.isEmpty())
            for (CarDealerMapInfo item : carDealerMapInfoList) {
                if (item.getDealerId() == carDealer.getDealerId()) {
                    dealerMapViewHolder.bindData(this, item);
                    break;
                }
            }
        else
            dealerMapViewHolder.bindData(this, new CarDealerMapInfo(carDealer, -1));
        AnimationUtils.animateAlpha(view, 600, 0, false);
    }

    /**
     * Ignores a null address. It dereferences mGoogleMap, so it assumes onMapReady has already
     * run. It moves the camera to the address, drops a pin there, and hides the suggestions and
     * the dealer card.
     */
    public final void setUserMarkerOnMap(List<Marker> userMarker, @Nullable Address address) {
        if (address == null)
            return;
        for (Marker marker : userMarker) {
            marker.remove();
        }
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(address.getLatitude(), address.getLongitude()), 10));
        userMarker.add(mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(address.getLatitude(), address.getLongitude())).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_solid))));
        rvSearchHint.setVisibility(View.GONE);
        if (rlAddressLay.getVisibility() == View.VISIBLE) {
            rlAddressLay.setVisibility(View.GONE);
            AnimationUtils.animateViewExitBottom(rlAddressLay, 300, 150);
        }

    }

    /**
     * Draws a drawable at its intrinsic size onto an ARGB_8888 bitmap so it can serve as a marker
     * icon.
     */
    public final BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorDrawableResourceId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorDrawableResourceId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.idFragmentContainer;
    }

    /**
     * locationManager is only set by locateMe, so updates are removed only if that was called.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (locationManager != null)
            locationManager.removeUpdates(locationListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Does nothing if the map is not ready or there are no dealers. Each dealer's address resolves
     * on its own LiveData, and each one that arrives adds a marker tagged with its CarDealer.
     */
    public final void setDealersOnMap(List<CarDealer> carDealerList) {
        if (mGoogleMap != null && !carDealerList.isEmpty()) {
            // AtomicBoolean works as a mutable flag that the lambdas can capture. Only the first
            // address to resolve moves the camera, whatever order the dealers are in.
            final AtomicBoolean isCameraCentered = new AtomicBoolean(false);
            for (CarDealer dealer : carDealerList) {
                dealerMapViewModel.getDealerAddress(this, dealer).observe(this, address -> {
                    LatLng dealerLocation = new LatLng(address.getLat(), address.getLon());
                    Marker marker = mGoogleMap.addMarker(new MarkerOptions().position(dealerLocation));
                    marker.setTag(dealer);
                    if (!isCameraCentered.get()) {
                        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(dealerLocation, MAP_ZOOM_LEVEL));
                        isCameraCentered.set(true);
                    }
                    isMapInitialized = true;
                });
            }
            // The click listener and gestures are set up only when there are dealers to show.
            mGoogleMap.setOnMarkerClickListener(this);
            mGoogleMap.getUiSettings().setScrollGesturesEnabled(true);
            mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
            mGoogleMap.getUiSettings().setZoomGesturesEnabled(true);
        }
    }

    /**
     * Covers the case where dealers arrived before the map was ready. In that case setDealersOnMap
     * returned early and nothing set isMapInitialized.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        if (!isMapInitialized)
            setDealersOnMap(carDealerList);
    }

    /**
     * Only markers tagged with a CarDealer react, so the untagged user pin is ignored. Returning
     * true consumes every tap, which blocks the default info window and camera move.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getTag() instanceof CarDealer) {
            if (rlAddressLay.getVisibility() != View.VISIBLE) {
                AnimationUtils.animateViewEnterBottom(rlAddressLay, 300, 150);
                imgToggleSelectedDealer.setOnClickListener(this);
            }
            dealerMapViewModel.setCurrentSelectedDealer((CarDealer) marker.getTag());
            setCurrentDealerMarker(marker);
        }
        return true;
    }

    /**
     * Removes the tapped marker and adds a tinted one in its place. A previously highlighted
     * marker goes back to a default marker that keeps its tag. If the highlighted marker is tapped
     * again, it equals currentSelectedDealerMarker, so it is just swapped for a new highlighted
     * one.
     */
    public final void setCurrentDealerMarker(Marker marker) {
        CarDealer dealer = (CarDealer) marker.getTag();
        marker.remove();
        if (mGoogleMap != null) {
            if (currentSelectedDealerMarker != null && currentSelectedDealerMarker != marker) {
                Marker markerNormal = mGoogleMap.addMarker(new MarkerOptions().position(currentSelectedDealerMarker.getPosition()));
                markerNormal.setTag(currentSelectedDealerMarker.getTag());
                currentSelectedDealerMarker.remove();
            }
            currentSelectedDealerMarker = mGoogleMap.addMarker(new MarkerOptions().position(marker.getPosition()).icon(BitmapDescriptorFactory.defaultMarker(60)));
            currentSelectedDealerMarker.setTag(dealer);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgBack) {
            finish();
        } else if (id == R.id.imgButtonLocateMe) {
            locateMe();
        } else if (id == R.id.imgToggleDealerToolTip) {
            rlAddressLay.setVisibility(View.GONE);
            AnimationUtils.animateViewExitBottom(rlAddressLay, 300, 150);
        } else if (id == R.id.imgDealerMapResult) {
            // Toggles the sheet. Any state other than expanded, such as half expanded, goes to
            // expanded.
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            else
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Each call observes a new LiveData from the view model. It returns early while isSettingQuery
     * is set.
     */
    public final void getAddress(String query) {
        if (isSettingQuery)
            return;
        dealerMapViewModel.getAddress(CydeNixApplication.getContext(), query).observe(this, listResource -> {
            switch (listResource.status) {
                case SUCCESS:
                    // If the result matches the current suggestions in size and content, nothing
                    // happens, so the hint list is not refreshed or re-shown for the same results.
                    if (addressSuggestionList.size() == listResource.data.size() && ComputationUtills.areListsTheSame(addressSuggestionList, listResource.data)) {
                        break;
                    } else {
                        addressSuggestionList.clear();
                        addressSuggestionList.addAll(listResource.data);
                        searchHintAdapter.notifyDataSetChanged();
                        rvSearchHint.setVisibility(View.VISIBLE);
                    }
                    break;
                case ERROR:
                    Timber.d("Error loading places");
                    // On error the suggestions are emptied, but the hint list keeps its current
                    // visibility.
                    addressSuggestionList.clear();
                    searchHintAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Lists the requested permissions that are still denied. If all are granted, it starts again
     * from locateMe. If some are missing and the system would show a rationale, it asks again
     * through requestLocationUpdate.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            ArrayList<String> missingPermissions = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(CydeNixApplication.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add(permission);
                }
            }
            if (missingPermissions.size() > 0) {
                if (shouldShowRequestPermissionRationale(missingPermissions.get(0))) {
                    requestLocationUpdate();
                }
            } else {
                locateMe();
            }
        }
    }

    /**
     * Gets the LocationManager and stores it for requestLocationUpdate and onDestroy. If both GPS
     * and network providers are off, it shows the settings dialog instead of requesting updates.
     */
    public final void locateMe() {
        locationManager = (LocationManager) CydeNixApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                onLocationDisabled();
            } else {
                requestLocationUpdate();
            }
        }
    }

    public final void requestLocationUpdate() {
        // Permission is asked for only when neither fine nor coarse location is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, REQUEST_LOCATION);
            return;
        }
        // GPS is preferred, and the network provider is used only if it exists. Updates arrive at
        // least 5000 ms and 10 m apart. Callers must have set locationManager first, as locateMe
        // does.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, locationListener);
        } else if (locationManager.getProvider(LocationManager.NETWORK_PROVIDER) != null)
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, locationListener);
    }

    /**
     * A dialog that cannot be cancelled. Yes opens the system location settings and no just closes
     * it. The isFinishing check keeps it from showing on an activity that is closing.
     */
    private void onLocationDisabled() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.GpsDisabledDialogMessage)
                .setTitle(R.string.GpsDisabledDialogTitle)
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes, (dialogInterface, which) -> {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    dialogInterface.dismiss();
                })
                .setNegativeButton(android.R.string.no, (dialogInterface, which) -> {
                    dialogInterface.cancel();
                });
        Dialog dialog = builder.create();
        if (!isFinishing())
            dialog.show();
    }

    /**
     * Row click from the sheet. The position indexes carDealerMapInfoList, and the dealer id
     * serves as both the transition name and the detail screen argument.
     */
    @Override
    public void onClick(View view, int position) {
        ImageView imgDealer = view.findViewById(R.id.imgDealer);
        imgDealer.setTransitionName(String.valueOf(carDealerMapInfoList.get(position).getDealerId()));
        DealerDetailActivity.start(this, imgDealer, carDealerMapInfoList.get(position).getDealerId());
    }

    /**
     * When the back stack empties, the sheet goes back to collapsed.
     */
    @Override
    public void onBackStackChanged() {
        super.onBackStackChanged();
        if (!isMoreItemsOnBackStack() && bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}
