/*
 * Only the image path, read by MyImagePagerAdapter; there is no setter.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 广告图片
 */
public class Ad {
    private String img;

    public String getImg() {
        return img;
    }
}
