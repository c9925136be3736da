/*
 * Shows one address as a marker on a Google MapView and forwards taps on its info window to a
 * listener supplied by the host. The host must call onCreate, which passes the saved state to the
 * MapView, requests the GoogleMap asynchronously and marks the helper initialized; only then do
 * onResume, onPause and onDestroy reach the MapView. The address and marker text should be set
 * with setLocation and setmLocationInfoText before the map is ready, because onMapReady reads them
 * to place the marker. Placing a marker geocodes on the network executor and switches back to the
 * main thread to change the map.
 */
package com.cydenix.helpers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.executors.AppExecutors;
import com.cydenix.executors.PriorityRunnable;
import com.cydenix.executors.ThreadPriority;
import com.cydenix.util.LocationUtils;
import com.cydenix.wms.mobile.clientapp.R;

public class MapHelper implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {
    public static final float MAP_ZOOM_LEVEL = 17.0f;
    public final MapView mapView;
    public Context mContext;
    public String mLocation;
    public String mLocationInfoText;
    /**
     * Null until onMapReady; a geocoding result that arrives before then places no marker and is
     * not retried.
     */
    public GoogleMap mGoogleMap;
    public Marker mMarker;
    public GoogleMap.OnInfoWindowClickListener infoWindowClickListener;
    /**
     * Set by onCreate; guards the lifecycle forwards so a MapView that never received onCreate
     * gets no resume, pause or destroy.
     */
    public boolean isInitialized = false;
    public AppExecutors appExecutors;

    /**
     * A null mapView is rejected at once; context and listener are not checked.
     */
    public MapHelper(final Context context, final MapView mapView, GoogleMap.OnInfoWindowClickListener infoWindowClickListener) {
        if (mapView == null) {
            throw new IllegalArgumentException("MapView is null. You must first inflate mapview");
        }
        mContext = context;
        this.mapView = mapView;
        this.infoWindowClickListener = infoWindowClickListener;
        appExecutors = CydeNixApplication.getAppExecutors();
    }

    /**
     * Geocoding can block, so it runs on the network executor at HIGH priority. An address that
     * yields no location places no marker.
     */
    public final void setMarkerOnMap(final String locationString, final String markerInfoText) {
        appExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.HIGH) {
            @Override
            public void run() {
                final Address addressFromLocation = LocationUtils.getLocationFromAddress(mContext, locationString);
                if (addressFromLocation != null) {
                    final LatLng latLng = new LatLng(addressFromLocation.getLatitude(), addressFromLocation.getLongitude());
                    if (mGoogleMap != null) {
                        // Map updates have to run on the main thread
                        appExecutors.mainThread().execute(() -> {
                            mMarker = mGoogleMap.addMarker(new MarkerOptions().position(latLng).title(mContext.getString(R.string.MapMarkerTitle))
                                    .snippet(markerInfoText));
                            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM_LEVEL));
                            // Registered only once a marker exists. onMarkerClick returns false,
                            // so the map keeps its default behaviour of centering on the marker
                            // and opening its info window.
                            mGoogleMap.setOnMarkerClickListener(MapHelper.this);
                        });
                    }
                }
            }
        });

    }

    public void onCreate(Bundle savedInstanceBundle) {
        mapView.onCreate(savedInstanceBundle);
        // The map arrives later through onMapReady, which stores it and places the marker.
        mapView.getMapAsync(this);
        isInitialized = true;
    }

    /**
     * Setting mLocation variable with current destination address
     *
     * @param location, String
     */
    public void setLocation(String location) {
        mLocation = location;
    }

    /**
     * Setting mLocationInfoText variable with current destination info text
     *
     * @param locationInfoText, String
     */
    public void setmLocationInfoText(String locationInfoText) {
        mLocationInfoText = locationInfoText;
    }

    public void onDestroy() {
        if (isInitialized) {
            mapView.onDestroy();
        }
    }

    public void onLowMemory() {
        mapView.onLowMemory();
    }

    public void onResume() {
        if (isInitialized) {
            mapView.onResume();
        }
    }

    public void onPause() {
        if (isInitialized) {
            mapView.onPause();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
        mGoogleMap.getUiSettings().setScrollGesturesEnabled(true);
        // Uses whatever location and text were set before the map became ready.
        setMarkerOnMap(mLocation, mLocationInfoText);
        // Returning null from getInfoWindow keeps the default window frame and fills it with the
        // view from getInfoContents.
        mGoogleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker arg0) {
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {

                // Built anew for each opened window: a vertical layout with the title bold, black
                // and centered, and the snippet in gray below.
                LinearLayout info = new LinearLayout(mContext);
                info.setOrientation(LinearLayout.VERTICAL);

                TextView title = new TextView(mContext);
                title.setTextColor(Color.BLACK);
                title.setGravity(Gravity.CENTER);
                title.setTypeface(null, Typeface.BOLD);
                title.setText(marker.getTitle());

                TextView snippet = new TextView(mContext);
                snippet.setTextColor(Color.GRAY);
                snippet.setText(marker.getSnippet());

                info.addView(title);
                info.addView(snippet);

                return info;
            }
        });
        //Setting infoWindowListener callback
        mGoogleMap.setOnInfoWindowClickListener(this);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // The constructor's listener receives the tap, so it must be non-null whenever an info
        // window can be clicked.
        infoWindowClickListener.onInfoWindowClick(marker);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
