/*
 * Read-only video entry with counters. It is Serializable, so the whole entry can be stored in a
 * Bundle or written out.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

import java.io.Serializable;

/**
 * 视频条目; isEnshrine 0 未收藏, 1 已收藏; enshrine 收藏数, share 分享数
 */
public class DataBean implements Serializable {
    private int id;
    private String img;
    private String title;
    private String url;
    /**
     * isEnshrine is a flag, while enshrine and share are counts; there are no setters, so a
     * changed state needs a new object.
     */
    private int isEnshrine;
    private int enshrine;
    private int share;

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getIsEnshrine() {
        return isEnshrine;
    }

    public int getEnshrine() {
        return enshrine;
    }

    public int getShare() {
        return share;
    }
}
