/*
 * Plain data holder for one goods line. It is Serializable, so it can be written out whole with
 * Java serialization, e.g. into a Bundle.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

import java.io.Serializable;

/**
 * 购物车 / 订单中的商品; selected 为选中标记 (1 选中)
 */
public class BaseGoodsBean implements Serializable {
    private String name;
    private String caption;
    private String description;
    /**
     * Price and quantity are kept as text, so any arithmetic needs parsing first, and a
     * non-numeric value fails at that step.
     */
    private String price;
    private String quantity;
    private String image;
    private String remark;
    /**
     * gid and itemid have getters only, while pid can also be set.
     */
    private String gid;
    private String itemid;
    private String pid;
    /**
     * A primitive int, so new objects start at 0, which is unselected, until setSelected changes
     * it.
     */
    private int selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * description and remark have no setters either, so they change only when the object is filled
     * from outside.
     */
    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRemark() {
        return remark;
    }

    public String getGid() {
        return gid;
    }

    public String getItemid() {
        return itemid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
