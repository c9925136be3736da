// Stand-in for the Google Maps SDK class GoogleMap, written for this project.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of one {@link MapView}. Nothing is drawn: the map keeps its markers in a list, the
 * camera target and zoom last set, the my-location flag, its {@link UiSettings} and the listeners
 * set on it. The perform... methods stand for the user tapping a marker, an info window or the
 * map, and hand the tap to the listener that was set. Use it on the main thread only.
 */
public final class GoogleMap {

    /** Told when a marker is tapped; returning true consumes the tap. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** Told when the info window of a marker is tapped. */
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    /** Told when the map itself (not a marker) is tapped, with the tapped position. */
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    /** Supplies the views for a marker's info window. */
    public interface InfoWindowAdapter {
        /** The whole window, or null to keep the default frame filled by getInfoContents. */
        View getInfoWindow(Marker marker);

        /** The contents inside the default frame, or null for the default contents. */
        View getInfoContents(Marker marker);
    }

    /** Live list of the markers on the map; a Marker takes itself out of it on remove(). */
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();

    private LatLng cameraTarget;
    private float cameraZoom;
    private boolean myLocationEnabled;
    private Marker infoWindowMarker;

    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMapClickListener onMapClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    GoogleMap() {
    }

    /** Adds a marker made from the options (copied now) and returns it. */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    /** Takes every marker off the map and closes any open info window. */
    public void clear() {
        markers.clear();
        infoWindowMarker = null;
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update);
    }

    /** Same as {@link #moveCamera}: there is no animation, the camera is set at once. */
    public void animateCamera(CameraUpdate update) {
        applyCamera(update);
    }

    private void applyCamera(CameraUpdate update) {
        if (update == null) {
            throw new NullPointerException("CameraUpdate must not be null");
        }
        cameraTarget = update.getTarget();
        cameraZoom = update.getZoom();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Only stores the flag; no location is shown. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /**
     * The marker whose info window is open, or null. A window opens when a marker tap is not
     * consumed; it closes when that marker is removed or the map is cleared.
     */
    public Marker getInfoWindowMarker() {
        if (infoWindowMarker != null && !markers.contains(infoWindowMarker)) {
            infoWindowMarker = null;
        }
        return infoWindowMarker;
    }

    /** A tap at a point of the map: the click of a marker standing there, else a map click. */
    public boolean performTap(LatLng point) {
        for (Marker marker : new ArrayList<>(markers)) {
            if (marker.getPosition().equals(point)) {
                return performMarkerClick(marker);
            }
        }
        performMapClick(point);
        return false;
    }

    /**
     * A tap on {@code marker}. Markers not on this map cannot be tapped: nothing happens and false
     * is returned. Otherwise the OnMarkerClickListener gets the marker; if there is none or it
     * returns false, the map does its default: it centres the camera on the marker (zoom kept)
     * and opens the marker's info window.
     *
     * @return whether the listener consumed the tap
     */
    public boolean performMarkerClick(Marker marker) {
        if (marker == null || !markers.contains(marker)) {
            return false;
        }
        boolean consumed = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
        if (!consumed && markers.contains(marker)) {
            cameraTarget = marker.getPosition();
            infoWindowMarker = marker;
        }
        return consumed;
    }

    /**
     * A tap on the open info window, handed to the OnInfoWindowClickListener. Does nothing when
     * no info window is open.
     */
    public void performInfoWindowClick() {
        Marker marker = getInfoWindowMarker();
        if (marker != null && onInfoWindowClickListener != null) {
            onInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /** A tap on the map at {@code latLng}, handed to the OnMapClickListener. */
    public void performMapClick(LatLng latLng) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(latLng);
        }
    }
}
