/*
 * Article model with only getters for id and title, so both start out null.
 */
package com.telbelia.socialtv.tvhomeapp.pojo;

/**
 * 资讯
 */
public class Article {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
