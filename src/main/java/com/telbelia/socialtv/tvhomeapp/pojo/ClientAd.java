/*
 * Holder of one image string with a getter only, null at first.
 */
package com.telbelia.socialtv.tvhomeapp.pojo;

/**
 * 轮播广告
 */
public class ClientAd {
    private String img;

    public String getImg() {
        return img;
    }
}
