/*
 * Waits a fixed time on the welcome screen, then asks the attached view to open the home screen;
 * the view given to setiWelcomeView is read only when the delay ends, so it must be set by then.
 */
package com.telbelia.socialtv.tvhomeapp.mvp.presenter;

import android.os.Handler;

import com.telbelia.socialtv.tvhomeapp.mvp.view.IWelcomeView;

/**
 * 启动界面处理器
 *
 */

public class WelcomePresenter {

    private static final String TAG = WelcomePresenter.class.getSimpleName();

    private static final long LOGO_DEFAULT_SHOW_TIME = 2000L;

    private IWelcomeView iWelcomeView;

    public WelcomePresenter() {
    }

    public void setiWelcomeView(IWelcomeView iWelcomeView) {
        this.iWelcomeView = iWelcomeView;
    }

    /**
     * 视图初始化逻辑
     */
    public void initView() {
        uiGotoMainActivity(LOGO_DEFAULT_SHOW_TIME);
    }

    /**
     * 跳转Home页面
     * param delayTick
     */
    public void uiGotoMainActivity(long delayTick) {
        // The no-argument Handler posts to the calling thread's looper, so the callback runs on
        // that thread after delayTick milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                iWelcomeView.gotoMaiActivity();
            }
        }, delayTick);
    }

}
