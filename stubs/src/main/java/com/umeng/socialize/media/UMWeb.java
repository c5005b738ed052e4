package com.umeng.socialize.media;

/**
 * Stand-in for Umeng share's com.umeng.socialize.media.UMWeb: a web page shared by its url.
 */
public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        mUrl = url;
    }
}
