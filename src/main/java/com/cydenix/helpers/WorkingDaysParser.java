/*
 * Turns stored work day records into WorkDayModel objects. It reads "hour:minute" strings into
 * WorkTime pairs and renumbers the weekday to java.util.Calendar's scheme. getParsedWorkingDays
 * runs parseWorkDay on each record, drops any record whose times fail to parse, and keeps the rest
 * in input order.
 */
package com.cydenix.helpers;

import com.cydenix.model.WorkDayModel;
import com.cydenix.model.WorkTime;
import com.cydenix.persistance.entities.WorkDay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WorkingDaysParser {

    public static List<WorkDayModel> getParsedWorkingDays(List<WorkDay> workingDaysList) {
        if (workingDaysList.isEmpty()) {
            return Collections.emptyList();
        }
        List<WorkDayModel> parseWorkingDaysList = new ArrayList<>();
        for (WorkDay workDay : workingDaysList) {
            // Integer.valueOf throws NumberFormatException, a subclass of
            // IllegalArgumentException, so records with non-numeric parts are skipped here along
            // with records whose times are too short.
            try {
                parseWorkingDaysList.add(WorkingDaysParser.parseWorkDay(workDay));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return parseWorkingDaysList;
    }
    public static WorkDayModel parseWorkDay(WorkDay workDay) {
        String startTimeStr = workDay.getStartTime();
        String endTimeStr = workDay.getEndTime();
        WorkTime startTime = null;
        WorkTime endTime = null;
        // Both strings are needed; if either is null, both times stay null and the model's last
        // argument is false.
        if (startTimeStr != null && endTimeStr != null) {
            String[] parsedStartTime = startTimeStr.split(":");
            String[] parsedEndTime = endTimeStr.split(":");

            // Extra fields are ignored, so "09:30:00" yields hour 9 and minute 30.
            if (parsedStartTime.length < 2 || parsedEndTime.length < 2) {
                throw new IllegalArgumentException("Time is not in right format");
            }

            startTime = new WorkTime(Integer.valueOf(parsedStartTime[0]), Integer.valueOf(parsedStartTime[1]));

            endTime = new WorkTime(Integer.valueOf(parsedEndTime[0]), Integer.valueOf(parsedEndTime[1]));
        }

        int day;
        // Shifts days so that 1 becomes Calendar.MONDAY (2) and 7 becomes Calendar.SUNDAY (1); any
        // other value becomes 0, which equals no Calendar day constant.
        switch (workDay.getWeek_day()) {
            case 1:
                day = 2;
                break;
            case 5:
                day = 6;
                break;
            case 2:
                day = 3;
                break;
            case 3:
                day = 4;
                break;
            case 4:
                day = 5;
                break;
            case 7:
                day = 1;
                break;
            case 6:
                day = 7;
                break;
            default:
                day = 0;

        }
        return new WorkDayModel(day, startTime, endTime, startTimeStr != null && endTimeStr != null);
    }
}
