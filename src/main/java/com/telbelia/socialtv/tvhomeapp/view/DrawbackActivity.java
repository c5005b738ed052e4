/*
 * Shows the after-sales return page. It sets the layout, tints the status bar with the header
 * colour and sets the title. initData is empty, so no data is loaded.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;

/**
 * 售后退货页面
 */
public class DrawbackActivity extends BaseActivity {
    private TextView mTvTopTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_back);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initData();
        initView();
    }

    private void initView() {
        mTvTopTitle = findViewById(R.id.top_title);
        mTvTopTitle.setText(R.string.draw_back);
    }

    private void initData() {

    }
}
