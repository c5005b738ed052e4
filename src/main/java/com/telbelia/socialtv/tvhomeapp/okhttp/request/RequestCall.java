/*
 * Wraps one built Request and sends it with enqueue on the shared client. OkHttp's worker thread
 * examines the outcome, and the result goes to the callback through the main-thread Handler from
 * OkHttpUtils.
 */
package com.telbelia.socialtv.tvhomeapp.okhttp.request;

import com.telbelia.socialtv.tvhomeapp.okhttp.OkHttpUtils;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 一次请求：execute 异步发出，结果在主线程交给回调
 * （HTTP 非 2xx 或网络错误 → onError，否则 onResponse(响应正文)）。
 */
public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public void execute(final StringCallback callback) {
        // Each execute creates a new Call, so calling execute twice sends the request twice.
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx code becomes an IOException that carries the code, e.g. a 404
                    // gives onError with "...is: 404".
                    if (!response.isSuccessful()) {
                        sendError(callback, new IOException("request failed, response's code is: " + response.code()));
                        return;
                    }
                    // The body is read here on the background thread because string() does I/O and
                    // can throw; only the finished string is passed to the main thread.
                    final String body = response.body().string();
                    OkHttpUtils.getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(body);
                        }
                    });
                } catch (IOException e) {
                    sendError(callback, e);
                } finally {
                    // Closing in finally releases the connection on every path, including the
                    // early return for non-2xx codes.
                    response.close();
                }
            }
        });
    }

    /**
     * Posts the failure to the main thread together with this call's own request.
     */
    private void sendError(final StringCallback callback, final Exception e) {
        OkHttpUtils.getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(request, e);
            }
        });
    }
}
