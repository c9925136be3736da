/*
 * Geocoding helpers built on Android's Geocoder: address text to coordinates, coordinates to an
 * Address or a formatted string, and the distance between two points. The two callback variants
 * run the blocking lookup on the app's networkIO executor and post the result to the main thread
 * from a finally block. Because of that, a non-null callback still receives an empty string or
 * null when the lookup fails with IOException. getAddressFormatted only formats a stored entity
 * and does no lookup.
 */
package com.cydenix.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.IAddressCallback;
import com.cydenix.callbacks.IAddressDecodedCallback;
import com.cydenix.executors.PriorityRunnable;
import com.cydenix.executors.ThreadPriority;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import timber.log.Timber;

public class LocationUtils {

    /** Constants */
    public static final String TAG = "LocationUtils";
    /**
     * 2 × 60 × 1000 = 120000 milliseconds.
     */
    public static final int TWO_MINUTES = 1000 * 60 * 2;

    /** Converts a specific address (such as a street address) into a geocoded address with coordinates.
     * Returns null if nothing was found or the input is missing.
     */
    @Nullable
    public static Address getLocationFromAddress(Context ctx, String address)
    {
        if (address == null || ctx == null) return null;

        // Uses the device's default locale, unlike the three-argument overload below.
        Geocoder coder = new Geocoder(ctx);

        Address location = null;

        try {
            // Asks for at most one match. An IOException, a null list or an empty list all leave
            // location null.
            List<Address> list = coder.getFromLocationName(address, 1);
            if (list != null) {
                if (!list.isEmpty()) location = list.get(0);
            }
        } catch (IOException ex) {
            Timber.e("Error geocoding: %s", ex.getMessage());
        }
        return location;

    }

    /**
     * Returns the distance in metres. The second array slot receives the initial bearing and is
     * discarded.
     */
    public static float  getDistanceBetweenTwoPoints(double latitude, double longitude, double destLat, double destLong) {
        float[] results = new float[2];
        Location.distanceBetween(latitude, longitude, destLat, destLong, results);
        return results[0];
    }
    /**
     * Converts a specific address (such as a street address) into up to maxResults geocoded addresses,
     * using the app's current locale.
     */
    @SuppressWarnings("Deprecated")
    @Nullable
    public static ArrayList<Address> getLocationFromAddress(Context ctx, String address, int maxResults) {
        if (address == null || ctx == null) return null;
        // Results use the app's current language rather than the device default.
        Geocoder coder = new Geocoder(ctx, CydeNixApplication.getCurrentLocale());
        List<Address> addresses = new ArrayList<>();
        try {
            addresses = coder.getFromLocationName(address,maxResults);
        } catch (IOException ex) {
            Timber.e("Error geocoding: %s", ex.getMessage());
        }
        // Only null input gives null. A failed or empty lookup returns an empty list, and results
        // are copied into a new ArrayList.
        return addresses == null ? new ArrayList<Address>() : new ArrayList<Address>(addresses);
    }

    public static void getAddressFormattedFromLocation(final Context context, final double latitude, final double longitude,
                                                       final IAddressDecodedCallback addressDecodedCallback) {
        // Runs at IMMEDIATE priority. A null callback still lets the lookup run, but nothing is
        // delivered.
        CydeNixApplication.getAppExecutors().networkIO().submit(new PriorityRunnable(ThreadPriority.IMMEDIATE) {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                StringBuilder sb = new StringBuilder();
                int maxLines = 1;
                try {
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, maxLines);
                    // If the reverse geocode returned an address
                    if (addresses != null && addresses.size() > 0) {
                        // Get the first address
                        Address address = addresses.get(0);
                        Timber.tag(TAG).d("Address line: %s", address.getAddressLine(0));

                        // Produces thoroughfare and sub-thoroughfare on the first line, then
                        // postal code, locality and country. Missing parts are skipped, but the
                        // newline is always added once an address is found. For example, with only
                        // locality and country set the result is "\n<locality>, <country>".
                        String separator = " ";

                        if (address.getThoroughfare() != null) sb.append(address.getThoroughfare()).append(separator);
                        if (address.getSubThoroughfare() != null) sb.append(address.getSubThoroughfare());
                        sb.append("\n");

                        if (address.getPostalCode() != null) sb.append(address.getPostalCode()).append(separator);
                        if (address.getLocality() != null) sb.append(address.getLocality()).append(", ");

                        if (address.getCountryName() != null) sb.append(address.getCountryName());
                    }
                } catch (IOException e) {
                    Timber.tag(TAG).e(e, "Impossible to connect to Geocoder");
                }
                finally {

                    // An empty string reaches the callback when nothing was found or the lookup
                    // threw IOException.
                    String addressString = sb.toString();

                    CydeNixApplication.getAppExecutors().mainThread().execute(() -> {
                        if (addressDecodedCallback != null)
                            addressDecodedCallback.onAddressReceived(addressString);
                    });
                }
            }
        });
    }

    public static void getAddressFromLocation(final Context context, final double latitude, final double longitude, final IAddressCallback addressDecodedCallback) {
        // Follows the same flow as the formatted variant at DEFAULT priority, delivering the raw
        // first Address or null.
        CydeNixApplication.getAppExecutors().networkIO().submit(new PriorityRunnable(ThreadPriority.DEFAULT) {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                Address bestAddress = null;

                try {
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    // If the reverse geocode returned an address
                    if (addresses != null && addresses.size() > 0) {
                        bestAddress = addresses.get(0);
                    }
                } catch (IOException e) {
                    Timber.tag(TAG).e(e, "Impossible to connect to Geocoder");
                }
                finally {
                    // Copied into a final local because the lambda can only capture effectively
                    // final variables, and bestAddress is reassigned.
                    Address finalAddress = bestAddress;
                    CydeNixApplication.getAppExecutors().mainThread().execute(() -> {
                        if (addressDecodedCallback != null)
                            addressDecodedCallback.getAddress(finalAddress);
                    });
                }
            }
        });
    }

    /**
     * Blocking variant for worker threads. Returns the first match, or null when nothing was found
     * or the lookup threw IOException.
     */
    @WorkerThread
    public static Address getAddressFromLocation(Context context, final double latitude, final double longitude) {

        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        Address bestAddress = null;
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            // If the reverse geocode returned an address
            if (addresses != null && addresses.size() > 0) {
                bestAddress = addresses.get(0);
            }
        } catch (IOException e) {
            Timber.tag(TAG).e(e, "Impossible to connect to Geocoder");
        }
        return bestAddress;
    }

    /**
     * Formats a stored address as the street on one line, then zip and city. For example, street
     * S, zip Z and city C give "S\nZ C". A null address gives an empty string, and null parts are
     * skipped.
     */
    public static String getAddressFormatted(com.cydenix.persistance.entities.Address address) {
        if (address == null) return "";

        StringBuilder sb = new StringBuilder();
        if (address.getStreet() != null) sb.append(address.getStreet()).append("\n");

        if (address.getZip() != null) {
            sb.append(address.getZip());
            if (sb.length() > 0) sb.append(" ");
        }
        if (address.getCity() != null) sb.append(address.getCity());

        return sb.toString();
    }
}
