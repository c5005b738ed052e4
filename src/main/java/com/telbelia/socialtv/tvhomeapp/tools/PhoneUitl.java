/*
 * Keeps a Context and reads the display width from its resources on every call.
 */
package com.telbelia.socialtv.tvhomeapp.tools;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class PhoneUitl {
    private Context mContext;

    public PhoneUitl(Context context) {
        mContext = context;
    }

    /** 屏幕宽度（像素） */
    public int getWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }
}
