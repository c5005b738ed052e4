/*
 * Shows a server pay page in an in-app WebView. The page address comes from the "url" extra and
 * the title from the "from" extra. JavaScript is on for the page, and the back icon in the header
 * closes the screen.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;

/**
 * Pays an order on the server's pay page ("url" extra). "from" is the chosen way: "zfb" Alipay,
 * "wx" WeChat, otherwise UnionPay.
 */
public class WebviewPayActivity extends BaseActivity implements View.OnClickListener {

    private WebView mWebview;
    private String mUrl, mFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_pay);
        // Tints the status bar with the header colour so the two match.
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        mUrl = getIntent().getStringExtra("url");
        mFrom = getIntent().getStringExtra("from");
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        TextView title = findViewById(R.id.top_title);
        // TextUtils.equals accepts null, so a missing "from" extra needs no check and gets the
        // UnionPay title.
        if (TextUtils.equals(mFrom, "zfb")) {
            title.setText("支付宝支付");
        } else if (TextUtils.equals(mFrom, "wx")) {
            title.setText("微信支付");
        } else {
            title.setText("银联支付");
        }
        mWebview = findViewById(R.id.webview_pay);
        mWebview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links that the pay page opens inside this WebView, so they
        // do not go to an outside browser.
        mWebview.setWebViewClient(new WebViewClient());
        mWebview.loadUrl(mUrl);
    }

    @Override
    public void onClick(View view) {
        // Only the header's back icon is handled. Any other view that uses this listener does
        // nothing.
        switch (view.getId()) {
            case R.id.top_iv_left:
                this.finish();
                break;
            default:
                break;
        }
    }
}
