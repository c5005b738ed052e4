/*
 * Uploads a file as soon as the activity is created: getUploadApkData builds a multipart form with
 * version, type and the file from a fixed path, and posts it through ApiFactory's fileUpload. The
 * call runs on the io scheduler and results arrive on the main thread. A status other than "1"
 * shows the server's message as a toast, and errors are only passed to L.i.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.tools.L;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadApkActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_load_apk);
        getUploadApkData();

    }

    private void getUploadApkData() {
        File file = null;
        //路径
        String mPath = "/Users/developer/Desktop/"+"共享农业.apk";
        file =  new File(mPath);

        file.exists();
        file.canRead();
        file.canWrite();

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Plain text form fields, sent as the literal values shown.
        builder.addFormDataPart("version","20181217");
        builder.addFormDataPart("type", "1");
        // The file part is named attach_file and uses the file's own name with media type
        // multipart/octet-stream. RequestBody.create reads the file's contents only when the
        // request body is written.
        builder.addFormDataPart("attach_file", file.getName(), RequestBody.create(MediaType.parse("multipart/octet-stream"), file));

        ApiFactory.getiUserInfoApi().fileUpload(builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<RestResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.i(getClass(), "---onError-----");
                    }

                    @Override
                    public void onNext(RestResult mRestResult) {
                        // TextUtils.equals treats a null status as not equal without throwing, so
                        // any status other than "1" shows the message; success shows nothing.
                        if (!(TextUtils.equals(mRestResult.getStatus(), "1"))) {
                            toastShort(mRestResult.getMessage());
                        }
                    }
                });

    }
}
