// Stand-in for the Google Maps SDK class Marker, written for this project.
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * A marker made by GoogleMap.addMarker. Its values are copied from the options when it is made.
 * Two markers are equal only if they are the same object. Its getters keep working after
 * remove().
 */
public final class Marker {
    private final List<Marker> owner;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private BitmapDescriptor icon;
    private Object tag;

    /**
     * For GoogleMap.addMarker: {@code owner} is the map's list of markers, which remove() takes
     * this marker out of.
     */
    public Marker(MarkerOptions options, List<Marker> owner) {
        if (options.position == null) {
            throw new IllegalArgumentException("MarkerOptions needs a position");
        }
        this.owner = owner;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    /** Takes the marker off its map. Calling it again, or after GoogleMap.clear(), does nothing. */
    public void remove() {
        owner.remove(this);
    }
}
