/*
 * Shows a notification's text in full: onCreate sets the title and puts the "content" extra into
 * the text view. Nothing is loaded here, so the caller must pass the whole text.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;

/**
 * 通知详情: the notification text passed as "content".
 */
public class MyNotificationActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_notification);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        ((TextView) findViewById(R.id.top_title)).setText("通知详情");
        ((TextView) findViewById(R.id.tv_notification_content)).setText(getIntent().getStringExtra("content"));
    }

    /**
     * Only the back arrow is handled; other clicks fall through to default.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_iv_left:
                this.finish();
                break;
            default:
                break;
        }
    }
}
