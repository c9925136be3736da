// Stand-in for the Google Maps SDK class BitmapDescriptor, written for this project.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * A marker image made by {@link BitmapDescriptorFactory}. Nothing is loaded or drawn; it keeps
 * what it was made from: a drawable resource id, a bitmap, or the hue of a default marker.
 */
public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;
    private final float hue;

    BitmapDescriptor(int resourceId, Bitmap bitmap, float hue) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
        this.hue = hue;
    }

    /** The resource id given to fromResource, or 0. */
    public int getResourceId() {
        return resourceId;
    }
}
