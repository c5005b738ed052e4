/*
 * Holds the external storage root path, read once at class load.
 */
package com.telbelia.socialtv.tvhomeapp;

import android.os.Environment;

public class Constants {
    /** 外部存储根目录 */
    public static String ExternalStorageRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
}
