// Stand-in for the Google Maps SDK class CameraUpdateFactory, written for this project.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Makes {@link CameraUpdate}s. Only the factory method the app calls is here. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** A move that centres the camera on {@code latLng} at the given zoom level. */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        if (latLng == null) {
            throw new NullPointerException("latLng must not be null");
        }
        return new CameraUpdate(latLng, zoom);
    }
}
