/*
 * Formats the current time in the default time zone; a new formatter per call means threads never
 * share one.
 */
package com.telbelia.socialtv.tvhomeapp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LDate {
    /**
     * 今天的日期，yyyy-MM-dd
     */
    public static String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
