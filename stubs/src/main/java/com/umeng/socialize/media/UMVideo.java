package com.umeng.socialize.media;

/**
 * Stand-in for Umeng share's com.umeng.socialize.media.UMVideo: a video shared by its url.
 */
public class UMVideo extends BaseMediaObject {

    public UMVideo(String url) {
        mUrl = url;
    }
}
