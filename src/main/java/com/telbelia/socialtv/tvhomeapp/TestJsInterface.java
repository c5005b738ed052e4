/*
 * Object exposed to page scripts; its one method shows a short toast on the held context and
 * returns a fixed string.
 */
package com.telbelia.socialtv.tvhomeapp;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

/**
 * JS回调JAVA的类
 */
public class TestJsInterface {
    private Context context;
    public TestJsInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public  String t1f(){
        Toast.makeText(context, "is move", Toast.LENGTH_SHORT).show();
        return "fdafd";

    }
}
