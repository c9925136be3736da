// Stand-in for the Google Maps SDK class CameraUpdate, written for this project.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * A camera move made by {@link CameraUpdateFactory}. It only carries the target and zoom it was
 * made with; {@link GoogleMap#moveCamera} and {@link GoogleMap#animateCamera} apply them.
 */
public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public LatLng getTarget() {
        return target;
    }

    public float getZoom() {
        return zoom;
    }
}
