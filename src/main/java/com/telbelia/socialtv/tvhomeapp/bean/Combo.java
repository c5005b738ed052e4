/*
 * Recharge package option with a string id, price and coupon, all settable, plus a selection flag.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 粮票充值套餐
 */
public class Combo {
    private String id;
    private String price;
    private String coupon;
    /**
     * 0 until setSelected changes it; nothing here keeps only one combo selected at a time.
     */
    private int selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
