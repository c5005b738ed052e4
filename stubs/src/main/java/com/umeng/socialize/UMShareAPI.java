package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

import java.util.List;

/**
 * Stand-in for Umeng share's com.umeng.socialize.UMShareAPI: sends a share through Android's own
 * share Intent (an ACTION_SEND chooser with the title, description and url as text, started for
 * result), reports onStart, then onResult once the content is handed over, or onError when no app
 * can take it. onActivityResult takes back the chooser's result and drops the activity held for
 * that share.
 */
public class UMShareAPI {
    public static final int REQUEST_SHARE = 0x5a1e;
    private static UMShareAPI sInstance;
    private Activity mSharing;

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    void share(Activity activity, SHARE_MEDIA platform, List<BaseMediaObject> media, UMShareListener listener) {
        StringBuilder text = new StringBuilder();
        String title = null;
        for (BaseMediaObject m : media) {
            if (m.getTitle() != null) {
                title = m.getTitle();
                text.append(title).append('\n');
            }
            if (m.getDescription() != null) {
                text.append(m.getDescription()).append('\n');
            }
            if (m.toUrl() != null && m.toUrl().startsWith("http")) {
                text.append(m.toUrl()).append('\n');
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString().trim());
        if (listener != null) {
            listener.onStart(platform);
        }
        try {
            mSharing = activity;
            activity.startActivityForResult(Intent.createChooser(send, "分享到" + platform), REQUEST_SHARE);
        } catch (ActivityNotFoundException e) {
            mSharing = null;
            if (listener != null) {
                listener.onError(platform, e);
            }
            return;
        }
        if (listener != null) {
            listener.onResult(platform);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SHARE) {
            mSharing = null;
        }
    }
}
