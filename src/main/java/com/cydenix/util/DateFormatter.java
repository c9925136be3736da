/*
 * Converts between epoch milliseconds, Date objects, display strings and day counts, and formats
 * opening hours. Locale-styled output comes from DateFormat and NumberFormat, fixed patterns from
 * SimpleDateFormat, and calendar periods and day differences from Joda-Time. Every method creates
 * its own formatter, so no formatter instance is shared between calls. In the Long-taking helpers,
 * null or 0 means no date and gives an empty string.
 */
package com.cydenix.util;

import androidx.annotation.Nullable;

import com.cydenix.model.WorkTime;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Period;
import org.joda.time.PeriodType;

import timber.log.Timber;

public class DateFormatter {
    /**
     * Shared by getFormattedUniversalTime and parseUniversalTime, so each can read what the other
     * writes. Both use the device's default time zone.
     */
    public final static String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String timestampToDateString(long timeStamp) {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
        Date myDate = new Date(timeStamp);
        return dateFormat.format(myDate);
    }

    public static String timestampToLongDateString(long timeStamp) {
        DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
        Date myDate = new Date(timeStamp);
        return dateFormat.format(myDate);
    }

    /**
     * Groups digits for the default locale; in a US locale, 1234567 becomes "1,234,567".
     */
    public static String formatNumber(long number) {
        return NumberFormat.getInstance().format(number);
    }

    public static String timestampToYearMonthString(long timeStamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        Date myDate = new Date(timeStamp);
        return dateFormat.format(myDate);
    }

    /**
     * Measures from the start of today to the start of the day after the timestamp, so the target
     * day counts in full: any time today gives {0, 0, 1}. Past timestamps give negative fields.
     */
    public static int[] getYearMonthDayBetweenNow(long timeStamp) {
        int[] values = new int[3];
        DateTime start = DateTime.now().withTimeAtStartOfDay();
        DateTime end = new DateTime(timeStamp).withTimeAtStartOfDay().plusDays(1);
        Period period = new Period(start, end, PeriodType.yearMonthDay());
        values[0] = period.getYears();
        values[1] = period.getMonths();
        values[2] = period.getDays();
        return values;
    }

    /**
     * values[0] is the total number of months, including the ones that make up whole years, and
     * values[1] the days left over after years and months. A span of 1 year, 2 months and 3 days
     * gives {14, 3}.
     */
    public static int[] getMonthDayBetweenNow(long timeStamp) {
        int[] values = new int[2];
        DateTime start = DateTime.now().withTimeAtStartOfDay();
        DateTime end = new DateTime(timeStamp).withTimeAtStartOfDay().plusDays(1);
        Period monthPeriod = new Period(start, end, PeriodType.months());
        Period dayPeriod = new Period(start, end, PeriodType.yearMonthDay());
        values[0] = monthPeriod.getMonths();
        values[1] = dayPeriod.getDays();
        return values;
    }

    public static boolean isDateValid(Long dateToCheck) {
        return dateToCheck != null && dateToCheck != 0;
    }

    public static String returnRightDateString(Long dateToCheck) {
        return isDateValid(dateToCheck) ? timestampToDateString(dateToCheck) : "";
    }

    public static String returnLongDateString(Long dateToCheck) {
        return isDateValid(dateToCheck) ? timestampToLongDateString(dateToCheck) : "";
    }

    /**
     * Shows only the time when the instant falls on today's local date, and day/month/year plus
     * time otherwise. In this method formatDate holds the time-only pattern and formatTime the
     * full one.
     */
    public static String timeStampToDateOrHours(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(timeStamp);
        Date point = calendar.getTime();
        DateFormat formatTime = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
        DateFormat formatDate = new SimpleDateFormat("HH:mm", Locale.US);
        return isToday(point.getTime()) ? formatDate.format(point) : formatTime.format(point);
    }

    /**
     * Shows only the time for today, month name, day and time for other days this year, and adds
     * the year for other years. Locale.US gives English month names.
     */
    public static String timeStampToDateWithMonthOrHours(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(timeStamp);
        Date point = calendar.getTime();
        DateFormat formatTime = new SimpleDateFormat("MMMM dd yyyy, HH:mm a", Locale.US);
        DateFormat formatDate = isThisYear(point.getTime()) ? new SimpleDateFormat("MMMM dd, HH:mm a", Locale.US) : formatTime;
        return isToday(point.getTime()) ? new SimpleDateFormat("HH:mm", Locale.US).format(point) : formatDate.format(point);
    }

