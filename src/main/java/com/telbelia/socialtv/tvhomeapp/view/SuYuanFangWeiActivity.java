/*
 * Menu screen with a back arrow and two entries: one opens SuYuanSaoMaActivity and the other opens
 * SuYuanRecordActivity. It loads no data. initView registers the activity as click listener on
 * each view, and onClick routes by view id.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;

/**
 * 溯源防伪
 */

public class SuYuanFangWeiActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTopTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuo_yuan_fang_wei);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initView();

    }

    private void initView() {
        // The back arrow is looked up without keeping a field, since only its click matters.
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        mTvTopTitle = findViewById(R.id.top_title);
        mTvTopTitle.setText("溯源防伪");

        // Both entry layouts share this activity as listener; a view id not in the switch falls to
        // default and does nothing.
        findViewById(R.id.activity_layout_goto_scan_code).setOnClickListener(this);
        findViewById(R.id.activity_layout_goto_su_yuan_history).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The scan entry opens SuYuanSaoMaActivity, the history entry opens SuYuanRecordActivity,
        // and the back arrow closes this screen.
        switch (v.getId()) {
            case R.id.activity_layout_goto_scan_code: {
                //打开扫描界面
                Intent open = new Intent(SuYuanFangWeiActivity.this, SuYuanSaoMaActivity.class);
                startActivity(open);
                break;
            }

            case R.id.activity_layout_goto_su_yuan_history: {
                Intent mSuYuanHistoryIntent = new Intent(SuYuanFangWeiActivity.this, SuYuanRecordActivity.class);
                startActivity(mSuYuanHistoryIntent);
                break;
            }

            case R.id.top_iv_left: {
                finish();
                break;
            }
            default:
                break;
        }
    }

}
