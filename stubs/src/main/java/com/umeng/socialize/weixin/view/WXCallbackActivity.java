package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for Umeng share's com.umeng.socialize.weixin.view.WXCallbackActivity: the activity
 * WeChat calls back after a share. Shares here go through Android's own share Intent, so nothing
 * calls back; if it is opened it just closes again.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
