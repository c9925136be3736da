// Stand-in for the Google Maps SDK class OnMapReadyCallback, written for this project.
package com.google.android.gms.maps;

/** Told, on the main thread, when the map asked for with {@link MapView#getMapAsync} is ready. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
