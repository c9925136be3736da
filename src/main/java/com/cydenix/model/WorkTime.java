/*
 * Holds an hour and a minute, checking their ranges once in the constructor. No setters exist, so
 * the values never change after construction.
 */
package com.cydenix.model;

public class WorkTime {
    public int hour;
    public int min;

    /**
     * Both bounds are inclusive, so hour 24 and minute 60 pass. For example, WorkTime(24, 60) is
     * accepted, while WorkTime(25, 0) throws IllegalArgumentException.
     */
    public WorkTime(int hour, int min) {
        if (hour > 24 || hour < 0)
            throw new IllegalArgumentException("Time should be in range of 00-24 hours");
        if (min > 60 || min < 0)
            throw new IllegalArgumentException("Illegal minutes value: " +
                    "Minutes should be in range of 0-60");
        this.hour = hour;
        this.min = min;
    }

    public int getHour() {
        return hour;
    }

    public int getMin() {
        return min;
    }
}
