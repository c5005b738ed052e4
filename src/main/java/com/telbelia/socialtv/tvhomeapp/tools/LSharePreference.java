package com.telbelia.socialtv.tvhomeapp.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装。A missing string reads as "" (callers test with TextUtils.isEmpty and
 * send the value on as a request parameter), a missing int as 0.
 */
public class LSharePreference {
    private static final String NAME = "lsharepreference";
    private SharedPreferences mSp;

    private LSharePreference(Context context) {
        mSp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static LSharePreference getInstance(Context context) {
        return new LSharePreference(context);
    }

    public String getString(String key) {
        return mSp.getString(key, "");
    }

    public String getString(String key, String def) {
        return mSp.getString(key, def);
    }

    public void setString(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return mSp.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        mSp.edit().putInt(key, value).apply();
    }
}
