/*
 * Read-only goods list row; price is a boxed Double that may be null and has to be checked before
 * unboxing, while sales stays text.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 商品列表条目
 */
public class Lg {
    private String id;
    private String image;
    private String name;
    private Double price;
    private String sales;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public String getSales() {
        return sales;
    }
}
