/*
 * Orders dealer map entries by ascending distance, using Double.compare so NaN and negative zero
 * still sort consistently.
 */
package com.cydenix.util;

import com.cydenix.dealerView.CarDealerMapInfo;

import java.util.Comparator;

public class AddressDistanceComparator implements Comparator<CarDealerMapInfo> {

    @Override
    public int compare(CarDealerMapInfo address, CarDealerMapInfo anotherAddress) {
        return Double.compare(address.getDistance(), anotherAddress.getDistance());
    }
}
