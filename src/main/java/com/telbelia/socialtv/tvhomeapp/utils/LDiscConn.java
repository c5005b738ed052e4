/*
 * Reads this app's own versionCode and versionName from PackageManager; callers must handle the
 * checked NameNotFoundException.
 */
package com.telbelia.socialtv.tvhomeapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 本应用的版本信息
 */
public class LDiscConn {
    public static int getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }

    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}
