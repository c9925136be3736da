/*
 * Describes one day of a weekly schedule: which day it is, whether it is a working day, and its
 * start and end times as WorkTime values. The values are stored as given, with no check that the
 * start comes before the end.
 */
package com.cydenix.model;

import java.io.Serializable;

public class WorkDayModel implements Serializable {
    public int DAY_OF_WEEK;
    public boolean isWorkingDay;
    public WorkTime startTime;
    public WorkTime endTime;

    /**
     * The end time is the third argument and the working-day flag is the last.
     */
    public WorkDayModel(int dayOfWeek, WorkTime startTime, WorkTime endtime, boolean isWorkingDay) {
        this.DAY_OF_WEEK = dayOfWeek;
        this.startTime = startTime;
        this.endTime = endtime;
        this.isWorkingDay = isWorkingDay;
    }

    public int getDAY_OF_WEEK() {
        return DAY_OF_WEEK;
    }

    public void setDAY_OF_WEEK(int DAY_OF_WEEK) {
        this.DAY_OF_WEEK = DAY_OF_WEEK;
    }

    public boolean isWorkingDay() {
        return isWorkingDay;
    }

    public void setWorkingDay(boolean workingDay) {
        isWorkingDay = workingDay;
    }

    public WorkTime getStartTime() {
        return startTime;
    }

    public void setStartTime(WorkTime startTime) {
        this.startTime = startTime;
    }

    public WorkTime getEndTime() {
        return endTime;
    }

    public void setEndTime(WorkTime endTime) {
        this.endTime = endTime;
    }
}
