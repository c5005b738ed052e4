/*
 * Lazily builds a single Retrofit-backed IUserInfoApi and returns that same instance on every
 * later call; the synchronized getter keeps two threads from building it twice.
 */
package com.telbelia.socialtv.tvhomeapp.net.api;

import com.telbelia.socialtv.tvhomeapp.tools.Settings;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds (once) the Retrofit client on Settings.BASE_ADDR and hands out its API.
 */
public class ApiFactory {
    private static IUserInfoApi mIUserInfoApi;

    public static synchronized IUserInfoApi getiUserInfoApi() {
        if (mIUserInfoApi == null) {
            // Converters are tried in the order they are added. String return types such as
            // getBusinessEntry are read as raw text by the scalars converter, and other types fall
            // through to Gson. The RxJava adapter runs each call on the subscribing thread, so
            // callers choose the thread with subscribeOn. Retrofit rejects a base URL whose path
            // does not end in a slash.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Settings.BASE_ADDR)
                    .client(new OkHttpClient())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            mIUserInfoApi = retrofit.create(IUserInfoApi.class);
        }
        return mIUserInfoApi;
    }
}