    /**
     * Compares local calendar dates as yyyy-MM-dd strings, so any moment of the current local day
     * counts.
     */
    public static boolean isToday(long timestamp) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date date1 = new Date();
        Date date2 = new Date(timestamp);
        return dateFormat.format(date1).equals(dateFormat.format(date2));
    }

    public static boolean isDateInThePast(long date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date date1 = new Date();
        Date date2 = new Date(date);
        return date2.before(date1);
    }

    /**
     * Counts whole 24-hour days from now to the date, truncated, so 36 hours ahead gives 1 and
     * past dates give negative counts. 0 as input returns -1.
     */
    public static int getDaysBetweenToday(long dateToCheck) {
        if (dateToCheck == 0)
            return -1;

        Date date1 = new Date();
        Date date2 = new Date(dateToCheck);

        return Days.daysBetween(new DateTime(date1), new DateTime(date2)).getDays();
    }

    /**
     * Compares the starts of the two days and adds 1, so today gives 1 and tomorrow gives 2. The
     * log shows the count before the 1 is added.
     */
    public static int getDaysBetweenTodayIncludingLastDay(long dateToCheck) {
        if (dateToCheck == 0)
            return -1;

        Timber.d("remaining days: %s", Days.daysBetween(new DateTime().withTimeAtStartOfDay(), new DateTime(dateToCheck).withTimeAtStartOfDay()).getDays());
        return Days.daysBetween(new DateTime().withTimeAtStartOfDay(), new DateTime(dateToCheck).withTimeAtStartOfDay()).plus(1).getDays();
    }

    public static boolean isThisYear(long timestamp) {

        Date date1 = new Date();
        Date date2 = new Date(timestamp);

        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();

        calendar1.setTime(date1);
        calendar2.setTime(date2);

        int year1 = calendar1.get(Calendar.YEAR);
        int year2 = calendar2.get(Calendar.YEAR);

        return year1 == year2;
    }

    /**
     * Returns null for a null or unparseable string. Text after the date is ignored, so a full
     * DEFAULT_DATE_FORMAT string parses to midnight of its day.
     */
    @Nullable
    public static Date parseDate(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        if (dateString == null) {
            return null;
        }
        Date date = null;
        try {
            date = dateFormat.parse(dateString);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getFormattedUniversalTime(Date time) {
        if (time == null) {
            return null;
        }
        return new SimpleDateFormat(DEFAULT_DATE_FORMAT).format(time);
    }

    public static Date parseUniversalTime(String universalTimeString) {

        SimpleDateFormat dateFormat = new SimpleDateFormat(DEFAULT_DATE_FORMAT);

        if (universalTimeString == null) {
            return null;
        }
        Date date = null;
        try {
            date = dateFormat.parse(universalTimeString);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Subtracts the device zone's offset at the current moment, not at the given instant: in a
     * UTC+2 zone, 7,200,000 ms is taken off the input. The GMT calendar is used only for the
     * arithmetic.
     */
    public static long localToUTCSec(long milliSeconds) {

        Calendar localCal = Calendar.getInstance();
        Date localTime = localCal.getTime();
        long localMs = localTime.getTime();
        int offset = localCal.getTimeZone().getOffset(localMs);

        Calendar gmtCal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        gmtCal.setTimeInMillis(milliSeconds);
        gmtCal.add(Calendar.MILLISECOND, -offset);

        return gmtCal.getTime().getTime();
    }

    /**
     * Reverses localToUTCSec by adding the current offset, so the round trip only holds while that
     * offset does not change.
     */
    public static long UTCSecToLocal(long utcSec) {

        Calendar localCal = Calendar.getInstance();
        Date localTime = localCal.getTime();
        long localMs = localTime.getTime();
        int offset = localCal.getTimeZone().getOffset(localMs);

        Calendar utcCal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        utcCal.setTimeInMillis(utcSec);
        utcCal.add(Calendar.MILLISECOND, offset);
        return utcCal.getTime().getTime();
    }

    // Whole days elapsed from the given date until now
    public static long getDaysAgo(Date startDate) {
        return getDateDiff(startDate, new Date(), TimeUnit.DAYS);
    }

    /**
     * Gives date2 minus date1 in the chosen unit, truncated toward zero: 36 hours is 1 day, and
     * the result is negative when date2 is earlier.
     */
    public static long getDateDiff(Date date1, Date date2, TimeUnit timeUnit) {
        long diffInMillis = date2.getTime() - date1.getTime();
        return timeUnit.convert(diffInMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * True only if hour:minute is strictly earlier than workTime: 9:30 against 10:00 is true, and
     * an equal time or a null workTime is false.
     */
    public static boolean isBefore(int hour, int minute, WorkTime workTime) {
        return workTime != null
                && (workTime.getHour() > hour || (workTime.getHour() == hour && workTime.getMin() > minute));
    }

    /**
     * True only if hour:minute is strictly later than workTime; an equal time or a null workTime
     * is false.
     */
    public static boolean isAfter(int hour, int minute, @Nullable WorkTime workTime) {
        return workTime != null
                && (workTime.getHour() < hour || (workTime.getHour() == hour && workTime.getMin() < minute));
    }

    /**
     * Zero-pads both ends into "HH:mm - HH:mm", so 8:05 and 17:30 give "08:05 - 17:30". Returns
     * null if either end is missing.
     */
    @Nullable
    public static String getWorkingTimeString(WorkTime startTime, WorkTime endTime) {
        if (startTime == null || endTime == null)
            return null;
        StringBuilder hours = new StringBuilder();

        hours.append(startTime.getHour() < 10 ? "0" : "").append(startTime.getHour()).append(":").append(startTime.getMin() < 10 ? "0" : "").append(startTime.getMin());
        hours.append(" - ").append(endTime.getHour() < 10 ? "0" : "").append(endTime.getHour()).
                        append(":")
                .append(endTime.getMin() < 10 ? "0" : "").append(endTime.getMin());

        return hours.toString();
    }

    /**
     * Shifts the instant back by the local offset and then formats it in the local zone, so the
     * printed wall-clock time is the UTC time: 14:00 in a UTC+2 zone prints as 12:00.
     */
    public static String getUTCTimeFromTimeStamp(long timeStamp) {
        long newTimeStamp = DateFormatter.localToUTCSec(timeStamp);
        return DateFormatter.getFormattedUniversalTime(new Date(newTimeStamp));
    }
}
