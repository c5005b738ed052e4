/*
 * Static readers of Build fields for the device model, brand and manufacturer.
 */
package com.telbelia.socialtv.tvhomeapp.utils;

import android.os.Build;

import java.util.Locale;

/**
 * 手机型号 / 品牌 / 厂商
 */
public class PhoneUtil {
    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 手机厂商（小写，如 MIUI 手机为 "xiaomi"）
     */
    public static String getMIUI() {
        // String.valueOf turns null into "null" before lowercasing; Locale.US keeps the case
        // mapping independent of the device language.
        return String.valueOf(Build.MANUFACTURER).toLowerCase(Locale.US);
    }
}
