/*
 * Two-outcome listener that RequestCall fills: an error together with its request, or the body
 * text.
 */
package com.telbelia.socialtv.tvhomeapp.okhttp.callback;

import okhttp3.Request;

/**
 * 字符串结果回调，两个方法都在主线程调用
 */
public abstract class StringCallback {
    public abstract void onError(Request request, Exception e);

    public abstract void onResponse(String response);
}
