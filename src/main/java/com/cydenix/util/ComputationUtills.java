/*
 * Works out a discount percentage from price strings and compares two lists of geocoded addresses.
 * Both methods are static and keep no state.
 */
package com.cydenix.util;

import android.location.Address;

import androidx.annotation.NonNull;

import java.util.List;

public class ComputationUtills {

    /**
     * Returns a whole percentage that is truncated toward zero, or 0 when neither the old nor the
     * final price is given. Before parsing, every non-digit character is stripped from the prices,
     * decimal separators included.
     */
    public static int calculateDiscount(String oldPrice, String discountPrice, String finalPrice) {
        boolean hasTotal = discountPrice != null && !discountPrice.isEmpty();
        boolean hasOldPrice = oldPrice != null && !oldPrice.isEmpty();
        boolean hasNewPrice = finalPrice != null && !finalPrice.isEmpty();
        if (hasNewPrice || hasOldPrice) {
            if (hasTotal) {
                String rawDiscount = discountPrice.replaceAll("[^0-9%]", "");
                // A discount such as "20% off" is reduced to "20%" and returned as 20 directly.
                if (rawDiscount.matches("\\d+%")) {
                    return Integer.valueOf(rawDiscount.replaceAll("%", ""));
                } else {
                    if (hasOldPrice) {
                        String cleanedOldPrice = oldPrice.replaceAll("[^0-9]", "");
                        // Treats the discount as an amount off the old price: an old price of 200
                        // with 50 off gives 25.
                        int discount = (int) ((Float.parseFloat(rawDiscount) / Float.parseFloat(cleanedOldPrice)) * 100.f);
                        return discount;
                    } else {
                        String cleanedFinalPrice = finalPrice.replaceAll("[^0-9]", "");
                        // With only a final price given, the old price is rebuilt as final price
                        // plus discount: a final price of 150 with 50 off gives 50 / 200, which is
                        // 25.
                        int discount = (int) ((Float.parseFloat(rawDiscount) / (Float.parseFloat(cleanedFinalPrice) + Float.parseFloat(rawDiscount))) * 100.f);
                        return discount;
                    }
                }
            } else {
                if (hasNewPrice && hasOldPrice) {
                    String cleanedOldPrice = oldPrice.replaceAll("[^0-9]", "");
                    String cleanedFinalPrice = finalPrice.replaceAll("[^0-9]", "");
                    // With no discount given, both prices are needed: an old price of 200 and a
                    // final price of 150 give (200 − 150) / 200, which is 25.
                    int discount = (int) ((Float.parseFloat(cleanedOldPrice) - Float.parseFloat(cleanedFinalPrice)) / Float.parseFloat(cleanedOldPrice) * 100.0f);
                    return discount;
                } else {
                    return 0;
                }
            }
        } else {
            return 0;
        }
    }

    /**
     * Checks that the sizes match and that each address in list1 has some entry in list2 with the
     * same feature name, exact latitude and longitude, and first address line. Positions in the
     * lists are ignored.
     */
    public static boolean areListsTheSame(@NonNull List<Address> list1, @NonNull List<Address> list2) {
        if (list1.size() == list2.size()) {
            for (int i = 0; i < list1.size(); i++) {
                Address address = list1.get(i);
                boolean isFound = false;
                for (Address addressIterator : list2) {
                    if (address.getFeatureName().equals(addressIterator.getFeatureName())
                            && addressIterator.getLatitude() == (address.getLatitude())
                            && addressIterator.getLongitude() == (address.getLongitude())
                            && address.getAddressLine(0).equals(addressIterator.getAddressLine(0))) {
                        isFound = true;
                    }
                }
                if (!isFound)
                    return false;

            }
            return true;
        }
        return false;
    }
}
