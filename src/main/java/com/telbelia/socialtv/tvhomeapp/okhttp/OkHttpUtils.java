/*
 * Static entry point for HTTP calls: post() and get() hand out fresh builders, and their
 * RequestCall later takes the shared client and main-thread Handler from the two lazy getters
 * here. Both getters are synchronized, so concurrent first calls create only one instance of each.
 */
package com.telbelia.socialtv.tvhomeapp.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.telbelia.socialtv.tvhomeapp.okhttp.builder.GetBuilder;
import com.telbelia.socialtv.tvhomeapp.okhttp.builder.PostFormBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 网络请求入口：OkHttpUtils.post()/get().url(..).params(..).build().execute(callback)。
 * One shared OkHttpClient; replies are handed to the callbacks on the main thread.
 */
public class OkHttpUtils {
    private static OkHttpClient mOkHttpClient;
    private static Handler mDelivery;

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            // Connect and read each time out after 10 seconds; a timeout reaches RequestCall's
            // onFailure and so arrives as onError.
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return mOkHttpClient;
    }

    public static synchronized Handler getDelivery() {
        if (mDelivery == null) {
            mDelivery = new Handler(Looper.getMainLooper());
        }
        return mDelivery;
    }
}
