/*
 * Read-only hot-search entry: a name and an image path, both strings.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 热门搜索
 */
public class HotSearchBean {
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
