/*
 * Collects image or video media, a platform list and a listener for the share board. Unlike
 * Umeng's ShareAction, it has no withText and no withMedia overload for UMWeb.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Umeng share's com.umeng.socialize.ShareAction: open() shows a share board listing
 * the display list's platforms; the chosen one hands the media (title, description, url) to
 * Android's own share Intent through UMShareAPI, and the listener hears the outcome. Closing the
 * board reports onCancel.
 */
public class ShareAction {
    private Activity mActivity;
    private List<BaseMediaObject> mMedia = new ArrayList<>();
    private SHARE_MEDIA[] mDisplayList = SHARE_MEDIA.values();
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withMedia(UMImage image) {
        mMedia.add(image);
        return this;
    }

    public ShareAction withMedia(UMVideo video) {
        mMedia.add(video);
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        mDisplayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void open() {
        String[] names = new String[mDisplayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = mDisplayList[i].toString();
        }
        new AlertDialog.Builder(mActivity)
                .setTitle("分享到")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UMShareAPI.get(mActivity).share(mActivity, mDisplayList[which], mMedia, mListener);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (mListener != null) {
                            mListener.onCancel(mDisplayList.length > 0 ? mDisplayList[0] : null);
                        }
                    }
                })
                .show();
    }
}
