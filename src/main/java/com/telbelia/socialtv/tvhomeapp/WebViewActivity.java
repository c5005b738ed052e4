/*
 * Shows a web page whose address arrives as the "addr" Intent extra, which newIntent sets. With no
 * address, the WebView is left unconfigured and loads nothing. The back key steps back through the
 * WebView's history, and once none is left it opens Main1Activity and finishes this screen.
 */
package com.telbelia.socialtv.tvhomeapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.view.Main1Activity;

public class WebViewActivity extends AppCompatActivity {

    private WebView wv;
    /**
     * The key is private, so other classes set the address through newIntent.
     */
    private static final String EXTRA_KEY = "addr";
    private String addr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        wv = (WebView)findViewById(R.id.webview_webview);
        addr = getIntent().getStringExtra(EXTRA_KEY);
        Toast.makeText(this, addr + "", Toast.LENGTH_SHORT).show();
        if(addr != null){
            // Setting a plain WebViewClient keeps clicked links loading inside this WebView
            // instead of handing them to another app.
            wv.setWebViewClient(new WebViewClient());
            wv.getSettings().setJavaScriptEnabled(true);
            wv.getSettings().setDomStorageEnabled(true);
            wv.getSettings().setAppCacheEnabled(false);
            wv.loadUrl(addr);
        }

    }

    public static Intent newIntent(Context context, String addr){
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra(EXTRA_KEY, addr);
        return i;
    }

    /**
     * 拦截系统返回键，webView返回上一链接
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // canGoBack is checked first, so back only leaves the screen after the page history is
            // used up.
            if(wv.canGoBack()){
                wv.goBack();
            }else{
                //跳转到主activity
                Intent i = new Intent(this, Main1Activity.class);
                startActivity(i);
                finish();
            }
        }
        return false;
    }
}
