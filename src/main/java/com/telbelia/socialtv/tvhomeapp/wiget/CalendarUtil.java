package com.telbelia.socialtv.tvhomeapp.wiget;

import java.util.Calendar;
import java.util.Date;

/**
 * Day helpers for the calendar grid.
 */
public class CalendarUtil {
    private Calendar mCalendar;

    public CalendarUtil(Calendar calendar) {
        this.mCalendar = calendar;
    }

    /**
     * True when date1 falls on or before the day of date2 (time of day ignored), so days still to
     * come are rejected.
     */
    public static boolean compare(Date date1, Date date2) {
        return dayOf(date1) <= dayOf(date2);
    }

    private static long dayOf(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.YEAR) * 10000L + (cal.get(Calendar.MONTH) + 1) * 100L + cal.get(Calendar.DAY_OF_MONTH);
    }
}
