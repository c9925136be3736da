/*
 * Finds today's opening-hours entry in a list and classifies a moment against it.
 * getWorkDayModelForToday matches an entry's day number to the device calendar's current
 * DAY_OF_WEEK. getTimeEstimate compares a given Calendar with that entry's start and end times and
 * calls exactly one state method on the estimate passed in, or none when the entry is null.
 */
package com.cydenix.helpers;

import androidx.annotation.Nullable;

import com.cydenix.model.CurentTimeEstimate;
import com.cydenix.model.WorkDayModel;
import com.cydenix.util.DateFormatter;

import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public class TimeHelper {

    public static void getTimeEstimate(Calendar now, WorkDayModel workDayModel, CurentTimeEstimate timeEstimate) {
        if (null == workDayModel) {
            return;
        }
        int currentHour = now.get(Calendar.HOUR_OF_DAY);
        int currentMin = now.get(Calendar.MINUTE);

        Timber.d("Current Hour:" + currentHour);
        Timber.d("Current Minute" + currentMin);

        if (DateFormatter.isAfter(currentHour, currentMin, workDayModel.getStartTime()) && DateFormatter.isBefore(currentHour, currentMin, workDayModel.getEndTime())) {
            // integer arithmetic: minutes / 100 is always 0, so only the hours are compared
            int currTime = currentHour + currentMin / 100;
            int endTime = workDayModel.getEndTime().getHour() + workDayModel.getEndTime().getMin() / 100;
            // Closing soon is judged by whole hours: at 17:30 with an end of 18:45, 17 - 18 = -1
            // gives closingSoon, while at 16:59 the result is -2 and gives opened.
            if (currTime - endTime >= -1) {
                timeEstimate.closingSoon();
            } else {
                timeEstimate.opened();
            }
        } else {
            if (DateFormatter.isBefore(currentHour, currentMin, workDayModel.getStartTime())) {
                int currTime = currentHour + currentMin / 100;
                int startTime = workDayModel.getStartTime().getHour() + workDayModel.getStartTime().getMin() / 100;
                // With a start of 9:00, a time of 8:10 gives 8 + 1 >= 9 and so opening soon;
                // anything earlier, or any time past the end, falls through to closed.
                if (currTime + 1 >= startTime) {
                    timeEstimate.openingSoon();
                    return;
                }
            }
            timeEstimate.closed();
        }
    }

    @Nullable
    public static WorkDayModel getWorkDayModelForToday(@Nullable List<WorkDayModel> list) {
        if(list == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        boolean found = false;
        int i = 0;
        // Stops at the first match, so duplicate day numbers resolve to the earliest entry; with
        // no match, i ends at list.size() and null is returned.
        while (!found && i < list.size()) {
            if (list.get(i).getDAY_OF_WEEK() == dayOfWeek) {
                found = true;
            }
            if (!found) {
                i++;
            }
        }

        if (i < list.size()) {
            return list.get(i);
        }
        return null;
    }

}
