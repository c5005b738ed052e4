/*
 * Streams an HTTP response body to a file on OkHttp's worker thread and passes progress, success
 * and failure to the listener through a main-thread Handler. get() lazily builds one shared
 * instance with its own default OkHttpClient, separate from the client in OkHttpUtils. Progress is
 * posted only when the whole percent changes.
 */
package com.telbelia.socialtv.tvhomeapp.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：OkHttp 在后台线程下载到 dir/fileName；进度（0-100）、成功、失败都回到主线程
 * （调用方在回调里更新进度框、弹 Toast）。
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public void download(String url, final String dir, final String fileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                try {
                    // Turning a non-2xx code into an IOException sends it down the same failure
                    // path, and the finally block still closes the response.
                    if (!response.isSuccessful()) {
                        throw new IOException("下载失败：HTTP " + response.code());
                    }
                    final File file = new File(dir, fileName);
                    // contentLength is -1 when the server sends no length; progress then stays 0
                    // until success.
                    long total = body.contentLength();
                    long sum = 0;
                    // Starting at -1 makes the first chunk always post, even at 0%.
                    int lastProgress = -1;
                    byte[] buf = new byte[8192];
                    InputStream is = body.byteStream();
                    // If dir is missing or not writable, this throws FileNotFoundException, which
                    // reaches onDownloadFailed.
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Percent of bytes so far, computed in long, e.g. 8192 of 81920 bytes
                            // gives 10.
                            final int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                            // Posting only on a change limits progress messages to about 101
                            // instead of one per 8 KB chunk.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onDownloading(progress);
                                    }
                                });
                            }
                        }
                        fos.flush();
                    } finally {
                        // The file stream is closed even when a read or write throws.
                        fos.close();
                    }
                    // Success is posted only after the whole file is written and closed.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadSuccess(file);
                        }
                    });
                } catch (IOException e) {
                    failed(listener, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Sends network errors and IOExceptions to the listener on the main thread.
     */
    private void failed(final OnDownloadListener listener, final Exception e) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed(e);
            }
        });
    }

    public interface OnDownloadListener {
        /** 下载成功 */
        void onDownloadSuccess(File file);

        /** 下载进度 0-100 */
        void onDownloading(int progress);

        /** 下载失败 */
        void onDownloadFailed(Exception e);
    }
}
