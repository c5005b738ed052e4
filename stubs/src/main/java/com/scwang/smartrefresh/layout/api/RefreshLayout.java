package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.0.5's API (com.scwang.smartrefresh.layout.api.RefreshLayout):
 * the calls the app makes on a refresh layout through this interface.
 */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();

    RefreshLayout finishLoadMore();

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);
}
