/*
 * Hosts a WebView that loads the bundled asset page index.html and connects page JavaScript with
 * native code in both directions. Script alerts become a native dialog, and prompts whose message
 * parses to the scheme "js" are answered natively. The page reaches a TestJsInterface under the
 * name "ttt". The button runs the page's test() function, through evaluateJavascript on KitKat and
 * later or through a javascript: URL on older releases. Each navigation toasts the URL's scheme
 * and authority and then falls back to default WebView handling.
 */
package com.telbelia.socialtv.tvhomeapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;

import java.util.HashMap;

public class Test extends Activity {
    private WebView wv;
    private Button tip;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        wv = (WebView) findViewById(R.id.test_wv);
        WebSettings settings = wv.getSettings();
        // JavaScript must be enabled for the "ttt" interface, the alert and prompt hooks and the
        // test() calls to do anything.
        settings.setJavaScriptEnabled(true);
        // 在网页JavaScript中通过 ttt 访问该对象
        wv.addJavascriptInterface(new TestJsInterface(this), "ttt");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        wv.setWebChromeClient(new WebChromeClient() {

            // Returning true tells the WebView this alert is handled here. The page's script stays
            // paused until result.confirm() runs from the OK button, which is why the dialog is
            // made non-cancelable below.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Test.this);
                builder.setTitle("弹框提示" ).setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        result.confirm();
                    }
                });
                builder.setCancelable(false);
                builder.create().show();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                Uri u = Uri.parse(message);
                if("js".equals(u.getScheme())) {
                    Toast.makeText(Test.this, url + "", Toast.LENGTH_SHORT).show();
                    Toast.makeText(Test.this, "", Toast.LENGTH_SHORT).show();
                    result.confirm("调用没问题！");
                    return true;
                }
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });
        wv.loadUrl("file:///android_asset/index.html");
       tip = (Button)findViewById(R.id.test_button);
        tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // evaluateJavascript exists from API 19 (KITKAT) and hands test()'s JSON-encoded
                // return value to onReceiveValue. Older releases can only run it as a javascript:
                // URL and get no result back.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    wv.evaluateJavascript("javascript:test()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            Toast.makeText(Test.this, s + "", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    wv.post(new Runnable() {
                        @Override
                        public void run() {
                            wv.loadUrl("javascript:test()");
                        }
                    });
                }

            }
        });

        wv.setWebViewClient(new WebViewClient(){
            // Returns the base class result, so navigation keeps its default behavior; the toasts
            // only display the parsed URL parts.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri u = Uri.parse(url);
                Toast.makeText(Test.this, u.getScheme() + "", Toast.LENGTH_SHORT).show();
                Toast.makeText(Test.this, u.getAuthority() +"", Toast.LENGTH_SHORT).show();

                HashMap<String , String > params = new HashMap<String , String>() ;
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
    }

    @JavascriptInterface
    public void tojsss(){
        Toast.makeText(Test.this, "is move", Toast.LENGTH_SHORT).show();
    }

}
