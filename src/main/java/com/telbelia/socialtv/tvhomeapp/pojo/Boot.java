/*
 * Holder of two strings, img and path, with getters only, so both start out null.
 */
package com.telbelia.socialtv.tvhomeapp.pojo;

/**
 * 启动页广告: 图片和点击后打开的地址
 */
public class Boot {
    private String img;
    private String path;

    public String getImg() {
        return img;
    }

    public String getPath() {
        return path;
    }
}
