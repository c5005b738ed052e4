/*
 * Runs intents on the service's worker thread. When the int extra flag equals APP_VERAION_UPDATE,
 * it asks the server whether there is a newer version than the installed version code. If the
 * reply's status is "1", it stores the update flag, the full download URL and the update type in
 * LSharePreference. It then posts OpenDrawlayoutMessage(1) on the default EventBus.
 */
package com.telbelia.socialtv.tvhomeapp.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.tools.EventBusMsg;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.utils.LDiscConn;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserService extends IntentService {

    public static final int APP_VERAION_UPDATE=1;//App版本更新
public UserService() {
        super("UserService");
        }

@Override
protected void onHandleIntent(@Nullable Intent intent) {
        // A missing flag extra reads as 0, which matches no case, so nothing happens.
        int flag=intent.getIntExtra("flag",0);
        switch (flag){
        case APP_VERAION_UPDATE:
        getUpdateVersionData();
        break;
default:
        break;
        }
        }

        private void getUpdateVersionData() {
        int versionNum=0;
        try {
        // If the lookup throws, the request is still sent with version 0.
        versionNum= LDiscConn.getVersionCode(this);
        }catch (Exception e){
        e.printStackTrace();
        }
        // The call runs on the IO scheduler and onNext runs on the main thread; onError and
        // onCompleted do nothing.
        ApiFactory.getiUserInfoApi().updateVersion(versionNum)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<RestResult>() {
@Override
public void onCompleted() {

        }

@Override
public void onError(Throwable e) {

        }

@Override
public void onNext(RestResult restResult) {
        if(TextUtils.equals(restResult.getStatus(),"1")){
        String fileurl=restResult.getAppversion().getFileurl();
        // BASE_ADDR_IMG has no trailing slash, so a fileurl of /a.apk yields the host followed by
        // /a.apk with a single slash.
        String url= Settings.BASE_ADDR_IMG+fileurl;
        LSharePreference.getInstance(UserService.this).setString(Settings.APP_VERSION_UPDE,restResult.getStatus());
        LSharePreference.getInstance(UserService.this).setString(Settings.APP_VERSION_UPDE_URL,url);
        LSharePreference.getInstance(UserService.this).setInt(Settings.APP_VERSION_UPDE_TYPE,restResult.getAppversion().getType());
        // The event is posted after the preference writes, so subscribers that read those keys see
        // the new values.
        EventBus.getDefault().post(new EventBusMsg.OpenDrawlayoutMessage(1));
        }
        }
        });
        }
}
