/*
 * Starts UserService for an app-version task, then reads two stored values and posts at most one
 * navigation step to run shortly after onCreate returns. The steps must run in order:
 * startService, then initData, then the two checks, because the checks read the mIsFirstInstall
 * value that initData loads. Both navigation runnables go through the same mHandler and finish
 * this activity after starting the next screen.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.telbelia.socialtv.tvhomeapp.Launch;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.service.UserService;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;

/**
 * Splash screen that starts UserService and then routes on the stored "first_install" value. "1"
 * opens Main1Activity and an empty value opens the guide Launch. Any other value leaves this screen
 * open.
 */
public class WelcomActivity extends BaseActivity {
    /**
     * Created while the activity is constructed on the main thread, so the posted runnables run on
     * that thread's message loop.
     */
    private Handler mHandler = new Handler();
    private String mToken, mIsFirstInstall;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcom);
        startService();
        initData();
        try {
            // Testing isEmpty first means equals is never called on a null value.
            if (!TextUtils.isEmpty(mIsFirstInstall) && mIsFirstInstall.equals("1")) {
                // Posting with a 1 ms delay lets onCreate finish before the next activity starts
                // and this one is finished.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(WelcomActivity.this, Main1Activity.class);
                        startActivity(intent);
                        finish();
                    }
                }, 1L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // This check excludes the one above, because "1" is never empty, so at most one
            // runnable is posted.
            if (TextUtils.isEmpty(mIsFirstInstall)) {
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        startActivity(new Intent(WelcomActivity.this, Launch.class));
                        finish();
                    }
                }, 1L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void startService() {
        Intent appVersionIntent = new Intent(this, UserService.class);
        // The "flag" extra tells UserService which job to run, here APP_VERAION_UPDATE.
        appVersionIntent.putExtra("flag", UserService.APP_VERAION_UPDATE);
        startService(appVersionIntent);
    }

    public void initView() {

    }

    public void initData() {


        mToken = LSharePreference.getInstance(this).getString("login_code");
        // A missing key returns the "" default, which sends the user to Launch.
        mIsFirstInstall = LSharePreference.getInstance(this).getString("first_install","");

    }

}
