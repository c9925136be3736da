/*
 * Holds one repair entry read by Gson, where the date comes from the occurrenceDate key, and
 * orders entries by that date, newest first.
 */
package com.cydenix.model;

import com.google.gson.annotations.SerializedName;
import com.cydenix.util.DateFormatter;

public class CydeNixRepairItem implements Comparable<CydeNixRepairItem> {

    public String type;
    public int milage;
    @SerializedName("occurrenceDate")
    public String date;

    @Override
    public int compareTo(CydeNixRepairItem serviceBookItem) {
        // If either side has no date the pair counts as equal, so such items get no fixed place
        // when a list is sorted.
        if (date == null || serviceBookItem.getDate() == null) return 0;
        if (getDate().equals(serviceBookItem.getDate())) return 0;
        // An earlier date returns 1. For example, if this item is dated before the other, it sorts
        // after it, so later dates come first.
        if (DateFormatter.parseUniversalTime(this.date).before(DateFormatter.parseUniversalTime(serviceBookItem.getDate()))) {
            return 1;
        } else {
            return -1;
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getMilage() {
        return milage;
    }

    public void setMilage(int milage) {
        this.milage = milage;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
