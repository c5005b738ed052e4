/*
 * Runs HTTP calls on a three-thread pool and reports each outcome through a Req_Back callback,
 * which runs on the pool thread. Callers reach the single instance through getInstance. Request
 * sends a plain GET with HttpURLConnection. OkRequest checks connectivity, then uses one static
 * OkHttpClient to send a GET when ms is null or a URL-encoded form POST otherwise. Both call
 * success with the body on HTTP 200, fail on any other code and error with the exception message,
 * then complete from a finally block.
 */
package com.telbelia.socialtv.tvhomeapp.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telbelia.socialtv.tvhomeapp.LocationApplication;
import com.telbelia.socialtv.tvhomeapp.pojo.Logger;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Requests<T> {
    private static OkHttpClient client = new OkHttpClient();
    /**
     * With three workers, at most three calls run at once and the rest wait in the queue.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(3);
    private static Requests self;

    public void Request(final String addr, final Map<String, String> ms, final Req_Back back) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                URL u;
                InputStream is;
                BufferedReader br;
                HttpURLConnection con = null;
                StringBuffer sb = null;
                try {
                    u = new URL(addr);
                    con = (HttpURLConnection) u.openConnection();
                    con.setRequestMethod("GET");
                    con.setReadTimeout(10000);
                    con.setConnectTimeout(8000);
                    con.setUseCaches(false);
                    con.setRequestProperty("charset", "UTF-8");
                    con.connect(); // 连接
                    int code = con.getResponseCode(); // 获取返回码
                    // Only exactly 200 counts as success; other 2xx codes such as 204 go to fail.
                    if (code == 200) { // 返回码等于200表示请求成功
                        is = con.getInputStream();
                        br = new BufferedReader(new InputStreamReader(is));
                        sb = new StringBuffer();
                        String line = null;
                        // readLine drops line terminators, so a multi-line body reaches success
                        // joined without newlines.
                        while ((line = br.readLine()) != null) { // 每次读取一行
                            sb.append(line);
                        }
                        Log.d("request", "run: " + sb.toString());
                        back.success(sb.toString());
                    } else {
                        back.fail();
                    }
                } catch (Exception e) {
                    back.error(e.getMessage());
                } finally {
                    if (con != null) {
                        con.disconnect();
                    }
                    // Runs on every path, after success, fail or error.
                    back.complete();
                }

            }
        });
    }

    public void OkRequest(final String url, final Map<String, String> ms, final Req_Back back) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                Request request;
                try {
                    // Returning here still runs the finally block, so complete follows this error.
                    if (!checknetwork()){
                        back.error("无网络，请稍后重试");
                        return;
                    }
                    if (ms == null) {
                        request = new Request.Builder().url(url).build();
                    } else {
                        StringBuilder sb = new StringBuilder();
                        for (Map.Entry<String, String> entry : ms.entrySet()) {
                            // Each key and value is URL-encoded and followed by &, and a null
                            // value is sent as the text null. For {a=1, b=x y} this builds
                            // a=1&b=x+y&.
                            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8") + "=" + URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8") + "&");
                        }
                        String params = sb.toString();
                        // Drops the trailing &. An empty but non-null map has no &, so
                        // substring(0, -1) throws and the call ends in error, then complete.
                        params = params.substring(0, params.lastIndexOf("&"));
                        // After URL encoding, params holds only ASCII, so the byte conversion does
                        // not depend on the charset.
                        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), params.getBytes());
                        request = new Request.Builder().url(url)
                                .post(body)
                                .build();
                    }
                    Response response = client.newCall(request).execute();
                    if (response.code() == 200) {
                        // Reads the whole body into one string, which also closes it.
                        String msg = response.body().string();
                        Log.d("result", msg);
                        back.success(msg);
                    }else {
                        back.fail();
                    }
                } catch (Exception e) {
                    back.error(e.getMessage());
                    // Besides the error callback, the failure is recorded through
                    // Logger.saveException.
                    Logger.saveException("ERR", e.getMessage());
                } finally {
                    back.complete();
                }
            }
        });
    }

    /**
     * Returns true only when an active network exists and is fully CONNECTED; a network that is
     * still connecting counts as offline.
     */
    private static boolean checknetwork(){
        Context context=LocationApplication.getContext();
        ConnectivityManager manager= (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null){
            NetworkInfo activeNetwork=manager.getActiveNetworkInfo();
            if (activeNetwork!= null && activeNetwork.isConnectedOrConnecting()){
                if (activeNetwork.getState()== NetworkInfo.State.CONNECTED)
                    return true;
            }
        }
        return false;
    }
    public static Requests getInstance() {
        if (self == null) {
            self = new Requests();
        }
        return self;
    }

    private T t = null;

    /**
     * Any exception while parsing gives null instead of propagating.
     */
    public T resolveEntity(String rsp) {
        try {
            return (T) new Gson().fromJson(rsp, t.getClass());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses rsp as a JSON list; any exception gives null.
     */
    public List<T> listresolve(String rsp) {
        try {
            Type type = new TypeToken<List<T>>() {
            }.getType();
            return new Gson().fromJson(rsp, type);
        } catch (Exception e) {
        }
        return null;
    }


    /**
     * For each call, success, fail or error runs before complete.
     */
    public interface Req_Back<T> {
        void success(T rsp);

        void fail();

        void error(String msg);

        void complete();
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private Requests() {
    }
}
