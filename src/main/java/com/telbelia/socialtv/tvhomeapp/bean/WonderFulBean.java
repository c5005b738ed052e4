/*
 * One featured activity: id, title, detail text and image reference, as four read-only strings.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 精彩活动
 */
public class WonderFulBean {
    private String id;
    private String title;
    private String detail;
    private String image;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getImage() {
        return image;
    }
}
