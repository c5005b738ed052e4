package com.telbelia.socialtv.tvhomeapp.view;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's screens: short toasts, the network state, and the list of open screens
 * (added in onCreate, removed in onDestroy) so that logging out can finish them all.
 */
public class BaseActivity extends AppCompatActivity {
    /** 当前打开的界面 */
    protected static List<Activity> mActivityList = new ArrayList<>();
    /** 网络状态：0 无网络，1 WiFi，2 移动网络 */
    protected int mNetworkState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityList.add(this);
    }

    @Override
    protected void onDestroy() {
        mActivityList.remove(this);
        super.onDestroy();
    }

    protected void toastShort(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void toastShort(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取网络状态，结果存入 mNetworkState
     */
    protected int getNetworkState() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            mNetworkState = 0;
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            mNetworkState = 1;
        } else {
            mNetworkState = 2;
        }
        return mNetworkState;
    }
}
