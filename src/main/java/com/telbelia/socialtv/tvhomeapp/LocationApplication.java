package com.telbelia.socialtv.tvhomeapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The application: keeps itself and its context in static fields so that tools and adapters can
 * reach them without a Context of their own.
 */
public class LocationApplication extends Application {
    private static LocationApplication mInstance;
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mContext = getApplicationContext();
    }

    public static LocationApplication getInstance() {
        return mInstance;
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * 屏幕宽度（像素）
     */
    public int getDiaplayWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
