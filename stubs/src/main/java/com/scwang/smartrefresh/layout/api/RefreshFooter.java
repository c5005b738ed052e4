package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Stand-in for SmartRefreshLayout 1.0.5's API (com.scwang.smartrefresh.layout.api.RefreshFooter):
 * the footer that shows the load-more state below the content.
 */
public interface RefreshFooter {
    View getView();
}
