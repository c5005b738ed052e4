/*
 * Shows a web page inside the app. onCreate reads the "url" extra, then initView enables
 * JavaScript on the WebView and loads that URL. The top-left image closes the activity.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;

public class MyWebviewActivity extends BaseActivity implements View.OnClickListener{

    private String mUrl;
    private WebView mWebview;
    private ImageView mIvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_webview);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initData();
        initView();
    }

    private void initData() {
        try {
            // getStringExtra returns null when the extra is absent, and mUrl then stays null.
            mUrl = getIntent().getStringExtra("url");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // Any exception while binding the views or loading the page is printed, and onCreate
        // carries on.
        try {
            mIvBack = findViewById(R.id.top_iv_left);
            mIvBack.setOnClickListener(this);
            mWebview = findViewById(R.id.webview_activity_my);
            mWebview.getSettings().setJavaScriptEnabled(true);
            mWebview.loadUrl(mUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
