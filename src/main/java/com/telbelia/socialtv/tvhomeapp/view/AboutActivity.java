/*
 * Screen that sets a fixed header title and loads Settings.GET_ABOUT_US into a WebView; the back
 * arrow in the header closes it.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;

/**
 * 关于我们: the server's introduction page in a WebView.
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    private WebView mWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Runs after setContentView so the status bar takes the header color; below API 21 it has
        // no effect.
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        ((TextView) findViewById(R.id.top_title)).setText("关于我们");
        mWebview = findViewById(R.id.webview_about);
        // The page loads with the WebView's settings left untouched by this class.
        mWebview.loadUrl(Settings.GET_ABOUT_US);
    }

    @Override
    public void onClick(View view) {
        // Only the left icon has this listener, so any other id reaches default and does nothing.
        switch (view.getId()) {
            case R.id.top_iv_left:
                this.finish();
                break;
            default:
                break;
        }
    }
}
