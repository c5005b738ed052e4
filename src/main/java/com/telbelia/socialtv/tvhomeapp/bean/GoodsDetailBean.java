/*
 * Goods detail record: all scalar fields are read-only strings, price included, and the image list
 * is the only part that can be set.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

import java.util.List;

/**
 * 商品详情; introduction 与 product_images 为逗号分隔的图片路径, imgBeanList 由客户端填入
 */
public class GoodsDetailBean {
    private String id;
    private String attribute_value2;
    private String name;
    private String caption;
    private String origin;
    private String product_date;
    private String sname;
    private String stype;
    private String unit;
    /**
     * Text here, unlike the Double in Goods and Lg, so it has to be parsed before any numeric
     * formatting.
     */
    private String price;
    /**
     * Splitting on commas turns e.g. "a.jpg,b.jpg" into two paths, and each one still needs
     * Settings.BASE_ADDR_IMG in front, as the adapters here add it.
     */
    private String introduction;
    private String product_images;
    private String release_date;
    /**
     * Null until setImgBeanList is called; the getter returns the stored list itself.
     */
    private List<String> imgBeanList;

    public String getId() {
        return id;
    }

    public String getAttribute_value2() {
        return attribute_value2;
    }

    public String getName() {
        return name;
    }

    public String getCaption() {
        return caption;
    }

    public String getOrigin() {
        return origin;
    }

    public String getProduct_date() {
        return product_date;
    }

    public String getSname() {
        return sname;
    }

    public String getStype() {
        return stype;
    }

    public String getUnit() {
        return unit;
    }

    public String getPrice() {
        return price;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getProduct_images() {
        return product_images;
    }

    public String getRelease_date() {
        return release_date;
    }

    public List<String> getImgBeanList() {
        return imgBeanList;
    }

    public void setImgBeanList(List<String> imgBeanList) {
        // Keeps the caller's list by reference, so later changes to it show through the getter.
        this.imgBeanList = imgBeanList;
    }
}
