/*
 * Shows the activity_shuo_yuan_sao_mao layout with the header tinted by StatusBarCompatTest and
 * the title set to the literal 溯源扫码. onClick switches on the view id but has no cases, so a click
 * routed to it does nothing.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;

/**
 * 溯源扫码
 */

public class SuYuanSaoMaActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTopTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuo_yuan_sao_mao);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initView();
    }

    private void initView() {
        mTvTopTitle = findViewById(R.id.top_title);
        mTvTopTitle.setText("溯源扫码");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

}
