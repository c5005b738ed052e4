/*
 * Exposes a login() method to page JavaScript through @JavascriptInterface; it reads the stored
 * "user_id" string from LSharePreference for the Activity passed in.
 */
package com.telbelia.socialtv.tvhomeapp;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;

public class WebHost{

    public Activity mActivity ;

    public WebHost(Activity activity){
        mActivity = activity;
    }

    @JavascriptInterface
    public void login(){
        LSharePreference lSharePreference = LSharePreference.getInstance(mActivity);
        String user_id = lSharePreference.getString("user_id");
    }
}
