/*
 * Shows consultation content in a WebView with JavaScript enabled and a WebHost object exposed to
 * pages as "client". The start URL depends on the "from" extra. A value of 0 picks a fixed
 * consultation address; any other value builds an information-centre URL from the "id" extra and
 * the stored user id. A clicked link stays inside the WebView only if it uses http or https and
 * isOwnPage matches it to the start URL's host. Anything else is handed to the system through an
 * ACTION_VIEW intent.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.WebHost;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;

public class ConsultationDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTopTitle;
    private WebView mWebview;
    private String url;
    private int mFrom;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initData();
        initView();
    }

    private void initData() {
        String userId = LSharePreference.getInstance(this).getString("user_id");
        mFrom = getIntent().getIntExtra("from", 0);
        String id = getIntent().getStringExtra("id");
        // 0 is also the value used when the extra is missing.
        if (mFrom == 0) {
            url = Settings.GET_ZI_XUN;
        } else {
            url = Settings.GET_INFORMATION_CENTER +"?id="+id+"&mid="+ userId;
        }
    }

    private void initView() {
        mTvTopTitle = findViewById(R.id.top_title);
        mTvTopTitle.setText(R.string.consolution_center);
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        mWebview = findViewById(R.id.webView_consultation_detail);
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true); //支持缩放
        //提供JS调用方法
        mWebview.addJavascriptInterface(new WebHost(this), "client");
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        mWebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // This local url shadows the field. isOwnPage still compares against the field,
                // which holds the start page.
                String url = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP ? request.toString() : request.getUrl().toString();
                boolean result = false;
                if (url != null) {
                    try {
                        // Own pages are loaded into this WebView and the method returns false.
                        // Other links return true so the WebView does not load them itself.
                        if ((url.startsWith("http:") || url.startsWith("https:")) && isOwnPage(url)) {
                            view.loadUrl(url);
                        } else {
                            //其他链接交给系统打开
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            result = true;
                        }
                    } catch (Exception e) {
                        result = true;
                    }
                }
                return result;
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                CharSequence description = error.getDescription();
                description.toString();
                super.onReceivedError(view, request, error);
            }
        });
        mWebview.loadUrl(url);
    }

    /**
     * Matches a link to the start page. The hosts must be equal ignoring case, and the link must
     * be https or share the start page's scheme. For example, with an https start page, an http
     * link on the same host is rejected.
     */
    private boolean isOwnPage(String link) {
        Uri base = Uri.parse(url);
        Uri target = Uri.parse(link);
        String host = base.getHost();
        if (host == null || !host.equalsIgnoreCase(target.getHost())) {
            return false;
        }
        String scheme = target.getScheme();
        return "https".equalsIgnoreCase(scheme) || (scheme != null && scheme.equalsIgnoreCase(base.getScheme()));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_iv_left:
                finish();
                break;
        }
    }
}
