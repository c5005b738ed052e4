/*
 * Writes msg to the error log under tag.
 */
package com.telbelia.socialtv.tvhomeapp.pojo;

import android.util.Log;

/**
 * 记录异常信息
 */
public class Logger {

    public static void saveException(String tag, String msg) {
        // String.valueOf logs a null msg as "null" instead of passing null to Log.e.
        Log.e(tag, String.valueOf(msg));
    }
}
