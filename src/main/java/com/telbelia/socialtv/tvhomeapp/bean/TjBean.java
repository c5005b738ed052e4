/*
 * A recommended goods or merchant entry. Implementing Serializable lets it go into an Intent or
 * Bundle as a Serializable extra, and every field (int or String) is itself serializable. Id and
 * sname can be changed; the other fields are read-only.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

import java.io.Serializable;

/**
 * 推荐商品 / 商家
 */
public class TjBean implements Serializable {
    private int id;
    private String name;
    private String caption;
    private String image;
    private String price;
    private String cycle;
    private String sname;
    private String tname;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getCaption() {
        return caption;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getCycle() {
        return cycle;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getTname() {
        return tname;
    }
}
