package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA: the platforms the app lists,
 * each with the name shown on the share board.
 */
public enum SHARE_MEDIA {
    QQ("QQ"), QZONE("QQ空间"), WEIXIN("微信"), WEIXIN_CIRCLE("微信朋友圈");

    private final String mName;

    SHARE_MEDIA(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}
