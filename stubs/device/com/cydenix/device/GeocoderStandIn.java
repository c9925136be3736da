package com.cydenix.device;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the phone's geocoding service (a device service, not rebuilt): under Robolectric,
 * {@link Geocoder} looks places up in this small gazetteer. A name finds the places whose address
 * holds every word of it; a position finds the nearest place within two kilometres. Registered
 * for every test in robolectric.properties.
 */
@Implements(Geocoder.class)
public class GeocoderStandIn {

    /** street, postal code, city, country code, latitude, longitude */
    private static final String[][] PLACES = {
            {"Koenigstrasse 20", "70173", "Stuttgart", "DE", "48.7784", "9.1800"},
            {"Arnulf-Klett-Platz 2", "70173", "Stuttgart", "DE", "48.7840", "9.1817"},
            {"Durlacher Allee 50", "76131", "Karlsruhe", "DE", "49.0090", "8.4270"},
            {"Schlossplatz 1", "76131", "Karlsruhe", "DE", "49.0135", "8.4044"},
    };

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<String> words = words(locationName);
        List<Address> found = new ArrayList<>();
        for (String[] place : PLACES) {
            if (!words.isEmpty() && words(String.join(" ", place[0], place[1], place[2])).containsAll(words) && found.size() < maxResults) {
                found.add(address(place));
            }
        }
        return found;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        String[] nearest = null;
        float[] distance = new float[1];
        float best = 2000;
        for (String[] place : PLACES) {
            android.location.Location.distanceBetween(latitude, longitude, Double.parseDouble(place[4]), Double.parseDouble(place[5]), distance);
            if (distance[0] <= best) {
                best = distance[0];
                nearest = place;
            }
        }
        if (nearest != null && maxResults > 0) {
            found.add(address(nearest));
        }
        return found;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>(Arrays.asList(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")));
        words.remove("");
        return words;
    }

    private static Address address(String[] place) {
        Address address = new Address(Locale.GERMANY);
        address.setFeatureName(place[0]);
        address.setThoroughfare(place[0]);
        address.setPostalCode(place[1]);
        address.setLocality(place[2]);
        address.setCountryCode(place[3]);
        // as a phone's geocoder does, in the phone's language
        address.setCountryName(new Locale("", place[3]).getDisplayCountry());
        address.setAddressLine(0, place[0] + ", " + place[1] + " " + place[2]);
        address.setLatitude(Double.parseDouble(place[4]));
        address.setLongitude(Double.parseDouble(place[5]));
        return address;
    }
}
