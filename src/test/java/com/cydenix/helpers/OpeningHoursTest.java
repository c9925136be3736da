/*
 * Checks that WorkingDaysParser turns a stored WorkDay into a WorkDayModel, and that
 * TimeHelper.getTimeEstimate reports the right opening state for a given time. The day helper
 * builds the stored record and the parser converts it. The estimate helper sets a Calendar to a
 * chosen hour and minute, records which CurentTimeEstimate callback fires and returns that
 * callback's name for comparison.
 */
package com.cydenix.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.cydenix.model.CurentTimeEstimate;
import com.cydenix.model.WorkDayModel;
import com.cydenix.persistance.entities.WorkDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** Whether a dealer is open, from its stored hours and the time of day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpeningHoursTest {

    @Test
    public void storedHoursGiveTheStateAtEachTime() {
        WorkDayModel monday = WorkingDaysParser.parseWorkDay(day("09:00", "18:00"));
        assertEquals(Calendar.MONDAY, monday.getDAY_OF_WEEK());
        assertEquals("opened", estimate(monday, 11, 30));
        // 17:15 is 45 minutes before the 18:00 end and counts as closing soon; 08:45 is 15 minutes
        // before the 09:00 start and counts as opening soon.
        assertEquals("closingSoon", estimate(monday, 17, 15));
        assertEquals("openingSoon", estimate(monday, 8, 45));
        assertEquals("closed", estimate(monday, 6, 0));
    }

    @Test
    public void timeWithoutMinutesIsRejected() {
        assertThrows(IllegalArgumentException.class, () -> WorkingDaysParser.parseWorkDay(day("9", "18:00")));
    }

    private static WorkDay day(String start, String end) {
        WorkDay day = new WorkDay();
        day.weekDay = 1;
        day.startTime = start;
        day.endTime = end;
        return day;
    }

    private static String estimate(WorkDayModel model, int hour, int minute) {
        // Only the hour and minute are set, so the date and seconds stay those of the moment the
        // test runs.
        Calendar now = Calendar.getInstance();
        now.set(Calendar.HOUR_OF_DAY, hour);
        now.set(Calendar.MINUTE, minute);
        // Each callback appends its name, so an empty result means none fired and a joined name
        // means several did.
        StringBuilder state = new StringBuilder();
        TimeHelper.getTimeEstimate(now, model, new CurentTimeEstimate() {
            public void opened() { state.append("opened"); }
            public void closed() { state.append("closed"); }
            public void openingSoon() { state.append("openingSoon"); }
            public void closingSoon() { state.append("closingSoon"); }
        });
        return state.toString();
    }
}
