/*
 * Flattens a CarDealer and a precomputed distance into a map-display object, holding the dealer's
 * id, name, address, image and work-day list read at construction. It also turns the distance and
 * the address into display text.
 */
package com.cydenix.dealerView;

import com.cydenix.persistance.entities.Address;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.WorkDay;

import java.util.List;

public class CarDealerMapInfo {

    /**
     * Sentinel distance meaning that no distance is known.
     */
    public static final double DISTANCE_UNAVAILABLE = -1;

    public final int dealerId;

    public final String name;

    public final Address address;

    public final String image;

    public final List<WorkDay> workDayList;

    public final double distance;

    public CarDealerMapInfo(CarDealer carDealer, double distance) {
        this.dealerId = carDealer.getDealerId();
        this.name = carDealer.getName();
        this.address = carDealer.getAddress();
        this.image = carDealer.getImage();
        this.workDayList = carDealer.getWorkDays();
        this.distance = distance;
    }

    public int getDealerId() {
        return dealerId;
    }

    public String getName() {
        return name;
    }

    public Address getAddress() {
        return address;
    }

    public String getImage() {
        return image;
    }

    public List<WorkDay> getWorkDayList() {
        return workDayList;
    }

    public double getDistance() {
        return distance;
    }

    public String getDistanceFormatted() {
        // Values above 1000 are shown in kilometres with one decimal and the rest in whole metres:
        // 1530 gives "1.5 km" and 1000 gives "1000 m". The decimal separator follows the default
        // locale.
        if (distance > 1000) {
            return String.format("%.1f %s", distance / 1000, "km");
        } else {
            return String.format("%.0f %s", distance, "m");
        }
    }

    public String getAddressFormatted() {
        // A missing address gives an empty string, and each null part is skipped.
        if (address == null) return "";

        StringBuilder stringBuilder = new StringBuilder();
        if (address.getStreet() != null) {
            stringBuilder.append(address.getStreet()).append("\n");
        }
        if (address.getZip() != null) {
            stringBuilder.append(address.getZip());
            // Checked after the zip is appended, so the space follows whenever anything precedes
            // it: street "Main 1", zip "1000" and city "Town" give "Main 1\n1000 Town".
            if (stringBuilder.length() > 0) stringBuilder.append(" ");
        }
        if (address.getCity() != null) {
            stringBuilder.append(address.getCity());
        }

        return stringBuilder.toString();
    }

    public static double getDistanceUnavailable() {
        return DISTANCE_UNAVAILABLE;
    }
}
