package com.umeng.socialize.media;

import android.content.ContentResolver;
import android.content.Context;

/**
 * Stand-in for Umeng share's com.umeng.socialize.media.UMImage: an image from the app's
 * resources, addressed by its android.resource:// url.
 */
public class UMImage extends BaseMediaObject {

    public UMImage(Context context, int resId) {
        mUrl = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId;
    }
}
