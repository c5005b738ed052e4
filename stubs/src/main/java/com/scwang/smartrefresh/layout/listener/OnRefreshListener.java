package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.0.5's API (listener.OnRefreshListener): called when the user
 * pulls the content down past its top.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
