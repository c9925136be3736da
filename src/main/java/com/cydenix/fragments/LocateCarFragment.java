/*
 * Shows a map on which the user either views a stored car position (last-known mode) or sets a new
 * one from a device location fix or by tapping the map, then saves or cancels. The mode and
 * contract number come in through newInstance arguments. onCreateView wires the views and observes
 * LocateCarViewModel's LiveData, and onViewCreated starts the MapView and asks for the map
 * asynchronously. Location fixes flow from LocationManager through mLocationListener into
 * onLocationFetched, which moves the marker and passes the coordinates to the view model.
 * Permission and disabled-location prompts arrive as view-model events. The MapView needs its
 * lifecycle calls forwarded by hand.
 */
package com.cydenix.fragments;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.activities.BasicActivity;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.ILocationCallBack;
import com.cydenix.persistance.entities.CarLocation;
import com.cydenix.util.IntentUtils;
import com.cydenix.viewModels.LocateCarViewModel;
import com.cydenix.wms.mobile.clientapp.R;

import java.lang.ref.WeakReference;

/**
 * The fragment itself is registered as the map, marker, info-window, click and location callback,
 * so every user and system event ends up in one of the methods below.
 */
public class LocateCarFragment extends BasicFragment implements OnMapReadyCallback, ILocationCallBack,
        ActivityCompat.OnRequestPermissionsResultCallback,
        View.OnClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMapClickListener {

    /**
     * Argument key for the mode flag; true means only the stored position is shown and no location
     * lookup or map editing happens.
     */
    public static final String LOCATE_MODE = "locate_mode";

    /**
     * Zoom used for every camera move in setMarkerOnMap.
     */
    public static final float MAP_ZOOM_LEVEL = 17f;
    /// ui.
    public AppCompatTextView txtAddress, txtSave, txtCancel;

    /**
     * Needs onCreate, onResume, onPause, onDestroy and onLowMemory forwarded from this fragment,
     * or the map does not render or release correctly.
     */
    public MapView mapView;

    /**
     * Save and cancel buttons; init hides them, and only onMapClick outside last-known mode shows
     * them again.
     */
    public Group buttonsGroup;

    // car location on map.
    public GoogleMap mGoogleMap;

    /**
     * Marker from the latest setMarkerOnMap call; the map is cleared first, so there is at most
     * one.
     */
    public Marker mMarker;

    public View rootView;

    /**
     * txtLocationStatus is visible while location updates are pending and hidden at the first fix.
     * txtLocationDisabled appears when permission is refused without a rationale, and tapping it
     * opens the app settings.
     */
    public AppCompatTextView txtLocationStatus, txtLocationDisabled;

    // true if we want to locate car from last known car location.
    public boolean isLastKnownLocationMode;

    /**
     * Written by both the database observer and the current-location observer, so whichever fires
     * last wins; onMapReady reads it to place the stored marker.
     */
    public CarLocation mCarLocation;

    public LocateCarViewModel locateCarViewModel;

    /**
     * Read from the "contract" argument and handed to the view model; stays 0 when no arguments
     * were set.
     */
    public int mContractNumber;

    // Fab.
    public FloatingActionButton fab_directions;

    /**
     * Created once in onCreate; removeUpdates needs this same instance to stop updates that were
     * registered with it.
     */
    public LocationListener mLocationListener;
    /// Zugriff auf die Ortungsdienste des Systems.

    public LocationManager locationManager;

    /// Die Aktivitaet, in der dieses Fragment angezeigt wird.
    public WeakReference<BasicActivity> mActivity;

    public static final String TAG = "LocateCarFragment";

    /**
     * Built lazily once by showLocationPermissionDialog and reused; onDestroyView dismisses and
     * clears it.
     */
    public AlertDialog permissionDialog;

    /**
     * Static, so one instance is shared by all fragments of this class; the previous dialog is
     * dismissed before a new one is built, and it is cleared in onDestroyView.
     */
    public static AlertDialog alertDialog;

    /**
     * Keys LOCATE_MODE and "contract" must match the ones read in onCreate; passing them through
     * the argument bundle keeps them across fragment recreation.
     */
    public static LocateCarFragment newInstance(int contractNumber, boolean isLastKnownLocationMode) {
        Bundle args = new Bundle();
        args.putBoolean(LOCATE_MODE, isLastKnownLocationMode);
        args.putInt("contract", contractNumber);
        LocateCarFragment fragment = new LocateCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so fields such as the listener and
        // mode persist while onCreateView rebuilds the views.
        setRetainInstance(true);

        // get locate mode from bundle.
        if (getArguments() != null) {
            isLastKnownLocationMode = getArguments().getBoolean(LOCATE_MODE);
            mContractNumber = getArguments().getInt("contract");
        }

        // Hands only non-null fixes to onLocationFetched; the provider status callbacks are
        // ignored.
        mLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (location != null) {
                    onLocationFetched(location.getLatitude(), location.getLongitude());
                }
            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {

            }

            @Override
            public void onProviderEnabled(String s) {

            }

            @Override
            public void onProviderDisabled(String s) {

            }
        };
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host must be a BasicActivity, or this cast throws ClassCastException.
        BasicActivity basicActivity = (BasicActivity) context;

        // Held weakly, so every use checks get() for null first.
        mActivity = new WeakReference<>(basicActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Restarts the lookup in locate mode, because onPause removed the updates.
        if (!isLastKnownLocationMode) {
            locateMe();
        }

    }

    @Override
    public void onPause() {
        mapView.onPause();
        if (locationManager != null) {
            // A single call removes both the GPS and network registrations made with this
            // listener.
            locationManager.removeUpdates(mLocationListener);
        }

        super.onPause();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.car_locate_fragment, container, false);

        // Order matters: linkUi fills the view fields, init creates the view model, and setActions
        // then observes it.
        linkUi();
        init();
        setActions();

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MapView.onCreate must run before getMapAsync; onMapReady is invoked later, once the map
        // is available.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    public void linkUi() {
        txtAddress = rootView.findViewById(R.id.txt_location);
        txtSave = rootView.findViewById(R.id.txt_save_location);
        txtCancel = rootView.findViewById(R.id.txt_cancel);
        fab_directions = rootView.findViewById(R.id.fabDirections);
        mapView = rootView.findViewById(R.id.map_car_locate);
        buttonsGroup = rootView.findViewById(R.id.groupMapButtons);
        txtLocationStatus = rootView.findViewById(R.id.txtLocattionStatus);
        txtLocationDisabled = rootView.findViewById(R.id.txt_location_disabled);
    }

    public void init() {
        // Scoped to this fragment, so the same view model is returned for as long as the retained
        // fragment lives.
        locateCarViewModel = ViewModelProviders.of(this).get(LocateCarViewModel.class);
        locateCarViewModel.setContractNumberAndMode(mContractNumber, isLastKnownLocationMode);

        //always fetch data from db.
        locateCarViewModel.carLocationFromDatabase().observe(getViewLifecycleOwner(), carLocation -> {
            mCarLocation = carLocation;
            // In last-known mode the directions button shows only when a stored location exists.
            if (isLastKnownLocationMode) {
                fab_directions.setVisibility(carLocation != null ? View.VISIBLE : View.GONE);
            }
            if (carLocation != null) {
                // If the map is not ready yet, setMarkerOnMap does nothing, and onMapReady later
                // places the marker from mCarLocation.
                setMarkerOnMap(new LatLng(mCarLocation.getLatitude(), mCarLocation.getLongitude()));

            }
        });

        // observe update location from locate me.
        locateCarViewModel.currentCarLocation().observe(getViewLifecycleOwner(), carLocation -> {
            // Updates only the field; onLocationFetched and onMapClick move the marker themselves.
            mCarLocation = carLocation;
        });

        /// observe cancel
        locateCarViewModel.cancelEvent().observe(getViewLifecycleOwner(), unused -> {
            // Cancel and save both end the screen through the host's back handling.
            if (mActivity.get() != null) {
                mActivity.get().onBackPressed();
            }
        });

        /// observe save location.
        locateCarViewModel.locationSaveEvent().observe(getViewLifecycleOwner(), unused -> {
            if (mActivity.get() != null) {
                mActivity.get().onBackPressed();
            }
        });

        /// observe address line.
        locateCarViewModel.addressLine().observe(getViewLifecycleOwner(), street -> {
            txtAddress.setText(street);
        });

        /// Request Permission
        locateCarViewModel.showLocationPermissionDialogEvent().observe(getViewLifecycleOwner(), permission -> {
            // A null event value is ignored.
            if (permission == null) {
                return;
            }

            // Returns true after an earlier plain denial. It returns false after a permanent
            // denial, in which case the disabled label is shown and tapping it opens the app
            // settings.
            boolean shouldShowDetailedRationale = shouldShowRequestPermissionRationale(permission);

            if (shouldShowDetailedRationale) {
                // Show the app rationale UI
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                }
                showLocationRationaleDialog();
            } else {
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                }
                txtLocationDisabled.setVisibility(View.VISIBLE);

            }

        });

        // Turns on the My Location layer once the view model signals it; ignored while the map is
        // not ready.
        locateCarViewModel.enableMapEvent().observe(getViewLifecycleOwner(), aVoid -> {
            if (mGoogleMap != null) {
                mGoogleMap.setMyLocationEnabled(true);
                txtLocationDisabled.setVisibility(View.GONE);
            }
        });

        // Save and cancel stay hidden until the user taps the map.
        buttonsGroup.setVisibility(View.GONE);

        txtCancel.setText(android.R.string.cancel);

        // Initial state of the directions button; the database observer adjusts it once data
        // arrives.
        fab_directions.setVisibility(isLastKnownLocationMode ? View.VISIBLE : View.GONE);
    }

    public void setActions() {
        txtSave.setOnClickListener(this);
        txtCancel.setOnClickListener(this);
        fab_directions.setOnClickListener(this);
        txtLocationDisabled.setOnClickListener(this);
        // Raised by the view model after onLocationDisabled, when neither provider is enabled;
        // shows a dialog that links to the system location settings.
        locateCarViewModel.locationDisabledEvent().observe(getViewLifecycleOwner(), unused -> {
            BasicActivity context = (BasicActivity) getActivity();
            if (context != null) {
                // Dismisses any earlier dialog so that prompts do not stack.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(R.string.GpsDisabledDialogMessage)
                        .setTitle(R.string.GpsDisabledDialogTitle)
                        .setCancelable(false)

                        .setPositiveButton(android.R.string.yes, (dialog, id) -> {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            context.startActivity(intent);
                            dialog.dismiss();
                        })
                        .setNegativeButton(android.R.string.no, (dialog, id) -> dialog.cancel());


                alertDialog = builder.create();
                // Showing a dialog on a finishing activity fails, so the dialog is skipped in that
                // case.
                if (!context.isFinishing()) {
                    alertDialog.show();
                }
            }
        });
    }

    @NonNull
    @Override
    public String getTitle() {
        return getString(R.string.LocateFragmentTitle);
    }

    /// open app settings.
    public final void openAppSettings() {
        // Opens this app's details page, the only place a permanently denied permission can be
        // granted.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mActivity.get().getPackageName(), null));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentUtils.executeIntent(getContext(), intent);
        // Clears the pending permission event in the view model; locateMe requests updates only
        // while that value is null.
        locateCarViewModel.resetLocationPermissionEvent();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The outcome is handled by the view model; the observers set up in init react to whatever
        // it emits.
        locateCarViewModel.handlePermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;

        mGoogleMap.getUiSettings().setZoomControlsEnabled(false);

        // Checked against the application context, so the check does not depend on whether this
        // fragment is still attached.
        int locationPermissionStatus = ContextCompat.checkSelfPermission(CydeNixApplication.getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION);

        // Check if permission is granted
        if (locationPermissionStatus == PackageManager.PERMISSION_GRANTED) {
            // Enable My Location layer
            mGoogleMap.setMyLocationEnabled(true);
        } else if (!isLastKnownLocationMode) {
            showLocationPermissionDialog();
        }

        mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
        mGoogleMap.getUiSettings().setMapToolbarEnabled(true);

        mGoogleMap.getUiSettings().setScrollGesturesEnabled(true);

        if (isLastKnownLocationMode) {
            // set marker on map.
            if (mCarLocation != null) {
                // Uses mCarLocation only if the database observer has already delivered it;
                // otherwise that observer places the marker later.
                setMarkerOnMap(new LatLng(mCarLocation.getLatitude(), mCarLocation.getLongitude()));

                mGoogleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                    @Override
                    public View getInfoWindow(Marker marker) {
                        // Returning null keeps the default window frame and fills it from
                        // getInfoContents.
                        return null;
                    }

                    @Override
                    public View getInfoContents(Marker marker) {
                        Context context = getContext();

                        // Info contents: the marker title, bold and centred in black, above the
                        // snippet in gray, stacked vertically.
                        LinearLayout info = new LinearLayout(getContext());
                        info.setOrientation(LinearLayout.VERTICAL);

                        TextView title = new TextView(context);
                        title.setTextColor(Color.BLACK);
                        title.setGravity(Gravity.CENTER);
                        title.setTypeface(null, Typeface.BOLD);
                        title.setText(marker.getTitle());

                        TextView snippet = new TextView(context);
                        snippet.setTextColor(Color.GRAY);
                        snippet.setText(marker.getSnippet());

                        info.addView(title);
                        info.addView(snippet);

                        return info;
                    }
                });
            } else {
                // No stored location, so there is nothing to route to.
                fab_directions.setVisibility(View.GONE);
            }
        } else {
            // Starts the location lookup (onResume also does this) once the map can show the
            // result.
            locateMe();
        }

        mGoogleMap.setOnInfoWindowClickListener(this);
        mGoogleMap.setOnMapClickListener(this);

    }

    /**
     * Activity.requestPermissions exists only from API 23 on.
     */
    @TargetApi(23)
    public void showLocationPermissionDialog() {
        // Built only once; later calls re-show the same dialog if it is hidden.
        if (permissionDialog == null && mActivity.get() != null) {
            permissionDialog = new AlertDialog.Builder(mActivity.get())
                    .setMessage(R.string.PermissionLocationMessage)
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        // request code for the location permission
                        mActivity.get().requestPermissions(LocateCarViewModel.LOCATION_PERMISSIONS, LocateCarViewModel.REQUEST_LOCATION);
                        dialog.dismiss();
                    }).create();
        }
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }


    /**
     * Only explains the need for the permission; both buttons just close it.
     */
    public void showLocationRationaleDialog() {
        if (mActivity.get() != null) {
            AlertDialog dialog = new AlertDialog.Builder(mActivity.get())
                    .setMessage(R.string.locationRationaleMessage)
                    .setNegativeButton(android.R.string.cancel, (dialog1, which) -> dialog1.dismiss())
                    .setPositiveButton(android.R.string.ok, (dialog1, which) -> dialog1.dismiss()).create();
            dialog.show();
        }
    }

    public final void setMarkerOnMap(LatLng latLng) {
        LatLng currentLocation = new LatLng(latLng.latitude, latLng.longitude);

        if (mGoogleMap != null) {
            // Removes all earlier markers, so only the latest position is shown.
            mGoogleMap.clear();

            mMarker = mGoogleMap.addMarker(new MarkerOptions().position(currentLocation));
            if (mMarker != null) {
                mMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_solid_park));
            }
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, MAP_ZOOM_LEVEL));

            // onMarkerClick returns false, so the map keeps its default marker tap handling.
            mGoogleMap.setOnMarkerClickListener(this);
        }

    }


    /**
     * Checks the providers and the permission state, then asks for updates: both providers off
     * leads to the disabled dialog, and otherwise requestLocation runs while no permission prompt
     * is pending.
     */
    private void locateMe() {
        // request the current location when a location provider is enabled.
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // getting GPS status
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!isGPSEnabled && !isNetworkEnabled) {
                onLocationDisabled();
            } else {

                // A non-null event value means a permission prompt is pending, so no updates are
                // requested until it is reset.
                if (locateCarViewModel != null && locateCarViewModel.showLocationPermissionDialogEvent() != null
                        && locateCarViewModel.showLocationPermissionDialogEvent().getValue() == null) {
                    requestLocation(mLocationListener);
                }
            }
        }
    }


    public final void requestLocation(LocationListener locationListener) {
        // Without the fine-location permission, no updates are registered and the permission
        // dialog is shown instead.
        if (getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestLocationUpdate(locationListener);
        } else {
            noPermissionError();
        }
    }

    /**
     * Registers the listener with each provider the device has, at a 5000 ms minimum interval and
     * a 0 m minimum distance. The first usable fix from either provider removes all updates in
     * onLocationFetched.
     */
    public final void requestLocationUpdate(LocationListener locationListener) {
        boolean isGPS = false;
        boolean isNetwork = false;

        // check provider is available.
        if (locationManager.getProvider(LocationManager.GPS_PROVIDER) != null) {
            isGPS = true;

            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 0, locationListener);
        }
        if (locationManager.getProvider(LocationManager.NETWORK_PROVIDER) != null) {
            isNetwork = true;
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 0, locationListener);
        }

        // The status label shows only if at least one provider was registered.
        if (isGPS || isNetwork) {
            txtLocationStatus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false lets the map centre on the marker and open its info window.
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @Override
    public void onDestroyView() {
        // Forwarded here rather than in onDestroy because the view goes away while the retained
        // fragment lives on.
        mapView.onDestroy();
        if (alertDialog != null) {
            alertDialog.dismiss();
            // Cleared so that the next view builds fresh dialogs for the new activity.
            alertDialog = null;
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onClick(View view) {

        // Dispatches by view id to the four clickable views wired in setActions.
        int id = view.getId();
        if (id == R.id.txt_cancel) {
            locateCarViewModel.cancel();
        } else if (id == R.id.txt_save_location) {
            locateCarViewModel.saveLocation();
        } else if (id == R.id.fabDirections) {
            locateCarViewModel.openLocationInMaps(mActivity.get());
        } else if (id == R.id.txt_location_disabled) {
            openAppSettings();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // In locate mode a tap shows save and cancel, moves the marker and stores the tapped point
        // as the current location. In last-known mode a tap only keeps the buttons hidden.
        buttonsGroup.setVisibility(isLastKnownLocationMode ? View.GONE : View.VISIBLE);

        if (!isLastKnownLocationMode) {
            setMarkerOnMap(latLng);
            locateCarViewModel.setCurrentLocation(latLng.latitude, latLng.longitude);
        }
    }

    @Override
    public void onLocationFetched(double latitude, double longitude) {
        txtLocationStatus.setVisibility(View.GONE);
        // A fix with either coordinate exactly 0 is ignored and updates keep running; for example,
        // (0.0, 13.4) places no marker.
        if (latitude != 0 && longitude != 0) {
            setMarkerOnMap(new LatLng(latitude, longitude));
            locateCarViewModel.setCurrentLocation(latitude, longitude);
            locationManager.removeUpdates(mLocationListener);
        }

        // Any fix hides the disabled label.
        txtLocationDisabled.setVisibility(View.GONE);

    }

    @Override
    public void noPermissionError() {
        // Missing permission is reported through the same dialog used by onMapReady.
        showLocationPermissionDialog();
    }

    @Override
    public void onFailure() {
        Toast.makeText(getContext(), "No location found", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLocationDisabled() {
        // The view model turns this into locationDisabledEvent, which setActions shows as a
        // dialog.
        locateCarViewModel.setLocationDisabled();
    }
}
