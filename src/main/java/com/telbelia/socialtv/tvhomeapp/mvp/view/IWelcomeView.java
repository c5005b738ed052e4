package com.telbelia.socialtv.tvhomeapp.mvp.view;

/**
 * 启动界面视图接口
 *
 */

public interface IWelcomeView {

     /**
     * 跳转首页
     */
    void gotoMaiActivity();
}
